package com.ixvino.hsapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stores the text typed into the focused question's field as that position's answer.
 */
class RiskTextWatcher implements TextWatcher {
    final RiskAdapter adapter;

    RiskTextWatcher(RiskAdapter riskAdapter) {
        adapter = riskAdapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.answers.put(adapter.focusedPosition, s.toString());
    }
}
