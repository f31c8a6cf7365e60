/*
 * Binds ExtraServiceActivity's back icon, title and list to its fields, and attaches listeners to
 * the back icon and the right-hand text; unbind detaches them and clears the fields. Each lookup
 * uses ButterKnife's Utils, which throws when a required view is missing or of the wrong type.
 */
package com.ixvino.hsapp.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ExtraServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ExtraServiceActivity target;
   private View backView;
   private View rightTextView;

   public ExtraServiceActivity_ViewBinding(final ExtraServiceActivity target, View source) {
      super(target,source);
      this.target = target;
      // One lookup of the left icon fills leftIconView and also receives the back-click listener.
      View view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
      target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
      this.backView = view;
      view.setOnClickListener(new BackClickListener(this, target));
      target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      // The right-hand text is held only by this binding, so that unbind can remove its listener.
      view = Utils.findRequiredView(source, R.id.rightText, "method 'onRightTextClick'");
      this.rightTextView = view;
      view.setOnClickListener(new RightTextClickListener(this, target));
   }

   @Override
   public void unbind() {
      ExtraServiceActivity target = this.target;
      // target is set to null before the fields are cleared, so a second unbind throws here.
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
