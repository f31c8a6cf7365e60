/*
 * Profile screen that loads the user's personal info when created and lets the user change the
 * avatar, department, work age and a free-text profile, then save them together. A new avatar
 * comes from TakeOrSelectPhotoDialog and the picture selector result, is uploaded as a multipart
 * file, and AvatarUploadCallback handles the reply. The profile text is edited in
 * UserInfoDescActivity and comes back through onActivityResult. Nothing reaches the server until
 * the save action sends avatarUrl, department, workAge and profile in one changeInfo request.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import butterknife.BindView;
import butterknife.OnClick;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.leftIcon)
    ImageView leftIconView;
    @BindView(R.id.middleTitle)
    TextView titleView;
    @BindView(R.id.avatar)
    RoundedImageView avatarView;
    @BindView(R.id.account)
    TextView accountView;
    @BindView(R.id.name)
    TextView nameView;
    @BindView(R.id.sex)
    TextView sexView;
    @BindView(R.id.age)
    TextView ageView;
    @BindView(R.id.mobile)
    TextView mobileView;
    @BindView(R.id.sfz)
    TextView sfzView;
    @BindView(R.id.department)
    EditText departmentView;
    @BindView(R.id.workAge)
    EditText workAgeView;

    /**
     * Must differ from PictureConfig.CHOOSE_REQUEST so that onActivityResult can tell the two
     * results apart.
     */
    private final int requestCodeDesc = 19917;

    /**
     * Sent as "photo" on save; starts empty.
     */
    String avatarUrl = "";
    /**
     * Filled from the text field only in onSaveClick, or emptied by the close button.
     */
    private String department = "";
    private String workAge = "";
    /**
     * Sent as "profile" on save and passed to UserInfoDescActivity as its starting text.
     */
    String profile = "";

    private void uploadAvatar(String path) {
        if (!progressHud.isShowing()) progressHud.show();

        File file = new File(path);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        //追加参数
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody body = builder.build();

        ApiClient.getInstance()
                .getJsonRetrofit()
                .create(ApiService.class)
                .uploadImage(getSessionId(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarUploadCallback(this, this));
    }

    private void loadUserInfo() {
        if (!progressHud.isShowing()) progressHud.show();

        // Left empty; the session id alone goes with the request.
        HashMap<String, Object> payload = new HashMap<>();

        ApiClient.getInstance()
                .getJsonRetrofit()
                .create(ApiService.class)
                .getPersonalInfo(getSessionId(), payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(this, this));
    }

    private void saveUserInfo() {
        if (!progressHud.isShowing()) progressHud.show();

        // The four values go out as they stand at call time; department and workAge are refreshed
        // from the text fields only by onSaveClick.
        Map<String, Object> payload = new HashMap<>();
        payload.put("photo", avatarUrl);
        payload.put("department", department);
        payload.put("workAge", workAge);
        payload.put("profile", profile);

        ApiClient.getInstance()
                .getJsonRetrofit()
                .create(ApiService.class)
                .changeInfo(getSessionId(), payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSaveCallback(this, this));
    }

    private void showPhotoDialog() {
        TakeOrSelectPhotoDialog dialog = new TakeOrSelectPhotoDialog(this, new UserPhotoSelectListener(this));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first pick is used, and an empty result does nothing. The compressed
                // path is preferred when the picker compressed the image.
                if (selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    uploadAvatar(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                }
            }
        } else if (requestCode == requestCodeDesc) {
            // A cancelled editor leaves profile unchanged; new text is held only locally until the
            // next save.
            if (resultCode == RESULT_OK) {
                profile = data.getStringExtra("desc");
            }
        }
    }

    @OnClick(R.id.leftIcon)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.avatarLayout)
    void onAvatarLayoutClick() {
        showPhotoDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info);

        // Registered so that codes 1010 and 1012 close this screen; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        titleView.setText("个人资料");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.departmentClose)
    void onDepartmentCloseClick() {
        // Clears both the stored value and the field, then makes the field focusable and focuses
        // it so typing can start at once.
        department = "";
        departmentView.setText(department);
        departmentView.setFocusableInTouchMode(true);
        departmentView.setFocusable(true);
        departmentView.requestFocus();
    }

    @OnClick(R.id.grjjLayout)
    void onGrjjLayoutClick() {
        Intent intent = new Intent(this, UserInfoDescActivity.class);
        // The editor opens on the current profile text.
        intent.putExtra("desc", profile);
        startActivityForResult(intent, requestCodeDesc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage msgEvent) {
        switch (msgEvent.getCode()) {
            case 1010:
            case 1012:
                finish();
                break;
        }
    }

    @OnClick(R.id.rightText)
    void onSaveClick() {
        // Trimmed, so whitespace-only input is saved as an empty string.
        department = departmentView.getText().toString().trim();
        workAge = workAgeView.getText().toString().trim();

        saveUserInfo();
    }

    @OnClick(R.id.workAgeClose)
    void onWorkAgeCloseClick() {
        // Does the same as the department close button, for work age.
        workAge = "";
        workAgeView.setText(workAge);
        workAgeView.setFocusableInTouchMode(true);
        workAgeView.setFocusable(true);
        workAgeView.requestFocus();
    }
}
