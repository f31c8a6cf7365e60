/*
 * Shows a questionnaire in which type 1 questions get a two-line text field and type 2 questions
 * get a nested single-choice list. Typed answers and the option lists are kept in SparseArrays
 * keyed by adapter position, so they outlive row recycling and can be read back through getAnswers
 * and getOptions. Each text field gets a RiskTextWatcher built with this adapter, attached only
 * while focused via RiskFocusListener. Option taps go through RiskItemClickListener.
 */
package com.ixvino.hsapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.ListBean;
import com.ixvino.hsapp.gson.RiskList;

import java.util.ArrayList;
import java.util.List;

public class RiskAdapter extends BaseQuickAdapter<RiskList.ObjectBean, BaseViewHolder> {


    /**
     * Keyed by adapter position. convert only reads it, to restore a field's text.
     */
    SparseArray<String> answers = new SparseArray<>();
    SparseArray<List<ListBean>> options = new SparseArray<>();

    /**
     * Position of the text field that last gained focus, set by RiskFocusListener.
     */
    int focusedPosition=0;

    public RiskAdapter(List<RiskList.ObjectBean> data) {
        super(R.layout.item_risk_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RiskList.ObjectBean bean) {
        LinearLayout inputLayout = holder.getView(R.id.inputLayout);
        LinearLayout checkOneLayout = holder.getView(R.id.checkOneLayout);
        if (bean.getType() == 1) {
            inputLayout.setVisibility(View.VISIBLE);
            checkOneLayout.setVisibility(View.GONE);
            TextView name = holder.getView(R.id.inputName);
            EditText value = holder.getView(R.id.inputValue);
            name.setText(bean.getQuestion());

            value.setHorizontallyScrolling(false);
            value.setLines(2);

            // The watcher is not attached here. The focus listener adds it on focus gain and
            // removes it on loss, so only the field being edited reports changes.
            TextWatcher watcher = new RiskTextWatcher(this);

            value.setOnFocusChangeListener(new RiskFocusListener(this, holder, value, watcher));
            // Restores the answer saved for this position. A position with no entry yields null,
            // which clears the field.
            value.setText(answers.get(holder.getAdapterPosition()));
        } else if (bean.getType() == 2) {
            inputLayout.setVisibility(View.GONE);
            checkOneLayout.setVisibility(View.VISIBLE);
            TextView name = holder.getView(R.id.checkOneName);
            RecyclerView recyclerView = holder.getView(R.id.recyclerView);
            name.setText(bean.getQuestion());

                List<ListBean> list = null;
            // Options are parsed once per position and cached, so selection flags set on the
            // ListBean objects persist when the row is rebound.
            if (options.get(holder.getAdapterPosition()) == null) {
                list = new ArrayList<>();
                String option = bean.getOption();
                // Only a comma-separated string is split, e.g. "Yes,No" gives two entries. A
                // string with no comma leaves the list empty.
                if (option.contains(",")) {
                    String[] split = option.split(",");
                    for (String s : split) {
                        ListBean listBean = new ListBean();
                        listBean.setName(s);
                        list.add(listBean);
                    }
                }

                options.put(holder.getAdapterPosition(), list);
            }else {
                list=options.get(holder.getAdapterPosition());
            }

            // A new CheckOneAdapter is created on each bind over the cached list, and the click
            // listener below changes that same list.
            BaseQuickAdapter<ListBean, BaseViewHolder> adapter = new CheckOneAdapter(list);

            adapter.setOnItemClickListener(new RiskItemClickListener(this, list));

            recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(this, mContext));
            recyclerView.setAdapter(adapter);


        }
    }
    public SparseArray<String> getAnswers() {
        return answers;
    }

    public SparseArray<List<ListBean>> getOptions() {
        return options;
    }
}
