/*
 * Toggles an interest's selection when its row is tapped, flipping the flag in the activity's
 * shared interests list and then rebinding the adapter.
 */
package com.ixvino.hsapp.activity.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.bean.InterestBean;

class InterestAddItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final InterestAddActivity activity;

  InterestAddItemClickListener(InterestAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    // Positions past the list end are ignored, e.g. index 5 when only 5 items exist.
    if(position >= activity.interests.size()) return;
    InterestBean interestBean = activity.interests.get(position);
    interestBean.setSelect(!interestBean.isSelect());
    activity.adapter.setNewData(activity.interests);
  }
}
