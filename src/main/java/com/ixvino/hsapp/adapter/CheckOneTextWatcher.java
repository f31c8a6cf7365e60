package com.ixvino.hsapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stores the "other" text typed into the selected option's field as that option's desc.
 */
class CheckOneTextWatcher implements TextWatcher {
    final CheckOneAdapter adapter;

    CheckOneTextWatcher(CheckOneAdapter checkOneAdapter) {
        adapter = checkOneAdapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.items.get(adapter.selectedIndex).setDesc(s.toString());
    }
}
