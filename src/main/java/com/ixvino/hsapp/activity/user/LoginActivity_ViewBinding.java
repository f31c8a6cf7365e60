/*
 * Connects LoginActivity to its layout. The mobile field, password field and back icon are
 * assigned to the activity. The back, login, forget and register views get debounced click
 * listeners that call the matching handler. Each clicked view is held in a field so that unbind
 * can take its listener off. unbind runs once only and ends with the base binding's own unbind.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginActivity target;

    private View backClickView;
    private View registerClickView;
    private View loginClickView;
    private View forgetClickView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Views that are only fields are fetched and cast in one call. Views that also take clicks
        // are found first, so the same reference can receive the listener.
        target.mobileView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileView'", EditText.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'backView' and method 'onBackClick'");
        target.backView = Utils.castView(view, R.id.back, "field 'backView'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        // Login, forget and register have no field on the activity; they are kept here only so
        // that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
        loginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.forget, "method 'onForgetClick'");
        forgetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgetClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "method 'onRegisterClick'");
        registerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegisterClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second unbind, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileView = null;
        target.passwordView = null;
        target.backView = null;

        // Listeners are removed so that the views no longer hold this binding's anonymous
        // listeners, which reference the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        forgetClickView.setOnClickListener(null);
        forgetClickView = null;
        registerClickView.setOnClickListener(null);
        registerClickView = null;

        super.unbind();
    }
}
