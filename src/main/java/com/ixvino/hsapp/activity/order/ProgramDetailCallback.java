/*
 * Fills in price or specification data for the extras chosen in ExtraServiceActivity, then passes
 * them on and closes. On code "1", each returned item is matched to selectedExtras by position:
 * items with a specification are marked as needing one, others get servicePrice as their price.
 * The updated list is posted as a 1080 event of type 20, which ExtraActivity merges into its list.
 * Other codes and parse errors go to onFailure, which shows a TipDialog, and onFinish hides the
 * progress indicator.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.text.TextUtils;

import app.event.EventMessage;
import app.net.ResultSubscriber;

import com.ixvino.hsapp.bean.Extra;
import com.ixvino.hsapp.dialog.TipDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

class ProgramDetailCallback extends ResultSubscriber<String> {
    final ExtraServiceActivity activity;
    /**
     * The comma-separated ids that were requested. A comma means the reply's object is an array,
     * so 12,15 reads an array and 12 a single object.
     */
    final String ids;

    ProgramDetailCallback(ExtraServiceActivity extraServiceActivity, Context context, String ids) {
        super(context);
        this.activity = extraServiceActivity;
        this.ids = ids;
    }

    @Override // app.net.ResultSubscriber
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getString("code").equals("1")) {
                double price = 0.0;
                // several ids return an array, a single id returns one object
                if (this.ids != null && this.ids.contains(",")) {
                    JSONArray array = object.getJSONArray("object");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // Array items line up with selectedExtras by index; items past its end are
                        // skipped, and extras with no item keep their earlier values.
                        if (i < this.activity.selectedExtras.size()) {
                            Extra extra = this.activity.selectedExtras.get(i);
                            String specification = item.getString("specification");
                            // An empty specification or the literal [] means none. Otherwise the
                            // whole item goes into ggJson, which ExtraActivity gives to
                            // ExtraGuigeDialog if that entry still has no chosen specification at
                            // submit.
                            if (!TextUtils.isEmpty(specification) && !specification.equals("[]")) {
                                extra.setHasGuige(true);
                                extra.setGgJson(item);
                            } else {
                                double itemPrice;
                                try {
                                    // servicePrice 80 gives price 80.0 and the label 护理费：￥80.0; a
                                    // missing or non-numeric value gives 0.0.
                                    itemPrice = Double.parseDouble(item.getString("servicePrice"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    itemPrice = 0.0;
                                }
                                extra.setPrice(itemPrice);
                                extra.setPriceStr("护理费：￥" + itemPrice);
                                extra.setHasGuige(false);
                            }
                        }
                    }
                } else {
                    JSONObject item = object.getJSONObject("object");
                    // With nothing selected the reply is read but no entry changes; the empty list
                    // is still posted.
                    if (this.activity.selectedExtras.size() > 0) {
                        Extra extra = this.activity.selectedExtras.get(0);
                        String specification = item.getString("specification");
                        if (!TextUtils.isEmpty(specification) && !specification.equals("[]")) {
                            extra.setHasGuige(true);
                            extra.setGgJson(item);
                        } else {
                            try {
                                price = Double.parseDouble(item.getString("servicePrice"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            extra.setPrice(price);
                            extra.setPriceStr("护理费：￥" + price);
                            extra.setHasGuige(false);
                        }
                    }
                }
                // Posted even when entries still need a specification. ExtraActivity adds only
                // those whose type and id are not already present, and this screen then finishes.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 20);
                map.put("data", this.activity.selectedExtras);
                EventMessage eventMessage = new EventMessage();
                eventMessage.setCode(1080);
                eventMessage.setData(map);
                EventBus.getDefault().post(eventMessage);
                this.activity.finish();
            } else {
                onFailure(Integer.parseInt(object.getString("code")), object.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(-10000, e.getMessage());
        }
    }

    @Override // app.net.ResultSubscriber
    public void onFailure(int code, String message) {
        // ProgramDetailErrorListener ignores both buttons, so this screen stays open with the
        // selection unchanged.
        TipDialog tipDialog = new TipDialog(this.activity, new ProgramDetailErrorListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override // app.net.ResultSubscriber
    public void onFinish() {
        this.activity.progressHud.dismiss();
    }
}
