/*
 * Butter Knife binding for SelectHospitalActivity: the constructor looks up four views in source,
 * stores them on the activity, and routes debounced clicks on leftIcon to onBackClick. unbind
 * reverses this.
 */
package com.ixvino.hsapp.activity.user;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectHospitalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectHospitalActivity target;

  private View leftIconClickView;

  public SelectHospitalActivity_ViewBinding(final SelectHospitalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the id, so a renamed view
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
    target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
    // Kept so that unbind can detach the listener.
    leftIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
    target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.indexAbleLayout, "field 'indexAbleLayout'", IndexableLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    SelectHospitalActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIconView = null;
    target.titleView = null;
    target.indexAbleLayout = null;
    target.mSearchView = null;

    // Removing the listener stops the view from holding a reference to the activity after unbind.
    leftIconClickView.setOnClickListener(null);
    leftIconClickView = null;

    super.unbind();
  }
}
