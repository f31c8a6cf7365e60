/*
 * Connects a CallPhoneDialog to its layout. The constructor looks up three required views under
 * the source view and routes their clicks to the dialog's button, content and close handlers. It
 * keeps each view so that unbind can detach it later.
 */
package com.ixvino.hsapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
    private CallPhoneDialog target;

    private View btnView;

    private View contentView;

    private View bgLayoutView;

    @UiThread
    public CallPhoneDialog_ViewBinding(CallPhoneDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description text names the handler
        // in that error.
        view = Utils.findRequiredView(source, R.id.btn, "method 'onBtnClick'");
        btnView = view;
        view.setOnClickListener(new CallPhoneBtnListener(this, target));
        view = Utils.findRequiredView(source, R.id.content, "method 'onContentCLick'");
        contentView = view;
        view.setOnClickListener(new CallPhoneContentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bgLayout, "method 'onCloseClick'");
        bgLayoutView = view;
        view.setOnClickListener(new CallPhoneCloseListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CallPhoneDialog target = this.target;
        // target is cleared first, so a second unbind throws instead of touching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnView.setOnClickListener(null);
        btnView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        bgLayoutView.setOnClickListener(null);
        bgLayoutView = null;
    }
}
