/*
 * Binds extra-item rows with a name, price text, count and spec label. The count controls and the
 * spec picker appear only when the item has them, and five child views are registered so their
 * taps reach the adapter's item-child click callback.
 */
package com.ixvino.hsapp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.Extra;

import java.util.List;

public class ExtraAdapter extends BaseQuickAdapter<Extra,BaseViewHolder> {
    public ExtraAdapter(List<Extra> data) {
        super(R.layout.item_extra,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Extra item) {
        // The price shows unless a spec is required but not yet chosen; an empty spec displays
        // "选择规格" as the prompt text.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, item.getPriceStr())
                .setText(R.id.num, String.valueOf(item.getNum()))
                .setGone(R.id.numLayout, item.isHasNum())
                .setGone(R.id.price, !item.isHasGuige() || !TextUtils.isEmpty(item.getGuige()))
                .setText(R.id.guige, TextUtils.isEmpty(item.getGuige()) ? "选择规格" : item.getGuige())
                .setGone(R.id.guigeLayout, item.isHasGuige());
        helper.addOnClickListener(R.id.bg);
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.guigeLayout);
        helper.addOnClickListener(R.id.jian);
        helper.addOnClickListener(R.id.jia);
    }
}
