/*
 * Shows a pending extra-consumables charge and lets the user withdraw it. onCreate reads the
 * ExtraControlBean passed as data, fills the header and builds one row per entry of its JSON
 * description. It renders the bean's qrcode text as an image and schedules ExtraControlRefreshTask
 * after pollIntervalMs. extraId, copied from the bean, is what both cancelExtra and
 * queryExtraPayment send. onSubmitClick only opens a confirmation dialog, and onDestroy removes
 * the pending task so it cannot fire on a finished screen.
 */
package com.ixvino.hsapp.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiService;
import app.net.ApiClient;
import app.net.CommonUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.bumptech.glide.Glide;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.ExtraControlBean;
import com.ixvino.hsapp.dialog.TipDialog;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtraControlActivity extends BaseActivity {
    private ExtraControlBean controlBean;
    LinearLayout extraDescLayout;
    private long extraId;
    TextView hospitalNameView;
    ImageView leftIconView;
    TextView programView;
    ImageView qrcodeView;
    TextView titleView;
    TextView totalPriceView;
    /**
     * Delay in milliseconds before the refresh task runs: 5 seconds.
     */
    final int pollIntervalMs = 5000;
    Handler handler = new Handler();
    Runnable pollTask = new ExtraControlRefreshTask(this);

    public void cancelExtra() {
        // Shows the progress indicator unless already shown, then asks the server to cancel the
        // charge for extraId. ExtraControlCancelCallback handles the reply on the main thread.
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        HashMap params = new HashMap();
        params.put("extraId", Long.valueOf(this.extraId));
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).cancelExtra(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtraControlCancelCallback(this, this));
    }

    /**
     * Fetches the extra's detail without showing the progress indicator. ExtraPaymentCallback
     * handles the reply.
     */
    public void queryExtraPayment() {
        HashMap params = new HashMap();
        params.put("extraId", Long.valueOf(this.extraId));
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).getExtraDetail(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtraPaymentCallback(this, this));
    }

    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_extra_control);
        this.titleView.setText("额外耗材费用");
        this.leftIconView.setImageResource(R.drawable.icon_back);
        this.leftIconView.setVisibility(View.VISIBLE);
        this.controlBean = (ExtraControlBean) getIntent().getSerializableExtra("data");
        // Without the bean nothing can be shown, so the screen closes before any view is filled or
        // the refresh task is scheduled.
        if (this.controlBean == null) {
            finish();
            return;
        }
        this.extraId = this.controlBean.getExtraId();
        this.hospitalNameView.setText(this.controlBean.getHospitalName());
        this.programView.setText(this.controlBean.getProgramName());
        this.totalPriceView.setText("￥" + this.controlBean.getAmount());
        try {
            // extraDescBeanList holds a JSON array string. A JSONException on any row, such as a
            // missing type or name, stops the loop, and rows already added stay.
            JSONArray array = new JSONArray(this.controlBean.getExtraDescBeanList());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_pay_extra, null);
                TextView nameView = itemView.findViewById(R.id.name);
                TextView priceView = itemView.findViewById(R.id.price);
                TextView numView = itemView.findViewById(R.id.num);
                // Type 30 shows its amount as a count such as x3 when present, type 20 is always
                // x1, and any other type shows only the name.
                if (item.getInt("type") == 30) {
                    nameView.setText(item.getString("name"));
                    if (!item.isNull("amount")) {
                        numView.setText("x" + item.getString("amount"));
                    }
                } else if (item.getInt("type") == 20) {
                    nameView.setText(item.getString("name"));
                    numView.setText("x1");
                } else {
                    nameView.setText(item.getString("name"));
                }
                // An absent or non-numeric price leaves 0.0 in that row instead of failing the
                // whole list.
                double price = 0.0d;
                try {
                    price = Double.parseDouble(item.getString("price"));
                    Integer.parseInt(item.getString("amount"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                priceView.setText("￥" + price);
                this.extraDescLayout.addView(itemView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // CommonUtils.createQrCode builds the image from the bean's qrcode text at 800 by 800,
        // black on white, and Glide loads it into qrcodeView.
        Glide.with(this).load(CommonUtils.createQrCode(this.controlBean.getQrcode(), 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE)).into(this.qrcodeView);
        this.handler.postDelayed(this.pollTask, this.pollIntervalMs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callbacks keeps a scheduled refresh from running after the activity is
        // destroyed.
        Handler handler = this.handler;
        if (handler != null) {
            Runnable task = this.pollTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }
        }
    }

    void onSubmitClick() {
        // Only asks for confirmation; ExtraControlConfirmTipListener receives the answer.
        TipDialog tipDialog = new TipDialog(this, new ExtraControlConfirmTipListener(this));
        tipDialog.setTitleText("是否确认取消额外耗材收费？");
        tipDialog.setBtnText("确定取消");
        tipDialog.setBtn2Text("不取消");
        tipDialog.setBtn2Visibility(View.VISIBLE);
        tipDialog.show();
    }
}
