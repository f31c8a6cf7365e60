/*
 * Binds ExtraMaterialsActivity's back icon, title and list to its fields, and attaches click
 * listeners to the back icon and the right-hand text; unbind clears them. Views are found by id
 * through ButterKnife's Utils, which throws if a required view is absent or of the wrong type.
 */
package com.ixvino.hsapp.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ExtraMaterialsActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ExtraMaterialsActivity target;
   private View backView;
   private View rightTextView;

   public ExtraMaterialsActivity_ViewBinding(final ExtraMaterialsActivity target, View source) {
      super(target,source);
      this.target = target;
      // The left icon serves as both the field leftIconView and the back-click target, so one
      // lookup covers both.
      View view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
      target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
      this.backView = view;
      view.setOnClickListener(new ExtraMaterialsBackClickListener(this, target));
      target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      // The right-hand text has no field on the activity. Only this binding holds it, so that
      // unbind can remove its listener later.
      view = Utils.findRequiredView(source, R.id.rightText, "method 'onRightTextClick'");
      this.rightTextView = view;
      view.setOnClickListener(new ExtraMaterialsRightTextClickListener(this, target));
   }

   @Override
   public void unbind() {
      ExtraMaterialsActivity target = this.target;
      // Because this.target is set to null before anything else, a repeated unbind throws here.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.leftIconView = null;
         target.titleView = null;
         target.recyclerView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
         this.rightTextView.setOnClickListener(null);
         this.rightTextView = null;
         super.unbind();
      }
   }
}
