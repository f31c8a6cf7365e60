/*
 * Binds interest rows to their name and a selection icon, and the icon appears only for beans
 * marked selectable.
 */
package com.ixvino.hsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.InterestBean;

import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<InterestBean,BaseViewHolder> {
    public InterestAdapter(List<InterestBean> data) {
        super(R.layout.item_interest,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean item) {
        // The checked image is set even while hidden, so a later rebind with canSelect true shows
        // the current state.
        helper.setGone(R.id.state, item.isCanSelect())
                .setImageResource(R.id.state, item.isSelect() ? R.drawable.icon_checked2 : R.drawable.icon_unchecked2);
        helper.setText(R.id.name, item.getName());
    }
}
