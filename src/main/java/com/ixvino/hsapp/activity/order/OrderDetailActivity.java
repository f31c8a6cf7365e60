/*
 * Shows one service order's details, and the action buttons for that order's state, to the person
 * who carries it out. onCreate reads the order from the launching intent, either as a full
 * serialized order (type 1) or only as an id (type 2), then asks OrderPresenter for fresh details.
 * bindOrderData copies the order into the views and sets orderState, and every button click
 * handler branches on that field. Location work runs requestLocation, then the permission check,
 * then startLocation, then onLocationChanged, which sends the fix where pendingLocationAction
 * says. Direct ApiService requests show progressHud first and deliver results on the main thread
 * to separate callback objects. The EventBus subscription lasts from onCreate to onDestroy.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.adapter.CommentAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.HospitalEntity;
import com.ixvino.hsapp.bean.PicList;
import com.ixvino.hsapp.dialog.CallPhoneDialog;
import com.ixvino.hsapp.dialog.CommentDialog;
import com.ixvino.hsapp.dialog.RecordNewDialog;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Order;
import com.ixvino.hsapp.gson.OrderDetail;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import butterknife.BindView;
import butterknife.OnClick;
import app.account.OrderPresenter;
import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import app.net.CommonUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.addressLayout)
    TextView addressView;

    @BindView(R.id.bingliLayout)
    LinearLayout bingliLayout;

    @BindView(R.id.bingqingLayout)
    TextView bingqingView;

    @BindView(R.id.btn)
    Button btn1View;

    @BindView(R.id.btn2)
    Button btn2View;

    @BindView(R.id.btn3)
    Button btn3View;

    @BindView(R.id.commentLayout)
    LinearLayout commentLayout;

    @BindView(R.id.commentMore)
    ImageView commentMoreView;

    @BindView(R.id.connectNameLayout)
    TextView connectNameView;

    @BindView(R.id.descLayout)
    TextView descView;

    @BindView(R.id.extraDescLayout)
    LinearLayout extraDescLayout;

    @BindView(R.id.extraLayout)
    LinearLayout extraLayout;

    @BindView(R.id.extraPrice)
    TextView extraPriceView;

    @BindView(R.id.fwpgLayout)
    TextView fwpgView;

    @BindView(R.id.fxpgLayout)
    LinearLayout fxpgLayout;

    @BindView(R.id.haocaiMore)
    ImageView haocaiMoreView;

    @BindView(R.id.hospitalDescLayout)
    TextView hospitalDescView;

    @BindView(R.id.labelRecyclerView)
    RecyclerView labelRecyclerView;

    @BindView(R.id.leftIcon)
    ImageView leftIconView;

    @BindView(R.id.middleTitle)
    TextView middleTitleView;

    @BindView(R.id.mobileLayout)
    LinearLayout mobileLayout;

    @BindView(R.id.nameLayout)
    TextView nameView;

    @BindView(R.id.orderNoLayout)
    TextView orderNoView;

    @BindView(R.id.orderTimeLayout)
    TextView orderTimeView;

    @BindView(R.id.priceLayout)
    TextView priceView;

    @BindView(R.id.recordTime)
    TextView recordTimeView;

    @BindView(R.id.rightLayout)
    LinearLayout rightLayout;

    @BindView(R.id.serviceNameLayout)
    TextView serviceNameView;

    @BindView(R.id.serviceTimeLayout)
    TextView serviceTimeView;

    @BindView(R.id.serviceTypeLayout)
    TextView serviceTypeView;

    @BindView(R.id.starDescLayout)
    TextView starDescView;

    @BindView(R.id.starLayout)
    TextView starView;

    @BindView(R.id.stateLayout)
    TextView stateView;

    @BindView(R.id.totalPrice)
    TextView totalPriceView;
    OrderPresenter orderPresenter = null;
    /**
     * Order being shown. Every click handler and bindOrderData read it, so in the type-1 path a
     * missing "data" extra closes the screen before anything touches it.
     */
    Order.ObjectBean.ListBean order = null;
    /**
     * 1 means the intent carries the whole order under "data", and 2 means it carries only
     * "orderId". Any other value skips both loading branches in onCreate.
     */
    int orderType = 1;
    private String contactPhone = "";
    /**
     * -1 means no id is known yet. onResume then falls back to order.getId().
     */
    long orderId = -1;
    long extraId = -1;
    /**
     * Copied from the intent order in onCreate. 2 hides the consumables arrow and makes its click
     * do nothing. 1 makes btn1 in state 3 fetch the extra detail instead of opening ExtraActivity.
     */
    int extraState = 0;
    long userId = -1;
    private List<String> picUrls = new ArrayList();
    private boolean fromPush = false;
    private PicList picList = null;
    /**
     * Set only for state 3: 1 when the order's extraState is 1, otherwise 2. While it is 1,
     * onBtn2Click refuses to open the finish screen.
     */
    private int extraPayStatus = 0;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public KProgressHUD locationHud = null;
    /**
     * Created with this activity at construction and used only by requestLocation.
     * checkRecordPermission builds its own RxPermissions instance.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Decides where the next location fix is sent: 1 goes to uploadLocation, 2 goes to
     * orderPresenter.confirmArrive, and -1 drops the fix. bindOrderData sets it from orderState.
     */
    private int pendingLocationAction = -1;
    List<HospitalEntity> commentLabels = new ArrayList();
    CommentDialog commentDialog = null;
    CommentAdapter commentAdapter = null;
    /**
     * True while commentLayout is visible. It starts false, so the first tap on the more arrow
     * expands the section.
     */
    boolean commentExpanded = false;
    /**
     * Raw JSON array text of record picture URLs, kept so it can be handed unchanged to
     * OrderFinishActivity.
     */
    private String recordPics = "";
    /**
     * Static, so it outlives this instance. When it is true, the next onResume reloads the details
     * once and clears it.
     */
    public static boolean refreshOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        EventBus.getDefault().register(this);
        this.leftIconView.setImageResource(R.drawable.icon_back);
        this.leftIconView.setVisibility(View.VISIBLE);
        this.middleTitleView.setText("订单详情");
        // A missing "type" extra defaults to 1, the full-order path.
        this.orderType = getIntent().getIntExtra("type", 1);
        this.orderId = getIntent().getLongExtra("orderId", -1L);
        this.fromPush = getIntent().getBooleanExtra("isPush", false);
        this.orderPresenter = new OrderPresenter(this);
        // The listener is attached before any getOrderDetail call so that every detail response
        // has somewhere to go.
        this.orderPresenter.setListener(new OrderDetailCallback(this));
        if (this.orderType == 1) {
            this.order = (Order.ObjectBean.ListBean) getIntent().getSerializableExtra("data");
            if (this.order == null) {
                finish();
                return;
            }
            // These three fields are taken from the intent order here. bindOrderData reads the
            // extraId and extraState fields, not the order's own values.
            this.extraId = this.order.getExtraId();
            this.extraState = this.order.getExtraState();
            this.userId = this.order.getUserId();
            // Binding the intent data first fills the screen at once, before the getOrderDetail
            // request below is issued.
            bindOrderData();
            // The location client and locationHud are only created here. requestLocation and
            // onLocationChanged depend on both.
            initLocation();
            // The id inside the passed order replaces any "orderId" extra, so later reloads use
            // the order's own id.
            this.orderId = this.order.getId();
            this.orderPresenter.getOrderDetail(this.orderId);
        } else if (this.orderType == 2) {
            // A type-2 launch without an id has nothing to load, so the screen closes.
            if (this.orderId == -1) {
                finish();
                return;
            }
            this.orderPresenter.getOrderDetail(this.orderId);
        }
        this.commentAdapter = new CommentAdapter(this.commentLabels);
        // Comment labels are laid out four per row.
        this.labelRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        this.labelRecyclerView.setAdapter(this.commentAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate, so events stop reaching this
        // finished activity.
        EventBus.getDefault().unregister(this);
        // The location client exists only if initLocation ran, which happens only on the type-1
        // path.
        if (this.locationClient != null) {
            this.locationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads at most once per raised flag. orderId is preferred, and order.getId() is used
        // only when orderId is still -1.
        if (refreshOnResume) {
            if (this.orderId != -1) {
                this.orderPresenter.getOrderDetail(this.orderId);
            } else if (this.order != null) {
                this.orderPresenter.getOrderDetail(this.order.getId());
            }
            refreshOnResume = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage message) {
        int code = message.getCode();
        // Codes 1014 and 1015 both close this screen. Code 1062 reloads the details for the
        // current orderId.
        if (code == 1014) {
            finish();
        } else if (code == 1015) {
            finish();
        } else if (code == 1062) {
            this.orderPresenter.getOrderDetail(this.orderId);
        } else if (code == 2002) {
            // Recording progress: show elapsed time as mm:ss
            int totalSeconds = MainActivity.recordSeconds;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            this.recordTimeView.setText((minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : seconds + ""));
        } else if (code == 2006) {
            // Code 2006 carries the recorded File. The save dialog is prefilled with its name
            // without the extension, and the record label goes back to its idle text.
            File file = (File) message.getData();
            RecordNewDialog dialog = new RecordNewDialog(this, new RecordSaveListener(this, file));
            dialog.setDescText(CommonUtils.getFileNameWithoutExtension(file.getAbsolutePath()));
            dialog.show();
            this.recordTimeView.setText("录音");
        }
    }

    @OnClick(R.id.leftLayout)
    void onBackClick() {
        // When the screen was opened from a push message, MainActivity is started before
        // finishing, so back lands in the app rather than leaving it.
        if (this.fromPush) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        finish();
    }

    @OnClick(R.id.addressLayout)
    void onAddressClick() {
        Intent intent = new Intent(this, MapActivity.class);
        // Passes the order's coordinates, address text and service distance to the map screen.
        intent.putExtra("lng", this.order.getLongitude());
        intent.putExtra("lat", this.order.getLatitude());
        intent.putExtra("address", this.order.getAddress());
        intent.putExtra("distance", this.order.getServiceDistance());
        startActivity(intent);
    }

    @OnClick(R.id.bingliLayout)
    void onBingliLayoutClick() {
        Intent intent = new Intent(this, PhotoActivity.class);
        // picList is non-null only after bindOrderData found at least one record picture, which is
        // also the only case where this layout is visible.
        intent.putExtra("data", this.picList);
        startActivity(intent);
    }

    @OnClick(R.id.haocaiLayout)
    void onHaocaiLayoutClick() {
        // Extra state 2 disables this row; the arrow is hidden in the same case by bindOrderData.
        if (this.extraState == 2) {
            return;
        }
        requestExtra();
    }

    @OnClick(R.id.mobileLayout)
    void onMobileLayoutClick() {
        // Only a state-5 order with a non-empty contact phone dials directly. Every other case
        // goes through CallPhoneDialog.
        if (this.orderState == 5 && !TextUtils.isEmpty(this.order.getContactPhone())) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + this.order.getContactPhone()));
            startActivity(intent);
            return;
        }
        new CallPhoneDialog(this, new CallPhoneConfirmListener(this)).show();
    }

    @OnClick(R.id.commentMoreLayout)
    void onCommentMoreClick() {
        if (this.commentExpanded) {
            // The flag is flipped after the views so it always matches what is on screen.
            this.commentLayout.setVisibility(View.GONE);
            this.commentMoreView.setImageResource(R.drawable.icon_more_down);
        } else {
            this.commentLayout.setVisibility(View.VISIBLE);
            this.commentMoreView.setImageResource(R.drawable.icon_more_up);
        }
        this.commentExpanded = !this.commentExpanded;
    }

    /**
     * The order's state, copied by each bindOrderData call. It stays 0 until the first binding,
     * and in state 0 no button handler takes any branch.
     */
    int orderState = 0;

    /**
     * Rebuilds the whole screen from order. Button texts, visibility and pendingLocationAction are
     * chosen by orderState, and the records, assessment, price and text sections are filled
     * afterwards. It can run again on the same views, so the defaults it sets at the start undo
     * the previous state's choices.
     */
    final void bindOrderData() {
        int color;
        String stateText;
        // The recording area starts hidden; only state 3 shows it again.
        this.rightLayout.setVisibility(View.GONE);
        // Going through Double.toString keeps the decimal text, so 128.5 is shown as "￥128.5".
        BigDecimal payTotal = new BigDecimal(Double.toString(this.order.getActualAmount()));
        String price = "￥" + payTotal.floatValue();
        this.orderState = this.order.getOrderState();
        this.mobileLayout.setVisibility(View.VISIBLE);
        this.fxpgLayout.setVisibility(View.VISIBLE);
        // Reset on every binding so that only states 2 and 7 route a location fix. In every other
        // state the fix is dropped.
        this.pendingLocationAction = -1;
        if (this.orderState == 2) {
            String beginTime = this.order.getBeginTime();
            // beginTime must match this pattern. If it doesn't, the catch below falls back to the
            // not-started text.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date beginDate = format.parse(beginTime);
                long untilStart = beginDate.getTime() - System.currentTimeMillis();
                // Less than 30 minutes until the service starts
                if (untilStart < 1800000) {
                    stateText = "即将开始";
                } else {
                    stateText = "未开始";
                }
            } catch (ParseException e) {
                e.printStackTrace();
                stateText = "未开始";
            }
            color = ContextCompat.getColor(this, R.color.app_theme);
            // isConfirm 0 means the order has not been accepted yet, so the buttons offer reject
            // and accept. Any other value offers cancel and depart.
            this.btn1View.setText(this.order.getIsConfirm() == 0 ? "拒绝接单" : "取消订单");
            this.btn2View.setText(this.order.getIsConfirm() == 0 ? "接受订单" : "开始出发");
            this.btn1View.setVisibility(View.VISIBLE);
            this.btn2View.setVisibility(View.VISIBLE);
            this.btn3View.setVisibility(View.GONE);
            // In state 2 the fix taken after tapping depart goes to uploadLocation.
            this.pendingLocationAction = 1;
        } else if (this.orderState == 3) {
            stateText = "进行中";
            color = ContextCompat.getColor(this, R.color.app_theme);
            this.btn1View.setText("额外服务");
            this.btn2View.setText("确认完成");
            this.btn3View.setText("取消订单");
            int orderExtraState = this.order.getExtraState();
            // Reads the order's own extraState, not the field. When it is 1 or 2 the extra-service
            // button is hidden.
            this.btn1View.setVisibility((orderExtraState == 1 || orderExtraState == 2) ? View.GONE : View.VISIBLE);
            this.btn2View.setVisibility(View.VISIBLE);
            this.btn3View.setVisibility(View.VISIBLE);
            if (this.order.getExtraState() == 1) {
                this.extraPayStatus = 1;
            } else {
                this.extraPayStatus = 2;
            }
            // A cancelState of 0 leaves only btn3, as a non-clickable notice. Any other value
            // restores btn3's click.
            if (this.order.getCancelState() == 0) {
                this.btn1View.setVisibility(View.GONE);
                this.btn2View.setVisibility(View.GONE);
                this.btn3View.setClickable(false);
                this.btn3View.setText("取消审核中");
            } else {
                this.btn3View.setClickable(true);
            }
            this.rightLayout.setVisibility(View.VISIBLE);
            // RecordManager is a process-wide singleton, so a recording started from an earlier
            // visit still shows up here.
            RecordHelper.RecordState state = RecordManager.getInstance().getState();
            // While the recorder is paused, the last elapsed time from MainActivity.recordSeconds is
            // shown, in the same mm:ss format as event 2002.
            if (state == RecordHelper.RecordState.PAUSE) {
                int totalSeconds = MainActivity.recordSeconds;
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                this.recordTimeView.setText((minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : seconds + ""));
            }
        } else if (this.orderState == 1) {
            // An unpaid order gets no action buttons and no contact row.
            stateText = "未支付";
            color = Color.parseColor("#333333");
            this.btn1View.setVisibility(View.GONE);
            this.btn2View.setVisibility(View.GONE);
            this.btn3View.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
        } else if (this.orderState == 4) {
            stateText = "服务完";
            color = ContextCompat.getColor(this, R.color.app_theme);
            // The appeal button shows only while isRefund is 0.
            if (this.order.getIsRefund() == 0) {
                this.btn1View.setVisibility(View.VISIBLE);
            } else {
                this.btn1View.setVisibility(View.GONE);
            }
            this.btn1View.setText("申诉");
            this.btn3View.setText("评价");
            // A commentUser above 0 means a comment already exists, and onBtn3Click then shows it
            // instead of opening the comment dialog.
            this.btn3View.setText(this.order.getCommentUser() > 0 ? "已评价" : "评价");
            this.btn2View.setVisibility(View.GONE);
            this.btn3View.setVisibility(View.VISIBLE);
        } else if (this.orderState == 5) {
            stateText = "已完成";
            color = Color.parseColor("#2DA9FF");
            // Same appeal rule as state 4; only the state text and colour differ.
            if (this.order.getIsRefund() == 0) {
                this.btn1View.setVisibility(View.VISIBLE);
            } else {
                this.btn1View.setVisibility(View.GONE);
            }
            this.btn1View.setText("申诉");
            this.btn3View.setText(this.order.getCommentUser() > 0 ? "已评价" : "评价");
            this.btn2View.setVisibility(View.GONE);
            this.btn3View.setVisibility(View.VISIBLE);
        } else if (this.orderState == 6) {
            stateText = "已取消";
            color = Color.parseColor("#333333");
            // A cancelled order offers only deletion and hides the contact row.
            this.btn1View.setText("删除订单");
            this.btn1View.setVisibility(View.VISIBLE);
            this.btn2View.setVisibility(View.GONE);
            this.btn3View.setVisibility(View.GONE);
            this.mobileLayout.setVisibility(View.GONE);
        } else if (this.orderState == 7) {
            stateText = "已出发";
            color = ContextCompat.getColor(this, R.color.app_theme);
            this.btn1View.setText("取消订单");
            this.btn2View.setText("确认到达");
            this.btn1View.setVisibility(View.VISIBLE);
            this.btn3View.setVisibility(View.GONE);
            // A location fix taken after departing is sent through orderPresenter.confirmArrive.
            this.pendingLocationAction = 2;
        } else {
            // An unknown state gets empty, black state text and leaves the buttons as they were.
            stateText = "";
            color = Color.BLACK;
        }
        this.bingliLayout.setVisibility(View.GONE);
        // Cleared before parsing so that a rebind replaces the URL list rather than appending to
        // it.
        this.picUrls.clear();
        this.recordPics = this.order.getRecordPics();
        if (!TextUtils.isEmpty(this.recordPics)) {
            try {
                JSONArray array = new JSONArray(this.recordPics);
                // The records row becomes visible only when the JSON array has at least one entry.
                // Bad JSON is printed and leaves the row hidden.
                if (array.length() > 0) {
                    this.picList = new PicList();
                    for (int i = 0; i < array.length(); i++) {
                        this.picUrls.add(array.getString(i));
                    }
                    this.picList.setPicList(this.picUrls);
                    this.bingliLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Defaults to "未评估", and only an entry named "可以上门服务" changes it. Example:
        // [{"name":"可以上门服务","value":"否"}] shows "建议来院就诊". Other values leave the default in place.
        this.fwpgView.setText("未评估");
        this.fwpgView.setTextColor(ContextCompat.getColor(this, R.color.app_theme));
        if (!TextUtils.isEmpty(this.order.getAssessmentResult())) {
            try {
                JSONArray results = new JSONArray(this.order.getAssessmentResult());
                // Entries are read in order, so a later matching entry overrides an earlier one. A
                // parse error stops the loop but keeps whatever was already set.
                for (int i = 0; i < results.length(); i++) {
                    JSONObject item = results.getJSONObject(i);
                    String name = item.getString("name");
                    String value = item.getString("value");
                    if ("可以上门服务".equals(name)) {
                        if ("是".equals(value)) {
                            this.fwpgView.setText("可以上门服务");
                            this.fwpgView.setTextColor(ContextCompat.getColor(this, R.color.yhAppTheme));
                        } else if ("否".equals(value)) {
                            this.fwpgView.setText("建议来院就诊");
                            this.fwpgView.setTextColor(ContextCompat.getColor(this, R.color.yhAppTheme));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sum of the consumed items' prices. It is added through BigDecimal built from strings, so
        // 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004.
        double extraPrice = 0.0d;
        new BigDecimal(String.valueOf(this.order.getActualAmount()));
        // Old item rows are removed before the list is inflated again, so rebinding does not
        // duplicate them.
        this.extraDescLayout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        List<OrderDetail.ObjectBean.ConsumeItemsBean> items = this.order.getConsumeItems();
        // A null item list leaves the sum at 0.0, which is shown as "￥0.0".
        if (items != null) {
            for (OrderDetail.ObjectBean.ConsumeItemsBean extraItem : items) {
                View extraView = layoutInflater.inflate(R.layout.item_pay_extra, null);
                TextView nameView = extraView.findViewById(R.id.name);
                TextView priceView = extraView.findViewById(R.id.price);
                if (extraItem.getType() == 30 || extraItem.getType() == 10 || extraItem.getType() == 11) {
                    nameView.setText(extraItem.getName());
                } else if (extraItem.getType() == 20) {
                    nameView.setText(extraItem.getName());
                } else {
                    nameView.setText(extraItem.getName());
                }
                extraPrice = new BigDecimal(String.valueOf(extraPrice)).add(new BigDecimal(String.valueOf(extraItem.getPrice()))).doubleValue();
                priceView.setText("￥" + extraItem.getPrice());
                this.extraDescLayout.addView(extraView);
            }
        }
        // The extra amount row appears only when the field extraId is positive, so the default of
        // -1 hides it.
        if (this.extraId > 0) {
            this.extraPriceView.setText("￥" + this.order.getExtraAmount());
            this.extraLayout.setVisibility(View.VISIBLE);
        } else {
            this.extraLayout.setVisibility(View.GONE);
        }
        if (this.extraState != 2) {
            this.haocaiMoreView.setVisibility(View.VISIBLE);
        } else {
            this.haocaiMoreView.setVisibility(View.GONE);
        }
        // This total covers only the consumed items, not actualAmount, which is shown separately
        // in priceView.
        this.totalPriceView.setText("￥" + extraPrice);
        // Only "1" maps to male; any other value shows female. getTargetSex must not return null,
        // or equals throws here.
        String sex = this.order.getTargetSex().equals("1") ? "男" : "女";
        // Name, sex and age followed by "岁", separated by four spaces each.
        String info = this.order.getTargetName() + "    " + sex + "    " + this.order.getTargetAge() + "岁";
        this.contactPhone = this.order.getContactPhone();
        this.serviceNameView.setText(this.order.getProgramName());
        this.serviceTypeView.setText(this.order.getSkuAttribute());
        this.priceView.setText(price);
        this.stateView.setText(stateText);
        this.stateView.setTextColor(color);
        this.nameView.setText(info);
        // An empty or null illness description is shown as "无".
        this.bingqingView.setText(TextUtils.isEmpty(this.order.getIllnessSign()) ? "无" : this.order.getIllnessSign());
        this.connectNameView.setText(this.order.getContactName());
        this.addressView.setText(this.order.getAddress());
        this.serviceTimeView.setText(this.order.getBeginTime());
        this.orderTimeView.setText(this.order.getOrderTime());
        this.orderNoView.setText(this.order.getOrderNum());
        this.descView.setText(this.order.getRemarks());
        this.hospitalDescView.setText(this.order.getHospitalRemarks());
    }

    @OnClick(R.id.kefuLayout)
    void onKefuLayoutClick() {
        Intent intent = new Intent("android.intent.action.DIAL");
        // Opens the dialer with a fixed number rather than calling directly, so no phone
        // permission is needed.
        intent.setData(Uri.parse("tel:4000000000"));
        startActivity(intent);
    }

    @OnClick(R.id.fxpgLayout)
    void onFxpgLayoutClick() {
        Intent intent = new Intent(this, RiskActivity.class);
        intent.putExtra("userId", this.order.getUserId());
        intent.putExtra("targetName", this.order.getTargetName());
        intent.putExtra("orderId", this.order.getId());
        // The raw assessment JSON is handed on unchanged to RiskActivity.
        intent.putExtra("assessmentResult", this.order.getAssessmentResult());
        startActivity(intent);
    }

    @OnClick(R.id.btn3)
    void onBtn3Click() {
        // In state 3 this button opens the cancel request with the current state. In states 4 and
        // 5 it handles the comment. Other states do nothing.
        if (this.orderState == 3) {
            Intent intent = new Intent(this, OrderCancelActivity.class);
            intent.putExtra("orderId", this.order.getId());
            intent.putExtra("orderNo", this.order.getOrderNum());
            intent.putExtra("orderState", this.order.getOrderState());
            startActivity(intent);
        } else if (this.orderState == 4 || this.orderState == 5) {
            // When a comment already exists, it is loaded for display instead of a new one being
            // offered.
            if (this.order.getCommentUser() > 0) {
                this.orderId = this.order.getId();
                loadOrderComment(this.orderId);
                return;
            }
            this.commentDialog = new CommentDialog(this, new CommentConfirmListener(this));
            // Mode 1 is passed to CommentDialog; its effect is decided there.
            this.commentDialog.setMode(1);
            this.commentDialog.show();
        }
    }

    @OnClick(R.id.btn2)
    void onBtn2Click() {
        // In state 2 the action depends on isConfirm: 0 accepts the order outright, 2 asks for
        // confirmation first, and any other value checks how close the start time is.
        if (this.orderState == 2) {
            if (this.order.getIsConfirm() == 0) {
                this.orderPresenter.confirmOrder(this.order.getId(), 1);
            } else if (this.order.getIsConfirm() == 2) {
                TipDialog dialog = new TipDialog(this, new DeliverTimeCheckListener(this));
                dialog.setTitleText("是否确认出发？");
                dialog.setDescText("您已提交“拒绝接单”反馈，现是否确认【开始出发】？");
                dialog.setBtnText("确认出发");
                dialog.setBtn2Text("取消");
                dialog.setBtn2Visibility(View.VISIBLE);
                dialog.show();
            } else {
                String beginTime = this.order.getBeginTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date beginDate = format.parse(beginTime);
                    long untilStart = beginDate.getTime() - System.currentTimeMillis();
                    // Within 30 minutes of the start, or after it, departure goes straight to
                    // location. Earlier than that, the dialog asks first. A parse failure only
                    // prints and does nothing.
                    if (untilStart < 1800000) {
                        requestLocation();
                    } else {
                        TipDialog dialog = new TipDialog(this, new DeliverActionListener(this));
                        dialog.setTitleText("该订单还没到服务时间，是否确认出发？");
                        dialog.setBtnText("确认");
                        dialog.setBtn2Text("取消");
                        dialog.setBtn2Visibility(View.VISIBLE);
                        dialog.show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (this.orderState == 7) {
            // pendingLocationAction is 2 in this state, so the fix is sent as the arrival
            // confirmation.
            requestLocation();
        } else if (this.orderState == 3) {
            RecordHelper.RecordState state = RecordManager.getInstance().getState();
            // An active or paused recording is handled first, through the record flow. The finish
            // screen opens only when there is no recording and no unpaid extra.
            if (state == RecordHelper.RecordState.RECORDING || state == RecordHelper.RecordState.PAUSE) {
                onRecordLayoutClick();
            } else if (this.extraPayStatus == 1) {
                Toast.makeText(this, "额外耗材尚未支付，请确认后完成订单", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, OrderFinishActivity.class);
                intent.putExtra("orderId", this.order.getId());
                intent.putExtra("orderNo", this.order.getOrderNum());
                intent.putExtra("recordPics", this.recordPics);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.btn)
    void onBtn1Click() {
        // States 2 and 7 share the same logic. An unaccepted order (isConfirm 0) is asked to
        // confirm a refusal; otherwise the cancel screen opens.
        if (this.orderState == 2 || this.orderState == 7) {
            if (this.order.getIsConfirm() == 0) {
                TipDialog dialog = new TipDialog(this, new CancelOrderConfirmListener(this));
                dialog.setTitleText("是否拒绝接受订单？");
                dialog.setDescText("确认拒绝后将向院方反馈该意愿，也请及时与院方反馈，以免错过服务时间。");
                dialog.setBtnText("确认拒绝");
                dialog.setBtn2Text("取消");
                dialog.setBtn2Visibility(View.VISIBLE);
                dialog.show();
                return;
            }
            Intent intent = new Intent(this, OrderCancelActivity.class);
            intent.putExtra("orderId", this.order.getId());
            intent.putExtra("orderNo", this.order.getOrderNum());
            startActivity(intent);
        } else if (this.orderState == 3) {
            // When extraState is 1, an extra request already exists, so its detail is fetched
            // rather than a new one being started.
            if (this.extraState == 1) {
                requestExtra();
                return;
            }
            Intent intent = new Intent(this, ExtraActivity.class);
            intent.putExtra("orderId", this.order.getId());
            intent.putExtra("orderNo", this.order.getOrderNum());
            startActivity(intent);
        } else if (this.orderState == 4 || this.orderState == 5) {
            Intent intent = new Intent(this, OrderAppealActivity.class);
            intent.putExtra("orderId", this.order.getId());
            startActivity(intent);
        } else if (this.orderState == 6) {
            // Deletes a cancelled order through the presenter, without asking first.
            this.orderPresenter.deleteOrder(this.order.getId());
        }
    }

    /**
     * Fetches the current extra request by extraId. The shared progressHud is shown only when it
     * is not already showing, so requests that overlap do not show it twice.
     */
    public void requestExtra() {
        // Show the loading indicator before the request
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        Map<String, Object> map = new HashMap<>();
        // extraId is sent as it is, including -1 when the order has no extra.
        map.put("extraId", Long.valueOf(this.extraId));
        ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        api.getExtraDetail(getSessionId(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailExtraCallback(this, this));
    }

    /**
     * locationHud comes up before the permission check. It is dismissed on denial here, or in
     * onLocationChanged after a fix. Needs initLocation to have run.
     */
    final void requestLocation() {
        this.locationHud.show();
        // Only coarse location is requested. A grant starts a single fix; a denial dismisses the
        // HUD and explains how to enable the permission.
        this.rxPermissions.request(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}).subscribe(granted -> {
            if (granted) {
                startLocation();
            } else {
                this.locationHud.dismiss();
                TipDialog dialog = new TipDialog(this, new OrderDetailEmptyDialogListener(this));
                dialog.setTitleText("未开启定位权限");
                dialog.setDescText("请在“设置”中打开获取定位权限，重新获取定位信息。");
                dialog.show();
            }
        });
    }

    /**
     * Fetches comment labels by userId, which is set only on the type-1 path and stays -1
     * otherwise.
     */
    final void loadUserComments() {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Long.valueOf(this.userId));
        ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        api.getUserComments(getSessionId(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderLabelCallback(this, this));
    }

    /**
     * Sends the score, plus the comment text under the "label" key. The callback also gets
     * orderId.
     */
    final void submitComment(long orderId, int score, String comment) {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", Long.valueOf(orderId));
        map.put("score", Integer.valueOf(score));
        map.put("label", comment);
        ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        api.commentUser(getSessionId(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailCommentCallback(this, this, orderId));
    }

    final void initLocation() {
        this.locationClient = new AMapLocationClient(getApplicationContext());
        this.locationOption = new AMapLocationClientOption();
        // Once-location mode makes the client stop after a single fix, so each requestLocation
        // call produces at most one onLocationChanged.
        this.locationOption.setOnceLocation(true);
        this.locationClient.setLocationOption(this.locationOption);
        this.locationClient.setLocationListener(this);
        KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("正在获取当前位置");
        // The HUD cannot be cancelled by the user; it goes away only through onLocationChanged or
        // a permission denial.
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        this.locationHud = hud;
    }

    private void startLocation() {
        // Needs initLocation to have run, or locationClient is null.
        this.locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stopping and dismissing come before the checks, so the HUD clears on every outcome,
        // including a null location.
        this.locationClient.stopLocation();
        this.locationHud.dismiss();
        if (aMapLocation == null) {
            return;
        }
        // A non-zero error code is a failed fix. It shows a dialog and sends nothing.
        if (aMapLocation.getErrorCode() != 0) {
            TipDialog dialog = new TipDialog(this, new OrderDetailTipDialogListener(this));
            dialog.setTitleText("获取当前位置失败");
            dialog.show();
            return;
        }
        double longitude = aMapLocation.getLongitude();
        double latitude = aMapLocation.getLatitude();
        String address = aMapLocation.getAddress();
        // Coordinates are sent as decimal strings made by String.valueOf, together with the
        // address that came with the fix.
        if (this.pendingLocationAction == 2) {
            this.orderPresenter.confirmArrive(this.order.getId(), String.valueOf(longitude), String.valueOf(latitude), address);
        } else if (this.pendingLocationAction == 1) {
            uploadLocation(this.order.getId(), String.valueOf(longitude), String.valueOf(latitude), address);
        }
    }

    private void startRecording() {
        RecordHelper.RecordState state = RecordManager.getInstance().getState();
        // While a recording is running or paused, event 2009 is posted instead of asking again to
        // start.
        if (state == RecordHelper.RecordState.RECORDING || state == RecordHelper.RecordState.PAUSE) {
            EventMessage message = new EventMessage();
            message.setCode(2009);
            EventBus.getDefault().post(message);
            return;
        }
        TipDialog dialog = new TipDialog(this, new OrderEventTipListener(this));
        dialog.setTitleText("是否开始录音？");
        dialog.setBtnText("开始录音");
        dialog.setBtn2Text("取消");
        dialog.setBtn2Visibility(View.VISIBLE);
        dialog.show();
    }

    private void checkRecordPermission() {
        // Asks for the microphone; only a grant reaches startRecording.
        new RxPermissions(this).request(new String[]{"android.permission.RECORD_AUDIO"}).subscribe(permission -> {
            if (permission) {
                startRecording();
            } else {
                TipDialog dialog = new TipDialog(this, new OrderDetailTipListener(this));
                dialog.setTitleText("麦克风权限被禁用，录音将无法正常使用");
                dialog.setDescText("请前往 系统设置-应用权限管理 授予麦克风权限");
                dialog.setBtnText("确定");
                dialog.show();
            }
        });
    }

    /**
     * Both this row and btn2 in state 3 with an active recording come through here.
     */
    @OnClick(R.id.recordLayout)
    void onRecordLayoutClick() {
        checkRecordPermission();
    }

    /**
     * Fetches a phone number for the order by orderId and passes it to PrivacyPhoneCallback.
     */
    void loadPrivacyPhone(long orderId) {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", Long.valueOf(orderId));
        ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        api.getPrivacyPhone(getSessionId(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PrivacyPhoneCallback(this, this));
    }

    /**
     * Loads the comment already made for the order so it can be shown; onBtn3Click uses it when
     * commentUser is above 0.
     */
    void loadOrderComment(long orderId) {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", Long.valueOf(orderId));
        ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        api.getMyUserComments(getSessionId(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowCommentCallback(this, this));
    }

    /**
     * Reports the departure position under the keys "longitude", "latitude" and "location". The
     * callback also gets orderId.
     */
    private void uploadLocation(long orderId, String longitude, String latitude, String locationName) {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", Long.valueOf(orderId));
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("location", locationName);
        ApiService api = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        api.getReadyStart(getSessionId(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TrackStartCallback(this, this, orderId));
    }
}
