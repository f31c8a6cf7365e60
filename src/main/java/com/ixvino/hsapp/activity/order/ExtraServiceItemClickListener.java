/*
 * Toggles the selected flag of the tapped interest row, then hands the same list back to the
 * adapter so the row redraws with its new state.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.bean.InterestBean;

/**
 * 列表点击事件
 */

class ExtraServiceItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    final ExtraServiceActivity activity;

    ExtraServiceItemClickListener(ExtraServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Positions at or past the list size are ignored; for a two-item list, position 2 returns
        // without any change.
        if (position >= activity.interests.size()) {
            return;
        }
        InterestBean bean = activity.interests.get(position);
        bean.setSelect(!bean.isSelect());
        activity.adapter.setNewData(activity.interests);
    }
}
