/*
 * Attaches the given TextWatcher to a question's EditText only while it has focus. On focus gain
 * it records the row's adapter position in the RiskAdapter's focusedPosition and moves the cursor
 * to the end of the text. Losing focus detaches the watcher, so edits made elsewhere are not
 * reported through it.
 */
package com.ixvino.hsapp.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

class RiskFocusListener implements View.OnFocusChangeListener {

    final EditText editText;
    final TextWatcher watcher;
    final RiskAdapter adapter;
    final BaseViewHolder holder;

    RiskFocusListener(RiskAdapter riskAdapter, BaseViewHolder baseViewHolder, EditText editText, TextWatcher watcher) {
        adapter=riskAdapter;
        holder=baseViewHolder;
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            adapter.focusedPosition = holder.getAdapterPosition();
            editText.addTextChangedListener(watcher);

            if (adapter.focusedPosition == holder.getAdapterPosition()) {
                editText.setSelection(editText.getText().length());
            }
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }
}
