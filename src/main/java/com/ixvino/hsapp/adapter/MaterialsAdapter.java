/*
 * Binds material rows to a name, a description built from the specs and the fee, and a checked or
 * unchecked icon taken from the select flag.
 */
package com.ixvino.hsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.gson.Materials;

import java.util.List;

public class MaterialsAdapter extends BaseQuickAdapter<Materials.ObjectBean,BaseViewHolder> {
    public MaterialsAdapter(List<Materials.ObjectBean> data) {
        super(R.layout.item_extra_materials,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Materials.ObjectBean item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.desc, item.getSpecs() + "\u3000耗材费：￥" + item.getPrice())
                .setImageResource(R.id.state, item.isSelect() ? R.drawable.icon_checked2 : R.drawable.icon_unchecked2);
    }
}
