/*
 * Wires a CommentDialog to its inflated layout. The constructor looks up each required view under
 * source, stores typed references in the dialog's fields and attaches a click listener to each
 * clickable view, keeping its own copy of that view. unbind reverses this by nulling the dialog's
 * fields, clearing each listener and dropping the kept copies, and it can run only once per
 * instance. The five star views, six str views, submit and cancel receive clicks, while
 * starDescView, labelLayout and tipView are only looked up.
 */
package com.ixvino.hsapp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvino.hsapp.R;

public class CommentDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CommentDialog target;

  /**
   * Copies of the clickable views, kept so unbind can still detach their listeners after the
   * dialog's own fields have been cleared.
   */
  private View viewStar1;

  private View viewStar2;

  private View viewStar3;

  private View viewStar4;

  private View viewStar5;

  private View viewStr1;

  private View viewStr2;

  private View viewStr3;

  private View viewStr4;

  private View viewStr5;

  private View viewStr6;

  private View viewSubmit;

  /**
   * The only reference to the cancel view: the dialog gets a click handler for it but no field.
   */
  private View viewCancel;

  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    // Reused for each clickable lookup. findRequiredView throws IllegalStateException carrying the
    // description string if the id is absent, and castView throws if the view is not the requested
    // class, so a layout missing any of these ids fails during construction.
    View view;
    view = Utils.findRequiredView(source, R.id.star1, "field 'star1View' and method 'onStar1Click'");
    target.star1View = Utils.castView(view, R.id.star1, "field 'star1View'", ImageView.class);
    viewStar1 = view;
    // Each listener is built with both this binding and the target; the description above names
    // onStar1Click as the dialog method meant for this click.
    view.setOnClickListener(new CommentStar1Listener(this, target));
    view = Utils.findRequiredView(source, R.id.star2, "field 'star2View' and method 'onStar2Click'");
    target.star2View = Utils.castView(view, R.id.star2, "field 'star2View'", ImageView.class);
    viewStar2 = view;
    view.setOnClickListener(new CommentStar2Listener(this, target));
    view = Utils.findRequiredView(source, R.id.star3, "field 'star3View' and method 'onStar3Click'");
    target.star3View = Utils.castView(view, R.id.star3, "field 'star3View'", ImageView.class);
    viewStar3 = view;
    view.setOnClickListener(new CommentStar3Listener(this, target));
    view = Utils.findRequiredView(source, R.id.star4, "field 'star4View' and method 'onStar4Click'");
    target.star4View = Utils.castView(view, R.id.star4, "field 'star4View'", ImageView.class);
    viewStar4 = view;
    view.setOnClickListener(new CommentStar4Listener(this, target));
    view = Utils.findRequiredView(source, R.id.star5, "field 'star5View' and method 'onStar5Click'");
    target.star5View = Utils.castView(view, R.id.star5, "field 'star5View'", ImageView.class);
    viewStar5 = view;
    view.setOnClickListener(new CommentStar5Listener(this, target));
    // A plain lookup with no click handling, so there is no kept copy and no listener to clear
    // later.
    target.starDescView = Utils.findRequiredViewAsType(source, R.id.starDesc, "field 'starDescView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.str1, "field 'str1View' and method 'onStr1Click'");
    target.str1View = Utils.castView(view, R.id.str1, "field 'str1View'", TextView.class);
    viewStr1 = view;
    view.setOnClickListener(new CommentStr1Listener(this, target));
    view = Utils.findRequiredView(source, R.id.str2, "field 'str2View' and method 'onStr2Click'");
    target.str2View = Utils.castView(view, R.id.str2, "field 'str2View'", TextView.class);
    viewStr2 = view;
    view.setOnClickListener(new CommentStr2Listener(this, target));
    view = Utils.findRequiredView(source, R.id.str3, "field 'str3View' and method 'onStr3Click'");
    target.str3View = Utils.castView(view, R.id.str3, "field 'str3View'", TextView.class);
    viewStr3 = view;
    view.setOnClickListener(new CommentStr3Listener(this, target));
    view = Utils.findRequiredView(source, R.id.str4, "field 'str4View' and method 'onStr4Click'");
    target.str4View = Utils.castView(view, R.id.str4, "field 'str4View'", TextView.class);
    viewStr4 = view;
    view.setOnClickListener(new CommentStr4Listener(this, target));
    view = Utils.findRequiredView(source, R.id.str5, "field 'str5View' and method 'onStr5Click'");
    target.str5View = Utils.castView(view, R.id.str5, "field 'str5View'", TextView.class);
    viewStr5 = view;
    view.setOnClickListener(new CommentStr5Listener(this, target));
    view = Utils.findRequiredView(source, R.id.str6, "field 'str6View' and method 'onStr6Click'");
    target.str6View = Utils.castView(view, R.id.str6, "field 'str6View'", TextView.class);
    viewStr6 = view;
    view.setOnClickListener(new CommentStr6Listener(this, target));
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitView' and method 'onSubmitClick'");
    target.submitView = Utils.castView(view, R.id.submit, "field 'submitView'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new CommentSubmitListener(this, target));
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipView'", TextView.class);
    // Cancel is looked up only for its click; its description names the method onCancalClick and
    // no field.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancalClick'");
    viewCancel = view;
    view.setOnClickListener(new CommentCancelListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes any later unbind call throw
    // instead of clearing the dialog twice.
    CommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the binding state from pointing at the dialog's views after
    // unbinding.
    target.star1View = null;
    target.star2View = null;
    target.star3View = null;
    target.star4View = null;
    target.star5View = null;
    target.starDescView = null;
    target.str1View = null;
    target.str2View = null;
    target.str3View = null;
    target.str4View = null;
    target.str5View = null;
    target.str6View = null;
    target.labelLayout = null;
    target.submitView = null;
    target.tipView = null;

    // Nulling each listener cuts the link from the view to a listener that was constructed with
    // the target.
    viewStar1.setOnClickListener(null);
    viewStar1 = null;
    viewStar2.setOnClickListener(null);
    viewStar2 = null;
    viewStar3.setOnClickListener(null);
    viewStar3 = null;
    viewStar4.setOnClickListener(null);
    viewStar4 = null;
    viewStar5.setOnClickListener(null);
    viewStar5 = null;
    viewStr1.setOnClickListener(null);
    viewStr1 = null;
    viewStr2.setOnClickListener(null);
    viewStr2 = null;
    viewStr3.setOnClickListener(null);
    viewStr3 = null;
    viewStr4.setOnClickListener(null);
    viewStr4 = null;
    viewStr5.setOnClickListener(null);
    viewStr5 = null;
    viewStr6.setOnClickListener(null);
    viewStr6 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
