/*
 * Chooser with two options and a cancel: onTakeClick sends onSelect(0), onSelectClick sends
 * onSelect(1), and onCancalClick closes without a callback. Every option dismisses the dialog
 * after any callback, and the listener may be null.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

public class TakeOrSelectPhotoDialog extends BaseDialog {

    private TakeOrSelectPhotoDialogListener listener;

    /**
     * Cancelability is left at Dialog's default, so the back key can close it without a callback.
     */
    public TakeOrSelectPhotoDialog(Context context, TakeOrSelectPhotoDialogListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    /**
     * 拍照
     */
    void onTakeClick() {
        // 0 and 1 are the only indexes ever sent, matching the two options.
        if (TakeOrSelectPhotoDialog.this.listener != null) {
            TakeOrSelectPhotoDialog.this.listener.onSelect(0);
        }
        TakeOrSelectPhotoDialog.this.dismiss();
    }

    /**
     * 从相册选取
     */
    void onSelectClick(){
        if (TakeOrSelectPhotoDialog.this.listener != null) {
            TakeOrSelectPhotoDialog.this.listener.onSelect(1);
        }
        TakeOrSelectPhotoDialog.this.dismiss();
    }

    /**
     * 取消
     */
    void onCancalClick(){
        TakeOrSelectPhotoDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_take_or_select_photo);
    }

    @Override
    public void show(){
        super.show();
        setupWindow();
    }

    public interface TakeOrSelectPhotoDialogListener{
        void onSelect(int index);
    }

}
