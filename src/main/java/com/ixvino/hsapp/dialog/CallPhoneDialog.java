/*
 * Modal confirmation dialog that back presses and outside touches do not close. Its close and
 * button handlers dismiss it, and the button handler first notifies an optional listener. show
 * applies window setup only after the base show has run.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

public class CallPhoneDialog extends BaseDialog {

    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public CallPhoneDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context, R.style.dialog);
        this.confirmListener = confirmListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    void onCloseClick() {
        dismiss();
    }

    // 点击内容区域不关闭对话框
    void onContentCLick() {

    }

    /**
     * The listener is called before dismiss; with a null listener the click only dismisses.
     */
    void onBtnClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
    }

    @Override
    public void show() {
        super.show();
        this.setupWindow();
    }

}
