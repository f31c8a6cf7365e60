/*
 * Binds each HospitalEntity into the comment row layout by writing only its name to the name text
 * view, with no click listeners registered.
 */
package com.ixvino.hsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.HospitalEntity;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<HospitalEntity,BaseViewHolder> {
    public CommentAdapter(List<HospitalEntity> data) {
        super(R.layout.item_comment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalEntity item) {
        helper.setText(R.id.name, item.getName());
    }
}
