/*
 * Binds ExtraPaySucActivity's icon, title, hospital name and price views to its fields, and routes
 * clicks on the submit view to its listener; unbind reverses this. Lookups go through
 * ButterKnife's Utils, which throws when a required view is missing.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ExtraPaySucActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ExtraPaySucActivity target;
   private View submitView;

   public ExtraPaySucActivity_ViewBinding(final ExtraPaySucActivity target, View source) {
      super(target,source);
      this.target = target;
      // Unlike the other screens here, the left icon is bound as a field only and gets no click
      // listener from this binding.
      target.leftIconView = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
      target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
      target.hospitalNameView = Utils.findRequiredViewAsType(source, R.id.hospitalName, "field 'hospitalNameView'", TextView.class);
      target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
      View view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
      this.submitView = view;
      view.setOnClickListener(new ExtraPaySucSubmitClickListener(this, target));
   }

   @Override
   public void unbind() {
      ExtraPaySucActivity target = this.target;
      // A null target means the bindings were already cleared. target is set to null before the
      // fields, so a second call stops here.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.leftIconView = null;
         target.titleView = null;
         target.hospitalNameView = null;
         target.priceView = null;
         this.submitView.setOnClickListener(null);
         this.submitView = null;
         super.unbind();
      }
   }
}
