/*
 * Renders each order as a list row. convert() builds the display strings first: the service
 * attribute in full-width brackets, the price, a distance-prefixed address, and the target's name,
 * sex and age. It then switches on the order state to pick a state label, a color and which of two
 * buttons show. Clicks on the whole row and on both buttons are registered, so the owning screen
 * handles them through the adapter's child-click listener.
 */
package com.ixvino.hsapp.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.gson.Order;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order.ObjectBean.ListBean, BaseViewHolder> {


    public OrderListAdapter(List<Order.ObjectBean.ListBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Order.ObjectBean.ListBean bean) {

        // Home-page rows hide the name, state and button areas; the reset below keeps btnLayout
        // hidden on them.
        if (bean.isHome()){
            holder.setGone(R.id.nameLayout,false)
                    .setGone(R.id.stateLayout,false)
                    .setGone(R.id.btnLayout,false);
        }
        String skuAttribute = bean.getSkuAttribute();

        if (!TextUtils.isEmpty(skuAttribute)) {
            skuAttribute = "（" + bean.getSkuAttribute() + "）";
        } else {
            skuAttribute = "";
        }
        //价格
        String price = "￥" + new BigDecimal(Double.toString(bean.getActualAmount())).floatValue();
        String address = "";
        String serviceDistance = bean.getServiceDistance();
        if (!TextUtils.isEmpty(serviceDistance)) {
            try {
                // The distance string is treated as meters and truncated to whole kilometers, e.g.
                // "2750" gives (2km). A non-numeric string throws, is caught below, and leaves the
                // prefix empty.
                address = "(" + (int) (new BigDecimal(serviceDistance).floatValue() / 1000) + "km" + ")";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        address += bean.getAddress();
        //姓名、性别、年龄
        String name = bean.getTargetName() + "    " + (bean.getTargetSex().equals("1") ? "男" : "女") + "    " + (bean.getTargetAge()) + "岁";
        holder.setText(R.id.serviceName, bean.getProgramName())
                .setText(R.id.serviceType, skuAttribute)
                .setText(R.id.price, price)
                .setText(R.id.address, address)
                .setText(R.id.time, bean.getBeginTime())
                .setText(R.id.name, name)
                .setText(R.id.desc, TextUtils.isEmpty(bean.getRemarks()) ? "暂无备注" : bean.getRemarks())
                .setVisible(R.id.hurryLayout, false);
        int orderState = bean.getOrderState();
        int stateColor = Color.BLACK;
        String state = "";
        // A recycled holder may carry a previous row's button state. Visibility, btn2 background
        // and btn2 text color are therefore reset here before the state branches adjust them.
        holder.setGone(R.id.btnLayout, !bean.isHome());
        holder.setBackgroundRes(R.id.btn2, R.drawable.btn_apptheme_round);
        holder.setTextColor(R.id.btn2, Color.WHITE);
        // State codes by their labels are 2 not started, 7 departed, 3 in progress, 4 service
        // done, 5 completed and 6 cancelled. Any other code leaves the state label empty and
        // black.
        if (orderState == 2) {
            state = "未开始";
            //判断是否在30分钟内
            String beginTime = bean.getBeginTime();
            // If beginTime does not match this pattern, the ParseException leaves the state as 未开始
            // and the hurry banner hidden.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date beginDate = simpleDateFormat.parse(beginTime);
                long msToStart = beginDate.getTime() - System.currentTimeMillis();
                // msToStart is negative once the start time has passed, so overdue orders also
                // count as starting soon. For example, a start 20 minutes away gives 1,200,000 ms,
                // which is under the 1,800,000 limit.
                if (msToStart < 30 * 60 * 1000) {
                    holder.setVisible(R.id.hurryLayout, true);
                    state = "即将开始";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //"接收状态：1:已接收,0:待确认,2:已拒绝",
            stateColor = ContextCompat.getColor(mContext, R.color.app_theme);
            // btn2 reflects the confirmation state: pending keeps the filled theme button,
            // accepted switches to an outlined theme button, and rejected switches to gray.
            if (bean.getIsConfirm() == 0) {
                //按钮
                holder.setText(R.id.btn2, "待确认");
            } else if (bean.getIsConfirm() == 1) {
                holder.setText(R.id.btn2, "已接受");
                holder.setBackgroundRes(R.id.btn2, R.drawable.btn_apptheme_nobg_round);
                holder.setTextColor(R.id.btn2, ContextCompat.getColor(mContext, R.color.app_theme));
            } else if (bean.getIsConfirm() == 2) {
                holder.setText(R.id.btn2, "已拒绝");
                holder.setBackgroundRes(R.id.btn2, R.drawable.bg_gray_round);
                holder.setTextColor(R.id.btn2, Color.parseColor("#333333"));
            }
            holder.setVisible(R.id.btn1, false);
            holder.setVisible(R.id.btn2, true);

        } else if (orderState == 7) {
            //已出发
            state = "已出发";
            stateColor = ContextCompat.getColor(mContext, R.color.app_theme);
            holder.setText(R.id.btn2, "查看详情");
            holder.setVisible(R.id.btn1, false);
            holder.setVisible(R.id.btn2, true);
        } else if (orderState == 3) {
            //服务中
            state = "进行中";
            stateColor = ContextCompat.getColor(mContext, R.color.app_theme);
            holder.setText(R.id.btn2, "查看详情");
            holder.setVisible(R.id.btn1, false);
            holder.setVisible(R.id.btn2, true);
        } else if (orderState == 4) {
            //服务完
            state = "服务完";
            stateColor = ContextCompat.getColor(mContext, R.color.app_theme);
            holder.setVisible(R.id.btn1, false);
            holder.setVisible(R.id.btn2, false);
            // Hides the whole button row, overriding the setGone above, so rows whose service is
            // done show no actions.
            holder.setGone(R.id.btnLayout, false);
        } else if (orderState == 5) {
            //已完成
            state = "已完成";
            stateColor = Color.parseColor("#2DA9FF");
            holder.setText(R.id.btn2, "查看详情");
            holder.setVisible(R.id.btn1, false);
            holder.setVisible(R.id.btn2, true);
        } else if (orderState == 6) {
            //已取消
            state = "已取消";
            stateColor = Color.parseColor("#333333");
            // Only cancelled orders show btn1, which is used here for deleting the order.
            holder.setText(R.id.btn1, "删除订单");
            holder.setText(R.id.btn2, "查看详情");
            holder.setVisible(R.id.btn1, true);
            holder.setVisible(R.id.btn2, true);
        }
        holder.setText(R.id.state, state);
        holder.setTextColor(R.id.state, stateColor);
        //详情、按钮监听
        holder.addOnClickListener(R.id.all);
        holder.addOnClickListener(R.id.btn1);
        holder.addOnClickListener(R.id.btn2);

    }
}
