/*
 * Binds InterestAddActivity's left icon, title, list and right text from the layout. Debounced
 * taps on the icon and the right text go to onBackClick and onRightTextClick. The two clicked
 * views are kept so that unbind can remove their listeners. unbind nulls the activity's view
 * fields, detaches both listeners and then calls the base binding; a second call throws.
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

public class InterestAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InterestAddActivity target;

    private View backClickView;
    private View rightTextClickView;

    public InterestAddActivity_ViewBinding(final InterestAddActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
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
        // Unlike the list screen's binding, this one also stores the right text as rightTextView,
        // since onCreate sets its label.
        view = Utils.findRequiredView(source, R.id.rightText, "field 'rightTextView' and method 'onRightTextClick'");
        target.rightTextView = Utils.castView(view, R.id.rightText, "field 'rightTextView'", TextView.class);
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
        InterestAddActivity target = this.target;
        // target doubles as the already-unbound flag: it is nulled on the next line, so any later
        // call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftIconView = null;
        target.titleView = null;
        target.recyclerView = null;
        target.rightTextView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        rightTextClickView.setOnClickListener(null);
        rightTextClickView = null;

        // The base binding is released last, after this class's own views.
        super.unbind();
    }
}
