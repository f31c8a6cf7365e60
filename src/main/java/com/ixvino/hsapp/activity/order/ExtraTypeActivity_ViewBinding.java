/*
 * Binds ExtraTypeActivity's back icon and title to its fields, and attaches click listeners to the
 * back icon and the three entry views. Each listener is built with this binding and the activity.
 * The clickable views are kept in fields so that unbind can detach every listener. Lookups go
 * through ButterKnife's Utils, which throws when a required view is missing.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity_ViewBinding;

public class ExtraTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ExtraTypeActivity target;
   private View bzhcView;
   private View backView;
   private View ewfwxmView;
   private View qtfyView;

   public ExtraTypeActivity_ViewBinding(final ExtraTypeActivity target, View source) {
      super(target,source);
      this.target = target;
      // The left icon is the only clickable view that is also stored on the activity, as
      // leftIconView.
      View view = Utils.findRequiredView(source, R.id.leftIcon, "field 'leftIconView' and method 'onBackClick'");
      target.leftIconView = Utils.castView(view, R.id.leftIcon, "field 'leftIconView'", ImageView.class);
      this.backView = view;
      view.setOnClickListener(new ExtraTypeBackClickListener(this, target));
      target.titleView = Utils.findRequiredViewAsType(source, R.id.middleTitle, "field 'titleView'", TextView.class);
      // The three entry views are bound for clicks only and have no fields on the activity.
      view = Utils.findRequiredView(source, R.id.ewfwxm, "method 'onEwfwxmClick'");
      this.ewfwxmView = view;
      view.setOnClickListener(new ExtraTypeEwfwxmClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.bzhc, "method 'onBzhcClick'");
      this.bzhcView = view;
      view.setOnClickListener(new ExtraTypeBzhcClickListener(this, target));
      view = Utils.findRequiredView(source, R.id.qtfy, "method 'onQtfyClick'");
      this.qtfyView = view;
      view.setOnClickListener(new ExtraTypeQtfyClickListener(this, target));
   }

   @Override
   public void unbind() {
      ExtraTypeActivity target = this.target;
      // target is set to null first, so a second unbind throws here instead of calling
      // setOnClickListener on views that are already null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.leftIconView = null;
         target.titleView = null;
         this.backView.setOnClickListener(null);
         this.backView = null;
         this.ewfwxmView.setOnClickListener(null);
         this.ewfwxmView = null;
         this.bzhcView.setOnClickListener(null);
         this.bzhcView = null;
         this.qtfyView.setOnClickListener(null);
         this.qtfyView = null;
         super.unbind();
      }
   }
}
