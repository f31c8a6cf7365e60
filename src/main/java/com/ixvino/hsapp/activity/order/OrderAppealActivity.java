/*
 * Lets the user appeal an order by picking one of five reasons and submitting it. Picking an item
 * marks its icon checked after clearing all five, records which item was chosen and, for items 1
 * to 4, copies its label into reason. Submit checks that an item is picked and the reason is
 * non-empty, then creates an OrderPresenter, hands it an AppealSubmitListener and calls
 * refundOrder with the order id and reason.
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

public class OrderAppealActivity extends BaseActivity {

    TextView item1Tv;
    ImageView item1ImgView;
    TextView item2Tv;
    ImageView item2ImgView;
    TextView item3Tv;
    ImageView item3ImgView;
    TextView item4Tv;
    ImageView item4ImgView;
    ImageView item5ImgView;
    EditText descView;

    /**
     * -1 means no order id was passed; onCreate closes the screen in that case.
     */
    private long orderId = -1;

    private String reason = "";
    /**
     * 0 means nothing picked yet; 1 to 5 name the picked item.
     */
    private int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_appeal);

        middleTitleView.setText("订单申诉");
        leftIcon.setImageResource(R.drawable.icon_back);
        leftIcon.setVisibility(View.VISIBLE);

        // 获取上个页面传过来的数据
        orderId = getIntent().getLongExtra("orderId", -1);
        // finish() does not return from onCreate; the rest of it still runs before the activity
        // closes.
        if (orderId == -1) {
            finish();
        }
    }

    void onBackClick() {
        finish();
    }

    /**
     * Clears every check mark so that exactly one is shown after a click sets its own.
     */
    private void resetIcons() {
        item1ImgView.setImageResource(R.drawable.icon_unchecked);
        item2ImgView.setImageResource(R.drawable.icon_unchecked);
        item3ImgView.setImageResource(R.drawable.icon_unchecked);
        item4ImgView.setImageResource(R.drawable.icon_unchecked);
        item5ImgView.setImageResource(R.drawable.icon_unchecked);
    }

    void onItem1LayoutClick() {
        selectedIndex = 1;
        resetIcons();
        item1ImgView.setImageResource(R.drawable.icon_checked);
        reason = item1Tv.getText().toString().trim();
    }

    void onItem2LayoutClick() {
        selectedIndex = 2;
        resetIcons();
        item2ImgView.setImageResource(R.drawable.icon_checked);
        reason = item2Tv.getText().toString().trim();
    }

    void onItem3LayoutClick() {
        selectedIndex = 3;
        resetIcons();
        item3ImgView.setImageResource(R.drawable.icon_checked);
        reason = item3Tv.getText().toString().trim();
    }

    void onItem4LayoutClick() {
        selectedIndex = 4;
        resetIcons();
        item4ImgView.setImageResource(R.drawable.icon_checked);
        reason = item4Tv.getText().toString().trim();
    }

    void onItem5LayoutClick() {
        selectedIndex = 5;
        resetIcons();
        item5ImgView.setImageResource(R.drawable.icon_checked);
        // Cleared here because item 5's text is taken from descView only at submit time.
        reason = "";
    }

    void onSubmitClick() {

        // Nothing picked yet: the user is prompted and no request is sent.
        if (selectedIndex == 0) {
            showToastOnUiThread("请选择申诉原因");
            return;
        }

        // Items 1 to 4 send their label. Item 5 reads the description on every submit.
        if (selectedIndex == 5) {
            reason = descView.getText().toString().trim();
        }

        // Because of trim(), text of spaces only also counts as empty and blocks the request.
        if (TextUtils.isEmpty(reason)) {
            showToastOnUiThread("请输入申诉原因");
            return;
        }

        // A new presenter and listener are made on every submit; nothing here blocks a second tap.
        OrderPresenter orderPresenter = new OrderPresenter(this);
        orderPresenter.setListener(new AppealSubmitListener(this));
        orderPresenter.refundOrder(orderId, reason);
    }

    /**
     * Leaves without sending anything; the chosen reason is discarded.
     */
    void onCancelClick() {
        finish();
    }
}
