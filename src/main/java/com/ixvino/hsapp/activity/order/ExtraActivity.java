/*
 * Builds the list of extra charges for one order and submits it. Other screens post EventBus
 * messages with code 1080 whose map carries a type and data; onMessageEventMain merges them into
 * extras, refreshes the adapter and recomputes the total through updatePrice. onSubmitClick first
 * checks that each entry needing a specification has one. It then serializes extras to a JSON
 * array and hands it to submitExtraDesc, which sends it with the order id and total. The
 * registration in onCreate is matched by the unregister in onDestroy.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.ExtraAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.dialog.ExtraGuigeDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraActivity extends BaseActivity {
    ExtraAdapter adapter;
    ImageView leftIconView;
    private final int requestCode = 1919;
    TextView priceView;
    RecyclerView recyclerView;
    TextView titleView;
    /**
     * Entries in the order added, and the same list object is handed to the adapter on each
     * refresh. A type-40 message overwrites the first type-40 entry instead of adding another;
     * types 20 and 30 add an item only when no entry has the same type and id.
     */
    List<Extra> extras = new ArrayList();
    /**
     * Read from the orderId intent extra in onCreate; stays -1 when that extra is absent and is
     * sent unchanged with the submission.
     */
    long orderId = -1;
    /**
     * Sum of each entry's price, rebuilt from zero by updatePrice and sent as the amount in
     * submitExtraDesc.
     */
    private double totalPrice = 0.0d;
    /**
     * Index in extras of the entry the specification dialog was last opened for; set only by
     * onSubmitClick.
     */
    int pendingIndex = -1;

    void onBackClick() {
        finish();
    }

    /**
     * Shows the progress indicator unless it is already up, then posts the order id, the JSON
     * description and the current totalPrice. The request runs on the IO scheduler and
     * ExtraConsumeCallback gets the reply on the main thread.
     */
    public void submitExtraDesc(String extraDesc) {
        if (!this.progressHud.isShowing()) {
            this.progressHud.show();
        }
        HashMap params = new HashMap();
        params.put("orderId", Long.valueOf(this.orderId));
        params.put("extraDesc", extraDesc);
        params.put("amount", Double.valueOf(this.totalPrice));
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).extraConsume(getSessionId(), params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtraConsumeCallback(this, this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_extra);
        // Registering here lets other screens deliver the 1080 messages that fill the list.
        EventBus.getDefault().register(this);
        this.titleView.setText("额外服务");
        this.leftIconView.setImageResource(R.drawable.icon_back);
        this.leftIconView.setVisibility(View.VISIBLE);
        this.orderId = getIntent().getLongExtra("orderId", -1);
        this.adapter = new ExtraAdapter(this.extras);
        this.adapter.setOnItemChildClickListener(new ExtraItemChildClickListener(this));
        // Empty view the adapter shows while extras has no entries; its description and button are
        // hidden.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_tip, null);
        TextView tipTitleView = emptyView.findViewById(R.id.title);
        ImageView imageView = emptyView.findViewById(R.id.img);
        TextView tipDescView = emptyView.findViewById(R.id.desc);
        tipTitleView.setText("请添加耗材");
        imageView.setImageResource(R.drawable.icon_order_gray);
        tipDescView.setVisibility(View.GONE);
        emptyView.findViewById(R.id.btn).setVisibility(View.GONE);
        this.adapter.setEmptyView(emptyView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage eventMessage) {
        Extra extra;
        int code = eventMessage.getCode();
        // Codes 1010 and 1012 both close the screen. Code 1080 carries a map with an Integer type:
        // name and price strings for type 40, a List of Extra under data for types 20 and 30.
        if (code == 1010) {
            finish();
        } else if (code == 1012) {
            finish();
        } else if (code == 1080) {
            Map map = (Map) eventMessage.getData();
            int type = ((Integer) map.get("type")).intValue();
            // A type of zero or less is ignored entirely; any other positive type not matched
            // below still triggers a price recompute.
            if (type > 0) {
                if (type == 40) {
                    String name = (String) map.get("name");
                    String priceText = (String) map.get("price");
                    Extra existing = null;
                    Iterator<Extra> it = this.extras.iterator();
                    while (it.hasNext()) {
                        Extra next = it.next();
                        if (next.getType() == 40) {
                            existing = next;
                            break;
                        }
                    }
                    // No type-40 entry yet, so a new one without specification or quantity is
                    // appended; otherwise the existing one is overwritten. An unparseable price
                    // text leaves price at 0.0.
                    if (existing == null) {
                        extra = new Extra();
                        extra.setType(40);
                        extra.setHasGuige(false);
                        extra.setHasNum(false);
                        this.extras.add(extra);
                    } else {
                        extra = existing;
                    }
                    double price = 0.0d;
                    try {
                        price = Double.parseDouble(priceText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    extra.setName(name);
                    extra.setPrice(price);
                    extra.setPriceStr("服务费用：￥" + priceText);
                    this.adapter.setNewData(this.extras);
                } else if (type == 30) {
                    // A consumable already present (same type and id) gets its count raised by one
                    // and its price recomputed: num 2 at unit price 12.5 becomes num 3, price
                    // 37.5, label 耗材费：￥37.5. A new one is appended priced at one unit. Items merge
                    // one at a time, so a repeat within the same data list also counts up.
                    for (Extra item : (List<Extra>) map.get("data")) {
                        boolean found = false;
                        Iterator<Extra> it = this.extras.iterator();
                        while (it.hasNext()) {
                            Extra existing = it.next();
                            if (item.getType() == existing.getType() && item.getId() == existing.getId()) {
                                found = true;
                                int num = existing.getNum() + 1;
                                existing.setNum(num);
                                double total = num * existing.getUnitPrice();
                                existing.setPrice(total);
                                existing.setPriceStr("耗材费：￥" + total);
                            }
                        }
                        if (!found) {
                            item.setPrice(item.getUnitPrice());
                            item.setPriceStr("耗材费：￥" + item.getUnitPrice());
                            this.extras.add(item);
                        }
                    }
                    this.adapter.setNewData(this.extras);
                } else if (type == 20) {
                    // Type-20 items are appended only when no entry has the same type and id; a
                    // repeat is ignored rather than counted.
                    for (Extra item : (List<Extra>) map.get("data")) {
                        boolean found = false;
                        Iterator<Extra> it = this.extras.iterator();
                        while (it.hasNext()) {
                            Extra existing = it.next();
                            if (item.getType() == existing.getType() && item.getId() == existing.getId()) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            this.extras.add(item);
                        }
                    }
                    this.adapter.setNewData(this.extras);
                }
                updatePrice();
            }
        }
    }

    void onRightTextClick() {
        startActivity(new Intent(this, ExtraTypeActivity.class));
    }

    void onSubmitClick() {
        // a specification still has to be chosen before submitting
        for (int i = 0; i < this.extras.size(); i++) {
            Extra extra = this.extras.get(i);
            if (extra.isHasGuige() && TextUtils.isEmpty(extra.getGuige())) {
                // The first entry lacking a specification stops the submission. Its index is
                // stored, ExtraSpecDialogCallback receives the dialog result, and this call
                // returns without sending anything.
                this.pendingIndex = i;
                new ExtraGuigeDialog(this, extra.getGgJson(), new ExtraSpecDialogCallback(this)).show();
                return;
            }
        }

        try {
            // Each entry becomes an object with type, name and price. Types 20 and 30 also carry
            // id and amount: fixed at 1 for type 20, the counted num for type 30.
            JSONArray array = new JSONArray();
            for (Extra item : this.extras) {
                JSONObject object = new JSONObject();
                int type = item.getType();
                object.put("type", type);
                object.put("name", item.getName());
                object.put("price", item.getPrice());
                if (type == 20) {
                    object.put("id", item.getId());
                    object.put("amount", 1);
                } else if (type == 30) {
                    object.put("id", item.getId());
                    object.put("amount", item.getNum());
                }
                array.put(object);
            }
            // An empty list sends no request.
            if (array.length() != 0) {
                submitExtraDesc(array.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void updatePrice() {
        // Adds through BigDecimal built from the decimal strings so the total matches the printed
        // prices: 0.1 plus 0.2 yields 0.3, not 0.30000000000000004.
        this.totalPrice = 0.0d;
        for (Extra extra : this.extras) {
            this.totalPrice = new BigDecimal(String.valueOf(this.totalPrice)).add(new BigDecimal(String.valueOf(extra.getPrice()))).doubleValue();
        }
        this.priceView.setText("￥" + this.totalPrice);
    }
}
