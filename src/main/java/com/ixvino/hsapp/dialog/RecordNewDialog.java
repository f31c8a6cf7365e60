/*
 * A dialog holding one editable text field: a value preset through setDescText is shown, and on
 * confirm the trimmed field text goes to RecordNewDialogListener.onConfirm before the dialog
 * dismisses. The second button reports onCancel and dismisses; back key and outside taps are
 * disabled.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

public class RecordNewDialog extends BaseDialog {

    EditText descView;
    Button btnView;
    Button btn2View;


    /**
     * Starts as "" so that onCreate never puts null into the field; it holds the text until the
     * view exists.
     */
    private String descText = "";

    private RecordNewDialogListener listener;
    public RecordNewDialog(Context context, RecordNewDialogListener listener) {
        super(context, R.style.dialog);

        this.listener = listener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setDescText(String descText) {
        this.descText = descText;
        // Before onCreate the view is still null, and the stored value is applied there instead.
        if (this.descView != null) {
            this.descView.setText(descText);
        }
    }

    void onBtnClick() {
        if (this.listener != null) {
            // Example: "  note 1 " becomes "note 1". The field is read only when a listener
            // exists; with none the dialog just closes.
            this.descText = descView.getText().toString().trim();
            this.listener.onConfirm(descText);
        }
        RecordNewDialog.this.dismiss();
    }

    void onBtn2Click() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
        RecordNewDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_new);

        this.descView.setText(this.descText);
    }

    @Override
    public void show() {
        super.show();
        setupWindow();
    }

    public interface RecordNewDialogListener {
        void onConfirm(String text);
        void onCancel();
    }
}
