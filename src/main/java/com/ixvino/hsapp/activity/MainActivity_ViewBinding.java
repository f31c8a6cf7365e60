package com.ixvino.hsapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

/**
 * Binds MainActivity's six tab views and the click handlers of its three tab layouts. unbind()
 * undoes all of it.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MainActivity target;

    private View homeLayoutView;
    private View orderLayoutView;
    private View mineLayoutView;

    
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);

        // Kept so that unbind() can clear the target and detect a second call.
        this.target = target;

        target.homeImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.homeImg, "field 'homeImgView'", ImageView.class);
        target.homeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
        target.orderImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.orderImg, "field 'orderImgView'", ImageView.class);
        target.orderTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'orderTv'", TextView.class);
        target.mineImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mineImg, "field 'mineImgView'", ImageView.class);
        target.mineTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mineTv, "field 'mineTv'", TextView.class);
        
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.homeLayout, "method 'onHomeLayoutClick'");
        // Each layout view is kept so that unbind() can detach its click listener after the target
        // fields are cleared.
        homeLayoutView = view;
        view.setOnClickListener(new HomeClickListener(this, target));
        
        view = butterknife.internal.Utils.findRequiredView(source, R.id.orderLayout, "method 'onOrderLayoutClick'");
        orderLayoutView = view;
        view.setOnClickListener(new OrderClickListener(this, target));
        
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mineLayout, "method 'onMineLayoutClick'");
        mineLayoutView = view;
        view.setOnClickListener(new MineClickListener(this, target));
        
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeated unbind() throws instead of clearing twice.
        this.target = null;

        target.homeImgView = null;
        target.homeTv = null;
        target.orderImgView = null;
        target.orderTv = null;
        target.mineImgView = null;
        target.mineTv = null;
        homeLayoutView.setOnClickListener(null);
        homeLayoutView = null;
        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;
        mineLayoutView.setOnClickListener(null);
        mineLayoutView = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
