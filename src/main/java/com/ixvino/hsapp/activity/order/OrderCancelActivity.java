/*
 * Lets the user pick one of six cancel-reason rows for an order and submit it. onCreate reads the
 * order id from the launching intent and closes the screen when it is absent. Each row click
 * records the chosen row in selectedItem, redraws the check icons and captures that row's reason
 * text. onSubmitClick checks that state and then hands orderId and reason to an OrderPresenter.
 */
package com.ixvino.hsapp.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.OrderPresenter;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;

public class OrderCancelActivity extends BaseActivity {

    /**
     * -1 means no id was passed: getLongExtra returns this default when the extra is missing, and
     * onCreate then finishes the screen.
     */
    private long orderId = -1;
    private String reason = ""; // 取消原因

    TextView item1Tv;
    ImageView item1ImgView;

    TextView item2Tv;
    ImageView item2ImgView;

    TextView item3Tv;
    ImageView item3ImgView;

    TextView item4Tv;
    ImageView item4ImgView;

    TextView item6Tv;
    ImageView item6ImgView;

    ImageView item5ImgView;
    EditText descView;

    String orderNo = "";
    private int orderState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);

        middleTitleView.setText("取消订单");
        leftIcon.setImageResource(R.drawable.icon_back);
        leftIcon.setVisibility(View.VISIBLE);

        orderId = getIntent().getLongExtra("orderId", -1);
        orderNo = getIntent().getStringExtra("orderNo");
        orderState = getIntent().getIntExtra("orderState", -1);
        if (orderId == -1){
            finish();
        }

    }

    /**
     * Unchecks all six icons, so that after each row click sets its own icon, exactly one row
     * shows as checked.
     */
    private void resetItemIcons(){
        item1ImgView.setImageResource(R.drawable.icon_unchecked);
        item2ImgView.setImageResource(R.drawable.icon_unchecked);
        item3ImgView.setImageResource(R.drawable.icon_unchecked);
        item4ImgView.setImageResource(R.drawable.icon_unchecked);
        item5ImgView.setImageResource(R.drawable.icon_unchecked);
        item6ImgView.setImageResource(R.drawable.icon_unchecked);
    }

    /**
     * 0 means no row has been clicked and blocks submit; otherwise it holds the number, 1 to 6, of
     * the last row clicked.
     */
    private int selectedItem = 0;

    void onBackClick(){
        finish();
    }

    void onItem1LayoutClick(){
        selectedItem = 1;
        resetItemIcons();
        item1ImgView.setImageResource(R.drawable.icon_checked);
        // The reason is the row's label as it reads at click time, with surrounding whitespace
        // trimmed.
        reason = item1Tv.getText().toString().trim();
    }

    void onItem2LayoutClick(){
        selectedItem = 2;
        resetItemIcons();
        item2ImgView.setImageResource(R.drawable.icon_checked);
        reason = item2Tv.getText().toString().trim();
    }

    void onItem3LayoutClick(){
        selectedItem = 3;
        resetItemIcons();
        item3ImgView.setImageResource(R.drawable.icon_checked);
        reason = item3Tv.getText().toString().trim();
    }

    void onItem4LayoutClick(){
        selectedItem = 4;
        resetItemIcons();
        item4ImgView.setImageResource(R.drawable.icon_checked);
        reason = item4Tv.getText().toString().trim();
    }

    void onItem6LayoutClick(){
        selectedItem = 6;
        resetItemIcons();
        item6ImgView.setImageResource(R.drawable.icon_checked);
        reason = item6Tv.getText().toString().trim();
    }

    // item 5 takes its reason from the description field
    void onItem5LayoutClick(){
        selectedItem = 5;
        resetItemIcons();
        item5ImgView.setImageResource(R.drawable.icon_checked);
        // Clearing drops the label text of any row picked earlier, so while row 5 is chosen
        // nothing but the typed description can be sent.
        reason = "";
    }

    /**
     * Has the same effect as the back icon: the screen closes and nothing is sent.
     */
    void onCancelClick(){
        finish();
    }

    void onSubmitClick(){
        // No row has been clicked yet, so the method stops with a prompt instead of sending an
        // empty request.
        if (selectedItem == 0){
            showToastOnUiThread("请选择取消原因");
            return;
        }
        // Row 5 reads the typed description on every submit; the other rows send their text.
        if (selectedItem == 5){
            reason = descView.getText().toString().trim();
        }
        // Rejects row 5 with a blank description: "   " trims to "" and stops here. It also stops
        // any row whose label trims to empty.
        if (TextUtils.isEmpty(reason)){
            showToastOnUiThread("请输入取消原因");
            return;
        }

        // A new presenter is built on every submit, and its listener is set before cancelOrder so
        // the callback is in place when the request starts.
        OrderPresenter presenter = new OrderPresenter(this);
        presenter.setListener(new OrderCancelTipCallback(this));
        presenter.cancelOrder(orderId, reason);
    }




}
