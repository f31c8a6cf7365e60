/*
 * ButterKnife binder for BaseFragment. It finds four optional title bar views by id in the
 * fragment's view, leaving null for ids the layout lacks. unbind nulls those fields and throws if
 * the binding was already cleared.
 */
package com.ixvino.hsapp.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        // Optional lookups: a layout without these ids binds without error and leaves the fields
        // null.
        target.titleBarLayout  = Utils.findOptionalViewAsType(source, R.id.titleBarRoot,  "field 'titleBarLayout'",  FrameLayout.class);
        target.middleTitleView = Utils.findOptionalViewAsType(source, R.id.middleTitle,   "field 'middleTitleView'", TextView.class);
        target.leftIcon        = Utils.findOptionalViewAsType(source, R.id.leftIcon,      "field 'leftIcon'",        ImageView.class);
        target.rightIcon       = Utils.findOptionalViewAsType(source, R.id.rightIcon,     "field 'rightIcon'",       ImageView.class);
    }

    @Override
    public void unbind() {
        BaseFragment t = target;

        if (t == null) {
            // Reached on a second unbind, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.titleBarLayout  = null;
        t.middleTitleView = null;
        t.leftIcon        = null;
        t.rightIcon       = null;
    }
}
