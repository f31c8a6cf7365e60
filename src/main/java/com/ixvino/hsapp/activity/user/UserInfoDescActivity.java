/*
 * Editor for the profile text. It opens with the text passed in the "desc" extra and, on submit,
 * returns the trimmed text under the same key with RESULT_OK. Back closes it without setting a
 * result, and codes 1010 and 1012 also close it.
 */
package com.ixvino.hsapp.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.EventMessage;
import butterknife.BindView;
import butterknife.OnClick;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDescActivity extends BaseActivity {
    @BindView(R.id.leftIcon)
    ImageView leftIconView;
    @BindView(R.id.middleTitle)
    TextView titleView;
    @BindView(R.id.desc)
    EditText descView;

    private String desc = "";

    @OnClick(R.id.leftIcon)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_userinfo_desc);

        EventBus.getDefault().register(this);

        titleView.setText("个人简介");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);

        desc = getIntent().getStringExtra("desc");

        descView.setText(desc);
        // Places the cursor at the end of the text; length is read directly, so the extra has to
        // be present.
        descView.setSelection(desc.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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

    @OnClick(R.id.submit)
    void onSubmitClick() {
        desc = descView.getText().toString().trim();

        Intent intent = new Intent();
        intent.putExtra("desc", desc);
        // The result must be set before finish for the caller to receive it.
        setResult(RESULT_OK, intent);

        finish();
    }
}
