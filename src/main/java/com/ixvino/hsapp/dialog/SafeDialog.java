/*
 * Action sheet with five clickable areas: close, a hospital-notification step gated by
 * notifyHospital, a phone dialer prefilled with 110, and two entries that open RecordActivity or a
 * local HTML page in WebActivity. The hospital step asks for confirmation through a TipDialog
 * whose listener is a SafeDialogTipListener built on this dialog. A spinning KProgressHUD is built
 * and configured in the constructor but is not shown by this class.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.WebActivity;
import com.ixvino.hsapp.activity.record.RecordActivity;
import com.ixvino.hsapp.base.BaseDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

public class SafeDialog extends BaseDialog {

    SafeDialogListener listener;

    /**
     * Kept alongside getContext() and used to build the TipDialog and to start the two activities.
     */
    private Context context;

    public KProgressHUD loadingHud;

    private boolean notifyHospital = true;

    public SafeDialog(Context context, boolean notifyHospital, SafeDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.notifyHospital = notifyHospital;
        this.listener = listener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Configured as a loading spinner that dims the screen by half and cannot be cancelled by
        // the user.
        loadingHud = KProgressHUD.create(context);
        loadingHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        loadingHud.setLabel("加载中...");
        loadingHud.setCancellable(false);
        loadingHud.setAnimationSpeed(2);
        loadingHud.setDimAmount(0.5f);
    }

    void onCloseClick() {
        SafeDialog.this.dismiss();
    }

    void onTzyyClick() {
        // With notifyHospital false the tap does nothing and this dialog stays open.
        if (this.notifyHospital) {
            TipDialog dialog = new TipDialog(this.context, new SafeDialogTipListener(this));
            dialog.setTitleText("需要医院支援，是否确认通知医院？");
            dialog.setBtnText("确认通知");
            dialog.setBtn2Text("取消");
            // TipDialog hides its second button by default, so it must be made visible for the
            // cancel choice to appear.
            dialog.setBtn2Visibility(View.VISIBLE);
            dialog.show();
        }
    }

    void onHj110Click() {
        // ACTION_DIAL only fills the number into the dialer, so the user still places the call;
        // this dialog stays open.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:110"));
        this.getContext().startActivity(intent);
    }

    void onLuyinLayoutClick() {
        Intent intent = new Intent(this.context, RecordActivity.class);
        this.context.startActivity(intent);
        SafeDialog.this.dismiss();
    }

    void onBaohuLayoutClick() {
        Intent intent = new Intent(this.context, WebActivity.class);

        intent.putExtra("title", "隐私号码保护");
        intent.putExtra("url", "file:///android_asset/phone_privacy.html");
        // The title bar color is passed as a packed int.
        intent.putExtra("titleBarColor", Color.parseColor("#61a1ff"));
        this.context.startActivity(intent);
        SafeDialog.this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_safe);
    }

    @Override
    public void show() {
        super.show();
        setupWindow();
    }

    public interface SafeDialogListener {
        void onAction();
    }
}
