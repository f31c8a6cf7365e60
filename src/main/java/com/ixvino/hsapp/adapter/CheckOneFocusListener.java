/*
 * Focus listener for an EditText in a CheckOneAdapter row. While the field has focus, it records
 * the row's adapter position in the adapter's selectedIndex and keeps the given TextWatcher
 * attached. On losing focus it detaches the watcher, so only the focused field reports edits
 * through it.
 */
package com.ixvino.hsapp.adapter;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

class CheckOneFocusListener implements View.OnFocusChangeListener {
    final EditText editText;
    final TextWatcher watcher;
    final CheckOneAdapter adapter;
    final BaseViewHolder holder;

    CheckOneFocusListener(CheckOneAdapter checkOneAdapter, BaseViewHolder baseViewHolder, EditText editText, TextWatcher watcher) {
        adapter=checkOneAdapter;
        holder=baseViewHolder;
        this.editText = editText;
        this.watcher = watcher;
    }



    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            adapter.selectedIndex=holder.getAdapterPosition();
            editText.addTextChangedListener(watcher);

            // Compares against the value just assigned, so the cursor moves to the end of the
            // existing text whenever focus arrives.
            if (adapter.selectedIndex == holder.getAdapterPosition()) {
                editText.setSelection(editText.getText().length());
            }
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }
}
