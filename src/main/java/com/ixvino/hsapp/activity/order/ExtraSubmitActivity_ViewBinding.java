/*
 * Binds ExtraSubmitActivity's icon, title, description and price fields. It hooks the back icon to
 * SubmitBackListener and the submit view to SubmitClickListener, which call onBackClick and
 * onSubmitClick. unbind removes both listeners and clears the fields. Views are found through
 * ButterKnife's Utils, which throws when a required view is missing.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ExtraSubmitActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ExtraSubmitActivity target;
   private View backView;
   private View submitView;

   public ExtraSubmitActivity_ViewBinding(final ExtraSubmitActivity target, View source) {
      super(target,source);
      this.target = target;
      // The left icon is fetched once, stored as leftIconView and given the back listener.
      View view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
      target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
      this.backView = view;
      view.setOnClickListener(new SubmitBackListener(this, target));
      target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
      target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", EditText.class);
      target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", EditText.class);
      // The submit view has no field on the activity; only this binding keeps it, so that unbind
      // can remove its listener.
      view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
      this.submitView = view;
      view.setOnClickListener(new SubmitClickListener(this, target));
   }

   @Override
   public void unbind() {
      ExtraSubmitActivity target = this.target;
      // Setting target to null first makes a second unbind fail here rather than on views that are
      // already null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.leftIconView = null;
         target.titleView = null;
         target.descView = null;
         target.priceView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
         this.submitView.setOnClickListener(null);
         this.submitView = null;
         super.unbind();
      }
   }
}
