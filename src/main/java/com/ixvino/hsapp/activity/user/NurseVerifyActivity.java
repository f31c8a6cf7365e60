/*
 * Runs a three-step nurse verification form, where each step is a fragment shown in one container.
 * Each fragment reports its step through an EventBus message (codes 1031, 1032, 1033).
 * onMessageEventMain copies the map values into this activity's fields and advances with showStep;
 * the last step calls submitApply, which sends all collected fields in one applyNurse request. The
 * hospital and branch come from onActivityResult instead, which also forwards picked photos to the
 * matching fragment. With intent type 2, the fragments are prefilled from the ApplyFailBean of the
 * IndexInfo passed in the intent.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.fragment.NurseGrxxFragment;
import com.ixvino.hsapp.fragment.NurseSfrzFragment;
import com.ixvino.hsapp.fragment.NurseZyzmFragment;
import com.ixvino.hsapp.gson.IndexInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NurseVerifyActivity extends BaseActivity {
    /**
     * Read from the intent extra "type" (default 1); only the value 2 changes behaviour, by
     * prefilling the form.
     */
    private int flowType = 1;

    ImageView tab1ImgView;
    TextView tab1Tv;
    ImageView tab2ImgView;
    TextView tab2Tv;
    ImageView tab3ImgView;
    TextView tab3Tv;
    ImageView line1View;
    ImageView line2View;
    private FragmentManager fragmentManager;
    private NurseGrxxFragment grxxFragment;
    private NurseSfrzFragment sfrzFragment;
    private NurseZyzmFragment zyzmFragment;
    /**
     * Every fragment added to the container so far, in the order added. switchFragment hides all
     * of them before showing one, so each fragment is added at most once.
     */
    private List<Fragment> showHideFragmentList = new ArrayList();
    /**
     * Index of the step on screen, from 0 to 2. The tab handlers compare against it, so a tab can
     * only reopen the current step or an earlier one.
     */
    private int step = 0;
    private int showPhotoAction = -1;

    /**
     * -1 means no hospital or branch was picked. It stays -1 in the request unless type 2 or a
     * request-278 result sets it.
     */
    private long hospitalId = -1;
    private String hospitalName = "";
    private long branchId = -1;
    private String zhiwu = "";
    private String zhicheng = "";
    private String keshi = "";
    private String desc = "";
    //身份认证
    private String name = "";
    private String idCard = "";
    private String jobPhoto = "";
    private String frontPhoto = "";
    private String backPhoto = "";
    //职业证明
    private String nurseCode = "";
    private String nursePhoto = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_verify);

        flowType = getIntent().getIntExtra("type", 1);

        middleTitleView.setText("护士认证");
        // Registered here and unregistered in onDestroy; the fragments' step messages and the
        // close codes reach onMessageEventMain only while this activity is registered.
        EventBus.getDefault().register(this);

        fragmentManager = this.getSupportFragmentManager();
        // All three fragments are created up front, so type 2 can push saved values into them
        // before any of them is shown.
        grxxFragment = new NurseGrxxFragment();
        sfrzFragment = new NurseSfrzFragment();
        zyzmFragment = new NurseZyzmFragment();

        if (flowType == 2) {
            IndexInfo indexInfo = (IndexInfo) getIntent().getSerializableExtra("data");
            IndexInfo.ObjectBean.ApplyFailBean applyFailBean = indexInfo.getObject().getApplyFail();
            // hospitalId and branchId are copied into this activity, so a resubmit without a new
            // pick through request 278 still sends the old hospital and branch.
            hospitalId = applyFailBean.getHospitalId();
            branchId = applyFailBean.getBranch_id();
            grxxFragment.setData(applyFailBean.getHospitalId(), applyFailBean.getHospitalName(), applyFailBean.getDuties(), applyFailBean.getTitle(), applyFailBean.getDepartment(), applyFailBean.getProfile(), applyFailBean.getNurse_type(), applyFailBean.getBranch_id());
            sfrzFragment.setData(applyFailBean.getName(), applyFailBean.getIdNumber(), applyFailBean.getJobPic(), applyFailBean.getFrontPic(), applyFailBean.getBackPic());
            zyzmFragment.setData(applyFailBean.getLicenceNumber(), applyFailBean.getLicencePic());
        }

        // The form always opens on the first step, including when the data is prefilled.
        showStep(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 278 returns the chosen hospital and branch in the extras id, name and branchId;
        // a missing long falls back to -1.
        if (requestCode == 278) {
            if (resultCode == RESULT_OK) {
                hospitalId = data.getLongExtra("id", -1);
                hospitalName = data.getStringExtra("name");
                branchId = data.getLongExtra("branchId", -1);

                grxxFragment.setHospitalInfo(hospitalId, hospitalName, branchId);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection leaves the fragment unchanged.
                if (selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    sfrzFragment.onPhotoPicked(path);
                }
            }
        } else if (requestCode == 189) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    zyzmFragment.onPhotoPicked(path);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void onExitClick() {
        // ExitConfirmListener does the logout on confirm; its cancel handler is empty.
        TipDialog tipDialog = new TipDialog(this, new ExitConfirmListener(this));
        tipDialog.setTitleText("退出账号将中断验证过程，您确定退出吗？");
        tipDialog.setBtnText("退出");
        tipDialog.setBtn2Text("取消");
        tipDialog.setBtn2Visibility(View.VISIBLE);
        tipDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage eventMessage) {
        // Step data arrives by code: 1031 fills zhiwu, zhicheng, keshi and desc and moves to index
        // 1; 1032 fills the identity fields and moves to index 2; 1033 fills the licence fields
        // and submits. Codes 1010 and 1012 just close the screen, and any other code is ignored.
        switch (eventMessage.getCode()) {
            case 1031:
                // Values are cast to String without checks, so the map must hold a String or null
                // under each key, or the cast throws ClassCastException.
                Map grxxData = (Map) eventMessage.getData();
                zhiwu = (String) grxxData.get("zhiwu");
                zhicheng = (String) grxxData.get("zhicheng");
                keshi = (String) grxxData.get("keshi");
                desc = (String) grxxData.get("desc");
                showStep(1);
                break;
            case 1032:
                Map sfrzData = (Map) eventMessage.getData();
                name = (String) sfrzData.get("name");
                idCard = (String) sfrzData.get("sfz");
                jobPhoto = (String) sfrzData.get("zhiyezhao");
                frontPhoto = (String) sfrzData.get("renxiangmian");
                backPhoto = (String) sfrzData.get("guohuimian");
                showStep(2);
                break;
            case 1033:
                Map zyzmData = (Map) eventMessage.getData();
                nurseCode = (String) zyzmData.get("zyzNo");
                nursePhoto = (String) zyzmData.get("imgZyz");
                // The last step has no screen after it, so the request is sent from here with the
                // fields gathered in the two earlier messages.
                submitApply();
                break;
            case 1010:
                finish();
                break;
            case 1012:
                finish();
                break;
        }
    }

    void onStep1LayoutClick() {
        showStep(0);
    }

    /**
     * Example: with the second step showing (step = 1), tapping the third tab fails step > 1 and
     * does nothing, tapping the second tab redraws it, and tapping the first tab returns to step
     * 0. After that, both later tabs stay locked until a fragment sends its message again.
     */
    void onStep2LayoutClick() {
        if (step > 0) {
            showStep(1);
        }
    }

    void onStep3LayoutClick() {
        if (step > 1) {
            showStep(2);
        }
    }

    /**
     * Sets step, then shows the tabs and lines up to index at full alpha and fades the rest to
     * 0.3. For example, index 1 lights tabs 1–2 and line1 and fades tab 3 and line2. An index
     * outside 0 to 2 only changes step.
     */
    private void showStep(int index) {
        step = index;
        if (index == 0) {
            tab1ImgView.setAlpha(1f);
            tab1Tv.setAlpha(1f);
            tab2ImgView.setAlpha(0.3f);
            tab2Tv.setAlpha(0.3f);
            tab3ImgView.setAlpha(0.3f);
            tab3Tv.setAlpha(0.3f);
            line1View.setAlpha(0.3f);
            line2View.setAlpha(0.3f);

            switchFragment(grxxFragment);
        } else if (index == 1) {
            tab1ImgView.setAlpha(1f);
            tab1Tv.setAlpha(1f);
            tab2ImgView.setAlpha(1f);
            tab2Tv.setAlpha(1f);
            tab3ImgView.setAlpha(0.3f);
            tab3Tv.setAlpha(0.3f);
            line1View.setAlpha(1f);
            line2View.setAlpha(0.3f);

            switchFragment(sfrzFragment);
        } else if (index == 2) {
            tab1ImgView.setAlpha(1f);
            tab1Tv.setAlpha(1f);
            tab2ImgView.setAlpha(1f);
            tab2Tv.setAlpha(1f);
            tab3ImgView.setAlpha(1f);
            tab3Tv.setAlpha(1f);
            line1View.setAlpha(1f);
            line2View.setAlpha(1f);

            switchFragment(zyzmFragment);
        }
    }

    /**
     * In one transaction, hides every fragment added so far, then either shows the target or, on
     * its first use, adds it to R.id.content and records it in showHideFragmentList.
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < showHideFragmentList.size(); i++) {
            transaction.hide(showHideFragmentList.get(i));
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.content, fragment);
            showHideFragmentList.add(fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved; such a switch may be lost if the activity is later recreated.
        transaction.commitAllowingStateLoss();
    }

    private void submitApply() {
        // The progress HUD is shown only if it is not already showing.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        // The keys are the request's field names. hospitalId and branchId go as longs and are -1
        // when never set; the string fields default to "" unless a step message filled them.
        Map<String, Object> params = new HashMap();
        params.put("hospitalId", hospitalId);
        params.put("department", keshi);
        params.put("duties", zhiwu);
        params.put("title", zhicheng);
        params.put("profile", desc);
        params.put("jobPic", jobPhoto);
        params.put("frontPic", frontPhoto);
        params.put("backPic", backPhoto);
        params.put("name", name);
        params.put("idNumber", idCard);
        params.put("licencePic", nursePhoto);

        params.put("licenceNumber", nurseCode);
        params.put("branchId", branchId);

        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // a VerifyCallback built with this activity.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class)
                .applyNurse(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyCallback(this, this));
    }
}
