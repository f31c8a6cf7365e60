/*
 * Butter Knife binding for WebActivity. The constructor finds the title bar root, the title text
 * and the web view by id and assigns them to the activity, and it wires the left icon to
 * onBackClick. unbind clears each of these, then the base bindings.
 */
package com.ixvino.hsapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class WebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebActivity target;

  private View leftIconView;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.titleBarRoot, "field 'allLayout'", FrameLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftIcon, "method 'onBackClick'");
    leftIconView = view;
    view.setOnClickListener(new WebBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allLayout = null;
    target.titleView = null;
    target.webView = null;

    // Removing the click listener drops its references to this binding and the activity.
    leftIconView.setOnClickListener(null);
    leftIconView = null;

    // The base class's bindings are cleared only after this subclass's own fields.
    super.unbind();
  }
}
