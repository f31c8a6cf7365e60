package com.ixvino.hsapp.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

/**
 * Wires ExtraActivity's views and click handlers from the inflated layout, and tears them down
 * again. The constructor looks up each required view by id and assigns the fields the activity
 * uses in onCreate. It attaches debouncing listeners that call onBackClick, onRightTextClick and
 * onSubmitClick, and keeps the three click targets so unbind can detach them.
 */
public class ExtraActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExtraActivity target;
    private View leftIconClickTarget;
    private View rightTextClickTarget;
    private View submitClickTarget;

    public ExtraActivity_ViewBinding(ExtraActivity extraActivity, View view) {
        super(extraActivity, view);
        this.target = extraActivity;
        // The leftIcon view serves twice: it becomes leftIconView and also receives the back
        // listener. Each lookup names its field or method, so a missing id fails with that
        // description.
        View backView = Utils.findRequiredView(view, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
        extraActivity.leftIconView = Utils.castView(backView, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
        this.leftIconClickTarget = backView;
        backView.setOnClickListener(new ExtraBackClickListener(this, extraActivity));
        extraActivity.titleView = Utils.findRequiredViewAsType(view, R.id.middleTitle, "field 'titleView'", TextView.class);
        extraActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        extraActivity.priceView = Utils.findRequiredViewAsType(view, R.id.price, "field 'priceView'", TextView.class);
        View rightTextView = Utils.findRequiredView(view, R.id.rightText, "method 'onRightTextClick'");
        this.rightTextClickTarget = rightTextView;
        rightTextView.setOnClickListener(new ExtraRightTextClickListener(this, extraActivity));
        View submitView = Utils.findRequiredView(view, R.id.submit, "method 'onSubmitClick'");
        this.submitClickTarget = submitView;
        submitView.setOnClickListener(new ExtraSubmitClickListener(this, extraActivity));
    }

    @Override // com.ixvino.hsapp.base.BaseActivity_ViewBinding
    public void unbind() {
        ExtraActivity extraActivity = this.target;
        // target doubles as the bound flag. It is nulled first, so a second unbind finds null and
        // throws instead of touching released views.
        if (extraActivity != null) {
            this.target = null;
            extraActivity.leftIconView = null;
            extraActivity.titleView = null;
            extraActivity.recyclerView = null;
            extraActivity.priceView = null;
            this.leftIconClickTarget.setOnClickListener(null);
            this.leftIconClickTarget = null;
            this.rightTextClickTarget.setOnClickListener(null);
            this.rightTextClickTarget = null;
            this.submitClickTarget.setOnClickListener(null);
            this.submitClickTarget = null;
            // The base binding is released only after this class's own fields and listeners.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
