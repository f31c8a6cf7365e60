/*
 * Shows one page-by-page list of orders for a single orderState, optionally filtered by date.
 * Setters configure the state, date and home mode before the view is built. initViews builds the
 * adapter and empty view, enables pull-to-refresh outside home mode and loads the first page.
 * loadData sends state, page, size and date to listMyOrders and hands the response to
 * OrderListCallback with the refresh flag. Reloads also come from becoming visible with
 * needsRefresh set and from EventMessage code 1060.
 */
package com.ixvino.hsapp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.OrderListAdapter;
import com.ixvino.hsapp.base.BaseFragment;
import com.ixvino.hsapp.gson.Order;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import app.net.RefreshViewHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单列表页面通用
 */
public class OrderListFragment extends BaseFragment {

    RecyclerView recyclerView;

    PtrFrameLayout ptrFrameLayout;

    private int orderState = 2; //定单状态，默认未开始

    /**
     * Sent unchanged as the date parameter; setDate only stores it, so a new value takes effect on
     * the next loadData.
     */
    private String date = ""; //日期筛选

    List<Order.ObjectBean.ListBean> orderList = new ArrayList<>();

    OrderListAdapter adapter;

    /**
     * Page number sent with the next request; every reload in this class resets it to 1 first.
     */
    int page = 1;

    /**
     * 10 rows per request, lowered to 2 in home mode by initViews.
     */
    private int pageSize = 10;

    boolean hasNext = false;

    boolean isHomeMode = false; //从首页使用订单列表模式

    /**
     * Set by OrderFragment.selectTab and consumed by onHiddenChanged.
     */
    private boolean needsRefresh = false;


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the list becomes visible and was flagged; clearing the flag afterwards
        // stops later shows from reloading until selectTab flags it again.
        if (!hidden && needsRefresh) {
            page = 1;
            loadData(true);
            needsRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage msg) {
        // Code 1060 is posted by ClearHistoryClickListener after the dates are cleared. The new
        // filter is loaded from page 1.
        if (msg.getCode() == 1060) {
            page = 1;
            loadData(true);
        }
    }

    final void loadData(final boolean isRefresh) {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("orderState", orderState);
        map.put("page", page);
        map.put("size", pageSize);
        map.put("date", date);

        ApiService service = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);

        // The request runs on the IO scheduler and OrderListCallback runs on the main thread,
        // where it can touch views.
        service.listMyOrders(getSessionId(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListCallback(this, getActivity(), isRefresh));
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);

        adapter = new OrderListAdapter(orderList);

        // Empty text follows orderState; a state other than 2, 3, 5 or 6 leaves it blank, and home
        // mode overrides it.
        String tipText = "";
        if (orderState == 2) {
            tipText = "暂无未开始订单";
        } else if (orderState == 3) {
            tipText = "暂无进行中订单";
        } else if (orderState == 5) {
            tipText = "暂无已完成订单";
        } else if (orderState == 6) {
            tipText = "暂无已取消订单";

        }

        //首页模式
        if (isHomeMode) {
            pageSize = 2;
            tipText = "暂无待服务订单~";
        }


        View tipView = getLayoutInflater().inflate(R.layout.layout_tip, null);
        TextView titleView = tipView.findViewById(R.id.title);
        ImageView imageView = tipView.findViewById(R.id.img);
        TextView descView = tipView.findViewById(R.id.desc);
        Button actionBtn = tipView.findViewById(R.id.btn);

        imageView.setImageResource(R.drawable.icon_order_appeal);
        titleView.setText(tipText);
        descView.setVisibility(View.GONE);
        actionBtn.setVisibility(View.GONE);

        tipView.setOnClickListener(new OrderListRefreshClickListener(this));

        adapter.setEmptyView(tipView);

        adapter.setOnItemChildClickListener(new OrderListItemChildClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);


        // Home mode skips pull-to-refresh setup, though the binding still requires a
        // ptrFrameLayout in either layout.
        if (!isHomeMode) {
            RefreshViewHelper.initRefreshLayout(ptrFrameLayout);
            ptrFrameLayout.setPtrHandler(new OrderListRefreshHandler(this));
        }


        recyclerView.setVisibility(View.GONE);

        //第1次初始化需要加载
        loadData(true);
    }

    @Override
    protected int getLayoutId() {
        // isHomeMode is read here, so setHomeMode must run before the view is created.
        return isHomeMode ? R.layout.layout_home_listview : R.layout.layout_listview;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public void setHomeMode(boolean homeMode) {
        isHomeMode = homeMode;
    }


    public void setNeedRefresh(boolean needRefresh) {
        this.needsRefresh = needRefresh;
    }
}
