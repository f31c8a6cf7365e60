/*
 * A LinearLayoutManager that refuses vertical scrolling, so a nested option list inside a question
 * row does not scroll on its own. The RiskAdapter reference is only stored.
 */
package com.ixvino.hsapp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLinearLayoutManager extends LinearLayoutManager {
    final RiskAdapter adapter;

    NonScrollLinearLayoutManager(RiskAdapter riskAdapter, Context context) {
        super(context);
        adapter=riskAdapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
