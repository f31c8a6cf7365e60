/*
 * Abstract activity base for the app. Its setContentView(int) override binds the title bar views,
 * pads the title bar below the status bar and builds the loading HUD, so those fields stay null
 * until a layout is set through that overload. It also provides toast, login-check, session-id and
 * keyboard helpers, all reading the "HK_USER" preferences where needed.
 */
package com.ixvino.hsapp.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.AppConfig;

import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Activity基类
 */

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Created in setContentView(int); null before a layout is set.
     */
    public KProgressHUD progressHud;
    /**
     * Filled by the view binding and left null when the layout has no title bar view with that id.
     */
    public FrameLayout titleBarLayout;
    public TextView middleTitleView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ImageView rightIcon2;

    public void showToastOnUiThread(String message) {

        // Callable from any thread; the runnable shows the toast on the UI thread.
        this.runOnUiThread(new ActivityToastRunnable(this,message));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Only on API 21 and up, and only if a title bar was bound. An unknown height of 0 is replaced
     * by 50 pixels in the shared AppConfig, so later screens reuse 50.
     */
    public void applyTitleBarPadding()  {
        if (titleBarLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppConfig.statusBarHeight == 0) {
                AppConfig.statusBarHeight = 50;
            }
            titleBarLayout.setPadding(0, AppConfig.statusBarHeight, 0, 0);
        }
    }


    /**
     * Logged in means a non-empty "sessionid"; a missing entry reads as null and counts as logged
     * out.
     */
    public boolean isLoggedIn() {
        SharedPreferences preferences = getSharedPreferences("HK_USER", MODE_PRIVATE);
        String sessionId = preferences.getString("sessionid", null);
        return !TextUtils.isEmpty(sessionId);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        // Binding must come first because the padding step reads titleBarLayout.
        applyTitleBarPadding();

        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Returns "" when absent, unlike isLoggedIn, which reads a missing value as null.
     */
    public String getSessionId() {
        SharedPreferences preferences = getSharedPreferences("HK_USER", MODE_PRIVATE);
        return preferences.getString("sessionid", "");
    }

    // 隐藏键盘
    public void hideKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //InputMethodManager不为空时隐藏
        if(imm != null) {
            // Uses the decor view's window token, so the keyboard is hidden whichever view has
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

}
