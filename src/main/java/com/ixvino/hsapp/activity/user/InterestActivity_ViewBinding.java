/*
 * Wires InterestActivity's views from the inflated layout and sends taps on the left icon and the
 * right text to onBackClick and onRightTextClick. The constructor assigns the activity's fields
 * and keeps each clicked view so that unbind can detach its listener. unbind clears everything
 * once and throws on a second call.
 */
package com.ixvino.hsapp.activity.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class InterestActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InterestActivity target;

    private View backClickView;
    private View rightTextClickView;

    public InterestActivity_ViewBinding(final InterestActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The left icon is both a field and a click target, so it is found once and then cast, not
        // looked up twice.
        view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
        target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The right text is bound only as a click target; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.rightText, "method 'onRightTextClick'");
        rightTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightTextClick();
            }
        });
    }

    @Override
    public void unbind() {
        InterestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeat call hits the check above and throws instead of
        // detaching the listeners twice.
        this.target = null;

        target.leftIconView = null;
        target.titleView = null;
        target.recyclerView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        rightTextClickView.setOnClickListener(null);
        rightTextClickView = null;

        super.unbind();
    }
}
