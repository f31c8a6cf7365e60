/*
 * Abstract fragment base that subclasses drive through getLayoutId and initViews. onCreateView
 * inflates the given layout. When a view exists, onViewCreated binds the title bar views, applies
 * status bar padding, builds the loading HUD and then calls initViews, so subclasses can rely on
 * all of these. onDestroyView releases the binding again, and the helpers reach preferences and
 * the window through the host activity.
 */
package com.ixvino.hsapp.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppConfig;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Created in onViewCreated; null before the view exists.
     */
    public KProgressHUD progressHud;
    public FrameLayout titleBarLayout;
    public TextView middleTitleView;
    public ImageView leftIcon;
    public ImageView rightIcon;


    /**
     * Holds the binding made in onViewCreated so onDestroyView can clear the bound fields.
     */
    private Unbinder unbinder;


    /**
     * Returning 0 means no layout: the default onCreateView is used, which for a support Fragment
     * gives no view.
     */
    protected abstract int getLayoutId();
    /**
     * Called at the end of onViewCreated, after binding, padding and the HUD are ready.
     */
    protected abstract void initViews();


    /**
     * When the fragment is not attached the message is dropped without a toast.
     */
    public void showToastOnUiThread(String message) {
        Activity parent =  getActivity();
        if (parent != null) {
            parent.runOnUiThread(new FragmentToastRunnable(this, message));
        }
    }


    /**
     * Gives "" both when the fragment is detached and when no session id is stored.
     */
    public String getSessionId() {

        Activity parent =  getActivity();
        if (parent != null) {
            SharedPreferences preferences = parent.getSharedPreferences("HK_USER", Context.MODE_PRIVATE);
            return preferences.getString("sessionid", "");
        }
        return "";
    }

    // 隐藏键盘
    public void hideKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //InputMethodManager不为空时隐藏
        if(imm != null) {
            // Uses the activity decor view's token, so it works whichever view holds focus.
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }



    /**
     * Same rule as the activity: API 21 and up with a bound title bar, and a height of 0 is stored
     * globally as 50 pixels.
     */
    public void applyTitleBarPadding()  {
        if (titleBarLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppConfig.statusBarHeight == 0) {
                AppConfig.statusBarHeight = 50;
            }
            titleBarLayout.setPadding(0, AppConfig.statusBarHeight, 0, 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            // attachToRoot is false so the fragment manager adds the view to the container itself.
            return inflater.inflate(getLayoutId(), container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away; without a view (getLayoutId 0)
        // nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede the padding step, which reads titleBarLayout.
        unbinder = ButterKnife.bind(this, view);
        applyTitleBarPadding();
        // getActivity is non-null here because a view is only created while the fragment is
        // attached.
        progressHud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // Runs last so subclass setup sees bound views, the padding and the HUD.
        initViews();
    }
}
