/*
 * Binds TipActivity's views from a source view by id and assigns them to its fields. It attaches
 * click listeners to the left icon, the right text and both buttons, and the bound view
 * descriptions name the onBackClick, onRightTextClick, onBtnClick and onBtn2Click handlers. A
 * missing id makes the Butter Knife lookups throw while binding. unbind() undoes this work in a
 * fixed order: it nulls the target fields, then detaches and drops the four click views, then
 * calls the base unbind.
 */
package com.ixvino.hsapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class TipActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TipActivity target;

    private View leftIconClickView;
    private View rightTextClickView;
    private View btnClickView;
    private View btn2ClickView;

    
    public TipActivity_ViewBinding(final TipActivity target, View source) {
        super(target, source);

        // Kept so unbind() can clear the target's fields and tell a second call apart from the
        // first.
        this.target = target;

        target.titleBarRootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'titleBarRootLayout'", FrameLayout.class);
        // The same id gives both the typed field and the click target. The plain View is kept
        // separately so that unbind() can still detach its listener after the field is nulled.
        View leftIconClick = butterknife.internal.Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
        target.leftIconView = butterknife.internal.Utils.castView(leftIconClick, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
        leftIconClickView = leftIconClick;
        // The listener holds both this binding and the target until unbind() removes it.
        leftIconClick.setOnClickListener(new TipBackClickListener(this, target));
        
        // The title and the three content views take no clicks, so only their typed fields are
        // stored.
        target.titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
        View rightTextClick = butterknife.internal.Utils.findRequiredView(source, R.id.rightText, "field 'rightTextView' and method 'onRightTextClick'");
        target.rightTextView = butterknife.internal.Utils.castView(rightTextClick, R.id.rightText, "field 'rightTextView'", TextView.class);
        rightTextClickView = rightTextClick;
        rightTextClick.setOnClickListener(new TipRightTextClickListener(this, target));
        
        target.imgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'imgView'", ImageView.class);
        target._titleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field '_titleView'", TextView.class);
        target._descView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.desc, "field '_descView'", TextView.class);
        // Each button is found once as a plain View and cast for the typed field, so the field and
        // the click target are the same object.
        View btnClick = butterknife.internal.Utils.findRequiredView(source, R.id.btn, "field 'btnView' and method 'onBtnClick'");
        target.btnView = butterknife.internal.Utils.castView(btnClick, R.id.btn, "field 'btnView'", Button.class);
        btnClickView = btnClick;
        btnClick.setOnClickListener(new TipBtnClickListener(this, target));
        View btn2Click = butterknife.internal.Utils.findRequiredView(source, R.id.btn2, "field 'btn2View' and method 'onBtn2Click'");
        target.btn2View = butterknife.internal.Utils.castView(btn2Click, R.id.btn2, "field 'btn2View'", Button.class);
        btn2ClickView = btn2Click;
        btn2Click.setOnClickListener(new TipBtn2ClickListener(this, target));
        
    }

    @Override
    public void unbind() {
        TipActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a second unbind() call throws IllegalStateException instead
        // of clearing twice.
        this.target = null;

        // All nine view fields of the target are cleared, including the four that had click
        // listeners; those listeners are still detached below through the kept View references.
        target.titleBarRootLayout = null;
        target.leftIconView = null;
        target.titleView = null;
        target.rightTextView = null;
        target.imgView = null;
        target._titleView = null;
        target._descView = null;
        target.btnView = null;
        target.btn2View = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // this binding or the activity.
        leftIconClickView.setOnClickListener(null);
        leftIconClickView = null;
        rightTextClickView.setOnClickListener(null);
        rightTextClickView = null;
        btnClickView.setOnClickListener(null);
        btnClickView = null;
        btn2ClickView.setOnClickListener(null);
        btn2ClickView = null;

        // The base binding is cleared last, after every reference this class owns is gone.
        super.unbind();
    }
}
