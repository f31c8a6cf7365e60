/*
 * Binds single-choice rows: each row shows a checked or unchecked icon and a name, and a selected
 * row named "其他" or "其它" also reveals an input layout and field. Each bind gives the row's
 * EditText a fresh text watcher and a focus listener built from this adapter, the holder, the
 * field and that watcher, then fills the field from the item's desc.
 */
package com.ixvino.hsapp.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.ListBean;

import java.util.List;

public class CheckOneAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    List<ListBean> items;
    int selectedIndex = 0;
    public CheckOneAdapter(List<ListBean> data) {
        super(R.layout.item_checkone,data);
        this.items = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ListBean item) {
        // a selected "other" entry shows an extra input field
        boolean isother = "其他".equals(item.getName()) || "其它".equals(item.getName());
        // setGone shows both views only when its condition is true and removes them from layout
        // otherwise, so an unselected "other" row takes no extra space.
        helper.setImageResource(R.id.img, item.isSelect() ? R.drawable.icon_checked2 : R.drawable.icon_unchecked2)
                .setText(R.id.name, item.getName())
                .setGone(R.id.moreLayout, item.isSelect() && isother)
                .setGone(R.id.more, item.isSelect() && isother);
        CheckOneTextWatcher textWatcher = new CheckOneTextWatcher(this);
        EditText editText = helper.getView(R.id.more);
        editText.setOnFocusChangeListener(new CheckOneFocusListener(this, helper, editText, textWatcher));
        editText.setText(item.getDesc());
    }
}
