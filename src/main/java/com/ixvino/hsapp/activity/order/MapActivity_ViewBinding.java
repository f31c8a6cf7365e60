/*
 * Wires MapActivity's views by id into its fields and attaches debounced listeners that route
 * leftIcon clicks to onBackClick and daohang clicks to onDaohangClick. unbind reverses this: it
 * nulls the activity's view fields, removes both listeners and then lets the base binding clean
 * up.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class MapActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MapActivity target;
    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View leftIconClickView;
    private View daohangClickView;

    public MapActivity_ViewBinding(MapActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;

        // Throws if the layout has no leftIcon view; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
        target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
        leftIconClickView =view;
        view.setOnClickListener(new MapBackClickListener(this, target));

        // Each required lookup fails if the id is missing or the view is not of the given class.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
        target.distanceView = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.daohang, "method 'onDaohangClick'");
        daohangClickView =view;
        view.setOnClickListener(new MapNavClickListener(this, target));
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // unbind() may run only once; target is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftIconView = null;
        target.mapView = null;
        target.addressView = null;
        target.distanceView = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // this activity.
        leftIconClickView.setOnClickListener(null);
        leftIconClickView = null;
        daohangClickView.setOnClickListener(null);
        daohangClickView = null;

        // Base cleanup runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
