/*
 * ButterKnife binder for BaseActivity. The constructor looks up five optional title bar views by
 * id in the source view and stores them in the activity's public fields; ids the layout lacks
 * leave the field null. unbind clears the same fields and may succeed only once.
 */
package com.ixvino.hsapp.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // An optional lookup gives null for a missing id instead of throwing, which lets layouts
        // without a title bar still bind.
        target.titleBarLayout  = Utils.findOptionalViewAsType(source, R.id.titleBarRoot,  "field 'titleBarLayout'",  FrameLayout.class);
        target.middleTitleView = Utils.findOptionalViewAsType(source, R.id.middleTitle,   "field 'middleTitleView'", TextView.class);
        target.leftIcon        = Utils.findOptionalViewAsType(source, R.id.leftIcon,      "field 'leftIcon'",        ImageView.class);
        target.rightIcon       = Utils.findOptionalViewAsType(source, R.id.rightIcon,     "field 'rightIcon'",       ImageView.class);
        target.rightIcon2      = Utils.findOptionalViewAsType(source, R.id.rightIcon2,    "field 'rightIcon2'",      ImageView.class);
    }

    @Override
    public void unbind() {
        BaseActivity t = target;

        if (t == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call is detected.
        target = null;

        t.titleBarLayout  = null;
        t.middleTitleView = null;
        t.leftIcon        = null;
        t.rightIcon       = null;
        t.rightIcon2      = null;
    }
}
