/*
 * Connects ExtraControlActivity's layout to its view fields and click handlers, and undoes that in
 * unbind. The constructor finds each view by id through ButterKnife's Utils, which throws when a
 * required view is missing or has the wrong type. It keeps the two clickable views so that unbind
 * can detach their listeners.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ExtraControlActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ExtraControlActivity target;
   private View backView;
   private View submitView;

   public ExtraControlActivity_ViewBinding(final ExtraControlActivity target, View source) {
      super(target,source);
      this.target = target;
      // The left icon is looked up once and used twice: it is cast into leftIconView and it also
      // gets the back-click listener.
      View view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
      target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
      this.backView = view;
      view.setOnClickListener(new ExtraControlBackClickListener(this, target));
      target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
      target.hospitalNameView = Utils.findRequiredViewAsType(source, R.id.hospitalName, "field 'hospitalNameView'", TextView.class);
      target.programView = Utils.findRequiredViewAsType(source, R.id.program, "field 'programView'", TextView.class);
      target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPriceView'", TextView.class);
      target.extraDescLayout = Utils.findRequiredViewAsType(source, R.id.extraDesc, "field 'extraDescLayout'", LinearLayout.class);
      target.qrcodeView = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeView'", ImageView.class);
      // The submit view is kept only in this binding and not on the activity, because it is bound
      // for clicks alone.
      view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
      this.submitView = view;
      view.setOnClickListener(new ExtraControlSubmitClickListener(this, target));
   }

   @Override
   public void unbind() {
      ExtraControlActivity target = this.target;
      // A null target means unbind already ran. Because this.target is cleared first, a second
      // call fails here instead of touching views that are already null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.leftIconView = null;
         target.titleView = null;
         target.hospitalNameView = null;
         target.programView = null;
         target.totalPriceView = null;
         target.extraDescLayout = null;
         target.qrcodeView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
         this.submitView.setOnClickListener(null);
         this.submitView = null;
         // The superclass unbind runs last, after this class has cleared its own fields and
         // listeners.
         super.unbind();
      }
   }
}
