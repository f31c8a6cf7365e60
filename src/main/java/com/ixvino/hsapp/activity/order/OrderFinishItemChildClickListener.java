/*
 * Handles taps on a picture grid backed by activity.picList. An item with select set to true is
 * the trailing add slot, and every other item is a picture. Closing a picture removes it and
 * restores an add slot while there are fewer than five items. Tapping the add slot opens the photo
 * dialog.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.ListBean;

class OrderFinishItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final OrderFinishActivity activity;

  OrderFinishItemChildClickListener(OrderFinishActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // This guard ignores taps whose position is past the end of the list.
    if (position >= activity.picList.size()) {
      return;
    }
    ListBean item = activity.picList.get(position);
    boolean select = item.isSelect();

    if (view.getId() == R.id.close) {
      // The add slot cannot be closed.
      if (select) {
        return;
      }
      activity.picList.remove(position);
      boolean hasAddSlot = false;
      for (ListBean listBean : activity.picList) {
        if (listBean.isSelect()) {
          hasAddSlot = true;
          break;
        }
      }
      // Example: five pictures and no slot, close one, leaves four, so a slot is appended and the
      // size is five again.
      if (!hasAddSlot && activity.picList.size() < 5) {
        ListBean listBean = new ListBean();
        listBean.setSelect(true);
        activity.picList.add(listBean);
      }
      adapter.setNewData(activity.picList);
    } else if (view.getId() == R.id.img) {
      if (!select) {
        return;
      }
      // picType is set before the dialog opens.
      activity.picType = 4;
      activity.showPhotoDialog();
    }
  }
}
