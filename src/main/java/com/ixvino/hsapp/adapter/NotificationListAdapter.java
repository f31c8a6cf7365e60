/*
 * Binds notification rows: a checkbox icon that shows only when the state is non-zero, an unread
 * marker, and the title, time and desc1 texts.
 */
package com.ixvino.hsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.NotificationList;

import java.util.List;

public class NotificationListAdapter extends BaseQuickAdapter<NotificationList,BaseViewHolder> {
    public NotificationListAdapter(List<NotificationList> data) {
        super(R.layout.item_notification,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationList item) {
        // A checkState of 0 draws unchecked, and any other value, such as 1, draws checked.
        helper.setGone(R.id.state, item.getState() != 0)
                .setImageResource(R.id.state, item.getCheckState() == 0 ? R.drawable.icon_unchecked2 : R.drawable.icon_checked2);
        // setVisible makes the marker invisible rather than gone, so read rows keep its space and
        // the layout does not shift.
        helper.setVisible(R.id.read, !item.isHasRead())
                .setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getTime())
                .setText(R.id.desc1, item.getDesc1());
    }
}
