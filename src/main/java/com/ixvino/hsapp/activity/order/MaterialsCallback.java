/*
 * Applies a preparation-materials response to ExtraMaterialsActivity. Code "1" replaces the
 * activity's list with the server list, rebinds the adapter and reveals the recycler view. Other
 * codes show the server message in a TipDialog, and onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.view.View;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Materials;

import app.net.ResultSubscriber;

/**
 * 获取准备材料
 */

class MaterialsCallback extends ResultSubscriber<Materials> {
    final ExtraMaterialsActivity activity;

    MaterialsCallback(ExtraMaterialsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Materials result) {
        if (result.getCode().equals("1")) {
            activity.materials.clear();
            // The list reference itself is replaced, so ExtraMaterialsItemClickListener later
            // reads and toggles this server-provided list.
            activity.materials = result.getObject();
            activity.adapter.setNewData(activity.materials);
            // A recycler view that is GONE becomes visible; one that is already visible or
            // INVISIBLE is left as it is.
            if (activity.recyclerView.getVisibility() == View.GONE) {
                activity.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException before any dialog
            // appears.
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new MaterialsTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
