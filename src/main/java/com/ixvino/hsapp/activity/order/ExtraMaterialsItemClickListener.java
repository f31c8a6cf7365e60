/*
 * Toggles the selected flag of the tapped materials row, then hands the same list back to the
 * adapter so the row redraws with its new state.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.gson.Materials;

/**
 * 列表点击事件
 */

class ExtraMaterialsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExtraMaterialsActivity activity;

    ExtraMaterialsItemClickListener(ExtraMaterialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Positions at or past the list size are ignored; for a three-item list, position 3
        // returns without any change.
        if (position >= activity.materials.size()) {
            return;
        }
        Materials.ObjectBean bean = activity.materials.get(position);
        bean.setSelect(!bean.isSelect());
        activity.adapter.setNewData(activity.materials);
    }
}
