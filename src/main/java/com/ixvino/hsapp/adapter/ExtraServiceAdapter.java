/*
 * Binds each extra-service row to a checked or unchecked icon that follows the bean's select flag
 * and to its name; a changed flag appears after the next rebind.
 */
package com.ixvino.hsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.InterestBean;

import java.util.List;

public class ExtraServiceAdapter extends BaseQuickAdapter<InterestBean,BaseViewHolder> {
    public ExtraServiceAdapter(List<InterestBean> data) {
        super(R.layout.item_extra_service,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean item) {
        helper.setImageResource(R.id.state, item.isSelect() ? R.drawable.icon_checked2 : R.drawable.icon_unchecked2);
        helper.setText(R.id.name, item.getName());
    }
}
