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
    private MainActivity target2;

    private View homeLayoutView;
    private View orderLayoutView;
    private View mineLayoutView;

    
    public MainActivity_ViewBinding(final MainActivity target2, View source) {
        super(target2, source);

        // Kept so that unbind() can clear the target and detect a second call.
        this.target2 = target2;

        target2.homeImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.homeImg, "field 'homeImgView'", ImageView.class);
        target2.homeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
        target2.orderImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.orderImg, "field 'orderImgView'", ImageView.class);
        target2.orderTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.orderTv, "field 'orderTv'", TextView.class);
        target2.mineImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mineImg, "field 'mineImgView'", ImageView.class);
        target2.mineTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mineTv, "field 'mineTv'", TextView.class);
        
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.homeLayout, "method 'onHomeLayoutClick'");
        // Each layout view is kept so that unbind() can detach its click listener after the target
        // fields are cleared.
        homeLayoutView = view;
        view.setOnClickListener(new HomeClickListener(this, target2));
        
        view = butterknife.internal.Utils.findRequiredView(source, R.id.orderLayout, "method 'onOrderLayoutClick'");
        orderLayoutView = view;
        view.setOnClickListener(new OrderClickListener(this, target2));
        
        view = butterknife.internal.Utils.findRequiredView(source, R.id.mineLayout, "method 'onMineLayoutClick'");
        mineLayoutView = view;
        view.setOnClickListener(new MineClickListener(this, target2));
        
    }

    @Override
    public void unbind() {
        MainActivity target2 = this.target2;
        if(target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeated unbind() throws instead of clearing twice.
        this.target2 = null;

        target2.homeImgView = null;
        target2.homeTv = null;
        target2.orderImgView = null;
        target2.orderTv = null;
        target2.mineImgView = null;
        target2.mineTv = null;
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
