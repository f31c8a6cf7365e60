/*
 * Butter Knife binding for OrderFragment. The constructor looks up the eight tab views and
 * rightTextView in the source view and assigns them to the fragment. It also attaches debounced
 * click listeners that call onRightTextClick and onTab1LayoutClick to onTab4LayoutClick. Each
 * clickable view is kept in a field so unbind can detach its listener; unbind must follow the
 * constructor and run only once.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;

public class OrderFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null between the constructor and unbind; unbind uses null to detect a second call.
     */
    private OrderFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View viewRightText;
    private View viewTab1Layout;
    private View viewTab2Layout;
    private View viewTab3Layout;
    private View viewTab4Layout;

    public OrderFragment_ViewBinding(final OrderFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing or the
        // view has another type, so a layout change surfaces here.
        target.tab1ImgView = Utils.findRequiredViewAsType(source, R.id.tab1Img, "field 'tab1ImgView'", ImageView.class);
        target.tab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1Tv, "field 'tab1Tv'", TextView.class);
        target.tab2ImgView = Utils.findRequiredViewAsType(source, R.id.tab2Img, "field 'tab2ImgView'", ImageView.class);
        target.tab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2Tv, "field 'tab2Tv'", TextView.class);
        target.tab3ImgView = Utils.findRequiredViewAsType(source, R.id.tab3Img, "field 'tab3ImgView'", ImageView.class);
        target.tab3Tv = Utils.findRequiredViewAsType(source, R.id.tab3Tv, "field 'tab3Tv'", TextView.class);
        target.tab4ImgView = Utils.findRequiredViewAsType(source, R.id.tab4Img, "field 'tab4ImgView'", ImageView.class);
        target.tab4Tv = Utils.findRequiredViewAsType(source, R.id.tab4Tv, "field 'tab4Tv'", TextView.class);
        // rightText carries both a field and a click method, so it is looked up once as a plain
        // View, cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rightText, "field 'rightTextView' and method 'onRightTextClick'");
        target.rightTextView = Utils.castView(view, R.id.rightText, "field 'rightTextView'", TextView.class);
        viewRightText = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightTextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab1Layout, "method 'onTab1LayoutClick'");
        viewTab1Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTab1LayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2Layout, "method 'onTab2LayoutClick'");
        viewTab2Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTab2LayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab3Layout, "method 'onTab3LayoutClick'");
        viewTab3Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTab3LayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4Layout, "method 'onTab4LayoutClick'");
        viewTab4Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTab4LayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind throw IllegalStateException instead of
        // clearing fields twice.
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab1ImgView = null;
        target.tab1Tv = null;
        target.tab2ImgView = null;
        target.tab2Tv = null;
        target.tab3ImgView = null;
        target.tab3Tv = null;
        target.tab4ImgView = null;
        target.tab4Tv = null;
        target.rightTextView = null;

        // Listeners are removed so the views no longer reference the fragment through the
        // anonymous listeners.
        viewRightText.setOnClickListener(null);
        viewRightText = null;
        viewTab1Layout.setOnClickListener(null);
        viewTab1Layout = null;
        viewTab2Layout.setOnClickListener(null);
        viewTab2Layout = null;
        viewTab3Layout.setOnClickListener(null);
        viewTab3Layout = null;
        viewTab4Layout.setOnClickListener(null);
        viewTab4Layout = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
