/*
 * Butter Knife binding for SearchFragment: takes mRecyclerView from R.id.recy and mTvNoResult from
 * R.id.tv_no_result, requiring both with the right types, and clears them in unbind.
 */
package com.ixvino.hsapp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment_ViewBinding;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // Clearing target first turns a repeated unbind into an IllegalStateException rather than
        // a second release of the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvNoResult = null;

        super.unbind();
    }
}
