/*
 * Lists saved recordings. Each RecordBean wraps a greenDAO Record, whose length and creation time
 * are formatted into an "mm:ss yyyy-MM-dd" line under the name. The delete and play buttons are
 * registered as child clicks for the screen to handle.
 */
package com.ixvino.hsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.RecordBean;
import com.ixvino.hsapp.greendao.Record;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {



    public RecordAdapter(List<RecordBean> data) {
        super(R.layout.item_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean record) {
        Record bean = record.getRecord();
        // getLongTime is treated as milliseconds; e.g. 125,000 ms gives 125 s, min 2 and miao 5,
        // shown as 02:05. Minutes are not capped, so 75 minutes shows as 75:00.
        int duration = (int) (bean.getLongTime() / 1000);
        int min = duration / 60;
        int miao = duration % 60;
        String minStr = min < 10 ? ("0" + min) : "" + min;
        String miaoStr = miao < 10 ? ("0" + miao) : "" + miao;
        String time = minStr + ":" + miaoStr;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(new Date(bean.getMakeTime()));

        helper.setText(R.id.name,bean.getName());
        helper.setText(R.id.time,time+"\u3000"+date);

        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.play);
    }
}
