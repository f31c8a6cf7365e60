/*
 * Picker that reports a choice as an index to SelectMapDialogListener.onSelect: 0 from
 * onGaodeClick and 1 from onBaiduClick, while onCancalClick closes with no callback. It never
 * calls setCancelable(false), so the back key can also close it, again with no callback.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.os.Bundle;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

/**
 * 地图选择
 */
public class SelectMapDialog extends BaseDialog {

    private SelectMapDialogListener listener;

    public SelectMapDialog(Context context, SelectMapDialogListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    /**
     * gaode 高德
     */
    void onGaodeClick() {
        // With a null listener the tap only closes the dialog.
        if (SelectMapDialog.this.listener != null) {
            SelectMapDialog.this.listener.onSelect(0);
        }
        SelectMapDialog.this.dismiss();
    }

    /**
     * baidu 百度
     */
    void onBaiduClick(){
        if (SelectMapDialog.this.listener != null) {
            SelectMapDialog.this.listener.onSelect(1);
        }
        SelectMapDialog.this.dismiss();
    }

    /**
     * 取消
     */
    void onCancalClick(){
        SelectMapDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_map);
    }

    @Override
    public void show(){
        // setupWindow runs after super.show(), once the dialog window is showing.
        super.show();
        setupWindow();
    }

    public interface SelectMapDialogListener{
        void onSelect(int index);
    }

}
