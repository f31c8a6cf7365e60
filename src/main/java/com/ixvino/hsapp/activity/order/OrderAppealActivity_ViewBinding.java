/*
 * Looks up each of the activity's ten views by id and stores it in the matching field, then
 * attaches a debounced listener to each of eight clickable views: the back arrow, the five reason
 * rows, cancel and submit. Every listener forwards to the activity method named in its description
 * string. Each clickable view is also kept in a field here, so unbind can remove exactly those
 * listeners.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

/**
 * Binds the appeal screen's ten views and eight click targets onto OrderAppealActivity; unbind() undoes
 * every one of them.
 */
public class OrderAppealActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set in the constructor and cleared by unbind; null means the binding has already been
     * undone.
     */
    private OrderAppealActivity target;
    /**
     * The eight click views are held only so unbind can detach their listeners.
     */
    private View backClickView;
    private View item1ClickView;
    private View item2ClickView;
    private View item3ClickView;
    private View item4ClickView;
    private View item5ClickView;
    private View cancelClickView;
    private View submitClickView;

    public OrderAppealActivity_ViewBinding(OrderAppealActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;

        // Each lookup throws if the layout lacks the id or holds another view type, so the layout
        // must contain all ten.
        target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item1Tv, "field 'item1Tv'", TextView.class);
        target.item1ImgView = Utils.findRequiredViewAsType(source, R.id.item1Img, "field 'item1ImgView'", ImageView.class);
        target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item2Tv, "field 'item2Tv'", TextView.class);
        target.item2ImgView = Utils.findRequiredViewAsType(source, R.id.item2Img, "field 'item2ImgView'", ImageView.class);
        target.item3Tv = Utils.findRequiredViewAsType(source, R.id.item3Tv, "field 'item3Tv'", TextView.class);
        target.item3ImgView = Utils.findRequiredViewAsType(source, R.id.item3Img, "field 'item3ImgView'", ImageView.class);
        target.item4Tv = Utils.findRequiredViewAsType(source, R.id.item4Tv, "field 'item4Tv'", TextView.class);
        target.item4ImgView = Utils.findRequiredViewAsType(source, R.id.item4Img, "field 'item4ImgView'", ImageView.class);
        target.item5ImgView = Utils.findRequiredViewAsType(source, R.id.item5Img, "field 'item5ImgView'", ImageView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);

        // leftIcon is the back arrow shown by OrderAppealActivity.onCreate; clicks go to
        // onBackClick.
        view = Utils.findRequiredView(source, R.id.leftIcon, "method 'onBackClick'");
        backClickView =view;
        view.setOnClickListener(new AppealBackClickListener(this, target));

        // The whole item1Layout row takes the click, not just its text or icon.
        view = Utils.findRequiredView(source, R.id.item1Layout, "method 'onItem1LayoutClick'");
        item1ClickView =view;
        view.setOnClickListener(new OrderAppealItem1Listener(this, target));

        view = Utils.findRequiredView(source, R.id.item2Layout, "method 'onItem2LayoutClick'");
        item2ClickView =view;
        view.setOnClickListener(new OrderAppealItem2Listener(this, target));

        view = Utils.findRequiredView(source, R.id.item3Layout, "method 'onItem3LayoutClick'");
        item3ClickView =view;
        view.setOnClickListener(new OrderAppealItem3Listener(this, target));

        view = Utils.findRequiredView(source, R.id.item4Layout, "method 'onItem4LayoutClick'");
        item4ClickView =view;
        view.setOnClickListener(new OrderAppealItem4Listener(this, target));

        // Item 5 has an image and a row but no label field; its reason comes from descView.
        view = Utils.findRequiredView(source, R.id.item5Layout, "method 'onItem5LayoutClick'");
        item5ClickView =view;
        view.setOnClickListener(new OrderAppealItem5Listener(this, target));

        // Cancel and submit are wired last; submit reaches onSubmitClick, which validates before
        // any request.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
        cancelClickView =view;
        view.setOnClickListener(new OrderAppealCancelListener(this, target));

        view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
        submitClickView =view;
        view.setOnClickListener(new OrderAppealSubmitListener(this, target));
    }

    @Override
    public void unbind() {
        OrderAppealActivity target = this.target;
        // unbind() may run only once; the second call throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All ten view fields are nulled so the activity holds no views once unbound.
        target.item1Tv = null;
        target.item1ImgView = null;
        target.item2Tv = null;
        target.item2ImgView = null;
        target.item3Tv = null;
        target.item3ImgView = null;
        target.item4Tv = null;
        target.item4ImgView = null;
        target.item5ImgView = null;
        target.descView = null;

        // Each listener is removed before its view reference is dropped, so later clicks no longer
        // reach the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
        item1ClickView.setOnClickListener(null);
        item1ClickView = null;
        item2ClickView.setOnClickListener(null);
        item2ClickView = null;
        item3ClickView.setOnClickListener(null);
        item3ClickView = null;
        item4ClickView.setOnClickListener(null);
        item4ClickView = null;
        item5ClickView.setOnClickListener(null);
        item5ClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;

        // Base-class cleanup runs after this class's own fields are cleared.
        super.unbind();
    }
}
