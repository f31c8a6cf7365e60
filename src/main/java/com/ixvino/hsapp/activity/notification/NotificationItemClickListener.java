/*
 * Handles taps on notification rows. In edit mode a tap only flips the row's check state.
 * Otherwise the row's type picks the action, and an unread row is then marked read.
 */
package com.ixvino.hsapp.activity.notification;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.activity.order.OrderDetailActivity;
import com.ixvino.hsapp.bean.NotificationList;
import com.ixvino.hsapp.dialog.NotificationDialog;

import app.net.CommonUtils;

import java.util.Map;

class NotificationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NotificationListActivity activity;

  NotificationItemClickListener(NotificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Positions at or past the end of notifications are ignored, so a tap that does not map to a
    // loaded item does nothing.
    if (position >= activity.notifications.size()) {
      return;
    }

    NotificationList info = activity.notifications.get(position);

    if (activity.editing) {//编辑状态 切换选中状态;
      // Any state other than 0 becomes 0, so 0 becomes 1 and 1 becomes 0. onRightTextClik later
      // collects the rows with state 1.
      int newState = info.getCheckState() == 0 ? 1 : 0;
      info.setCheckState(newState);
      activity.adapter.setNewData(activity.notifications);
    } else {

      if (info.getType() == 1) {//不处理

      } else if (info.getType() == 2) {//不处理

      } else if (info.getType() == 3) {
        //弹窗;
        NotificationDialog dialog = new NotificationDialog(activity, new NotificationDialogListener(this));
        dialog.setTitleText(info.getTitle());
        dialog.setDescText(info.getDesc1());
        dialog.setDescAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        dialog.show();
      } else if (info.getType() == 4) {

        // A missing or non-numeric orderId in the extra query string makes the cast or parseLong
        // throw, which leaves orderId at -1.
        Map<String, Object> params = CommonUtils.parseQueryString(info.getExtra());

        long orderId = -1;
        try {
          orderId = Long.parseLong((String) params.get("orderId"));
        } catch (Exception e) {
          e.printStackTrace();
        }

        //跳转 订单详情;
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
      }

      // Runs for every type, including 1 and 2. The local flag flips at once without waiting for
      // MarkReadCallback, and the list redraws.
      if (!info.isHasRead()) {
        activity.markRead(info.getId());
        info.setHasRead(true);
        activity.adapter.setNewData(activity.notifications);
      }

    }

  }
}
