/*
 * Turns a page of the server's message list into NotificationList rows on
 * NotificationListActivity. With code "1", a refresh first empties the list and resets page to 1,
 * while a load-more appends. A successful response also updates pageCount. Other codes and
 * failures show the message in a tip dialog.
 */
package com.ixvino.hsapp.activity.notification;

import android.content.Context;
import android.view.View;

import com.ixvino.hsapp.bean.NotificationList;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.NotificationListGson;

import app.net.ResultSubscriber;

import java.util.List;

class NotificationListCallback extends ResultSubscriber<NotificationListGson> {
  final NotificationListActivity activity;

  /**
   * true for the first load, pull-to-refresh and the reload after a delete; false for load-more.
   */
  final boolean refresh;

  NotificationListCallback(NotificationListActivity activity,
      Context context,
      boolean refresh) {
    super(context);
    this.activity = activity;
    this.refresh = refresh;
  }

  @Override
  public void onFinish() {
    activity.progressHud.dismiss();
  }

  @Override
  public void onSuccess(NotificationListGson result) {
    if (result.getCode().equals("1")) {

      if (refresh) {
        activity.notifications.clear();
        activity.page = 1;
      }
      // Compared with page in NotificationPtrHandler.onLoadMoreBegin to stop load-more past the
      // last page.
      activity.pageCount = result.getObject().getCount();
      List<NotificationListGson.ObjectBean.ListBean> list =
          result.getObject().getList();
      for (int i = 0; i < list.size(); i++) {
        NotificationListGson.ObjectBean.ListBean bean = list.get(i);
        NotificationList curInfo = new NotificationList();
        curInfo.setId(bean.getId());
        curInfo.setType(bean.getMessageType());
        curInfo.setTitle(bean.getTitle());
        curInfo.setTime(bean.getSendTime());
        curInfo.setDesc1(bean.getContent());
        curInfo.setExtra(bean.getExtra());
        // Only isRead equal to 1 counts as read; any other value is unread.
        curInfo.setHasRead(bean.getIsRead() == 1);
        activity.notifications.add(curInfo);
      }
      activity.adapter.setNewData(activity.notifications);
      // The RecyclerView starts hidden in onCreate. The first success shows it, and with it the
      // adapter's empty view when the list is empty.
      if (activity.recyclerView.getVisibility() == View.GONE) {
        activity.recyclerView.setVisibility(View.VISIBLE);
      }
    } else {
      onFailure(Integer.parseInt(result.getCode()), result.getMessage());
    }
  }

  @Override
  public void onFailure(int errorCode, String msg) {
    TipDialog dialog = new TipDialog(activity, new ListErrorDialogListener(this));
    dialog.setTitleText(msg);
    dialog.show();
  }
}
