/*
 * Displays a message screen built from intent extras: page title, image resource, content title
 * and description, and up to two button labels. A button with an empty or missing label is hidden.
 * The int extra type chooses what the buttons do. Types 1 and 2 show a logout link in the title
 * bar, and type 2 also loads index info as soon as the screen opens. Types 10 to 12 hide the title
 * bar, and their buttons post EventBus code 1015 or 1014 and finish; MainActivity maps these codes
 * to its order and home tabs. onCreate uses the view fields that TipActivity_ViewBinding assigns.
 */
package com.ixvino.hsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.user.NurseVerifyActivity;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.IndexInfo;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TipActivity extends BaseActivity {
    private String title;
    private int imgRes;
    private String contentTitle;
    private String contentDesc;
    private String btnText;
    private String btn2Text;
    /**
     * Null until the index info is supplied; onBtnClick opens verification for type 2 only once it
     * is non-null.
     */
    IndexInfo indexInfo = null;
    /**
     * Stays -1 when the intent has no type extra; no branch matches -1, so the right text and both
     * buttons then do nothing.
     */
    int type = -1;

    FrameLayout titleBarRootLayout;
    ImageView leftIconView;
    TextView titleView;
    TextView rightTextView;

    ImageView imgView;
    TextView _titleView;
    TextView _descView;

    Button btnView;
    Button btn2View;

    void onBackClick() {
        finish();
    }

    void onRightTextClick() {
        // The logout confirmation exists only for types 1 and 2, the two types whose right text is
        // shown.
        if(type == 1 || type == 2) {
            TipDialog dialog = new TipDialog(this, new LogoutCallback(this));
            dialog.setTitleText("退出账号将中断验证过程，您确定退出吗？");
            dialog.setBtnText("退出");
            dialog.setBtn2Text("取消");
            dialog.setBtn2Visibility(View.VISIBLE);
            dialog.show();
        }
    }

    void onBtnClick() {
        // Type 2 without indexInfo falls into the else branch, where no case matches, so the click
        // does nothing until the info has loaded. Type 1 instead reloads the index info and shows
        // the HUD.
        if(type == 2 && indexInfo != null) {
            Intent intent = new Intent(this, NurseVerifyActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("data", indexInfo);
            startActivity(intent);
            finish();
        } else {
            if(type == 1) {
                loadIndexInfo(true);
            } else if(type == 10) {
                // Code 1015 makes MainActivity switch to its order tab. Types 10, 11 and 12 all
                // take this path.
                EventMessage message = new EventMessage();
                message.setCode(1015);
                EventBus.getDefault().post(message);
                finish();
            } else if(type == 11) {
                EventMessage message = new EventMessage();
                message.setCode(1015);
                EventBus.getDefault().post(message);
                finish();
            } else if(type == 12) {
                EventMessage message = new EventMessage();
                message.setCode(1015);
                EventBus.getDefault().post(message);
                finish();
            }
        }
    }

    void onBtn2Click() {
        // Code 1014 makes MainActivity return to its home tab; only types 11 and 12 react to the
        // second button.
        if(type == 11) {
            EventMessage message = new EventMessage();
            message.setCode(1014);
            EventBus.getDefault().post(message);
            finish();
        } else if(type == 12) {
            EventMessage message = new EventMessage();
            message.setCode(1014);
            EventBus.getDefault().post(message);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);

        type = getIntent().getIntExtra("type", -1);
        title = getIntent().getStringExtra("title");
        // With no img extra, R.color.white is passed to setImageResource, so the image area shows
        // plain white.
        imgRes = getIntent().getIntExtra("img", R.color.white);
        contentTitle = getIntent().getStringExtra("_title");
        contentDesc = getIntent().getStringExtra("_desc");
        btnText = getIntent().getStringExtra("btnText");
        btn2Text = getIntent().getStringExtra("btn2Text");

        leftIconView.setVisibility(View.VISIBLE);
        titleView.setText(title);

        imgView.setImageResource(imgRes);
        _titleView.setText(contentTitle);
        _descView.setText(contentDesc);

        // TextUtils.isEmpty is true for both null and "", so an absent extra hides the button.
        if(!TextUtils.isEmpty(btnText)) {
            btnView.setText(btnText);
        } else {
            btnView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(btn2Text)) {
            btn2View.setText(btn2Text);
            btn2View.setVisibility(View.VISIBLE);
        } else {
            btn2View.setVisibility(View.GONE);
        }

        // Only types 1 and 2 show the right text, and only types 10 to 12 hide the whole title
        // bar; other values keep the bar with the right text in its layout state.
        if(type == 1) {
            rightTextView.setVisibility(View.VISIBLE);
        } else if(type == 2) {
            rightTextView.setVisibility(View.VISIBLE);
            loadIndexInfo(true);
        } else if(type == 10) {
            titleBarRootLayout.setVisibility(View.GONE);
        } else if(type == 11) {
            titleBarRootLayout.setVisibility(View.GONE);
        } else if(type == 12) {
            titleBarRootLayout.setVisibility(View.GONE);
        }
    }

    public void loadIndexInfo(boolean checkSession) {
        // The progress HUD is shown before the request only when checkSession is true; the flag is
        // also passed to TipIndexCallback.
        if(checkSession && !progressHud.isShowing()) {
            progressHud.show();
        }

        HashMap<String, Object> params = new HashMap<>();

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.showIndex(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TipIndexCallback(this, this, checkSession));
    }

}
