/*
 * Handles a tap on a single-choice option. It marks the tapped ListBean selected and every other
 * entry unselected in the shared option list, then refreshes the option adapter with that list.
 * Finally it posts an EventMessage with code 2100 on the default EventBus so subscribers can
 * react.
 */
package com.ixvino.hsapp.adapter;

import android.view.View;

import app.event.EventMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvino.hsapp.bean.ListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class RiskItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final List list;
    final RiskAdapter adapter;

    RiskItemClickListener(RiskAdapter riskAdapter, List list) {
        adapter=riskAdapter;
        this.list=list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Ignores positions past the end of the list, e.g. position 3 on a three-item list.
        if (position>list.size()-1)return;
        for (int j = 0; j < list.size(); j++) {
            ListBean item = (ListBean) list.get(j);
            if (j==position){
                item.setSelect(true);
            }else {
                item.setSelect(false);
            }
            baseQuickAdapter.setNewData(list);
        }
        EventMessage eventMessage = new EventMessage();
        eventMessage.setCode(2100);
        EventBus.getDefault().post(eventMessage);
    }
}
