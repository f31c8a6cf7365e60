/*
 * Handles the reply to an image upload from OrderFinishActivity and stores the returned image path
 * according to the activity's picType. Values 1, 2 and 3 fill fixed single-image slots and load
 * the image into their views with Glide. Value 4 appends to the picture grid, and any other value
 * ignores the path. Other response codes show the server message in a TipDialog, and onFinish
 * dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.ixvino.hsapp.bean.ListBean;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ImgUpload;

class OrderFinishUploadCallback extends app.net.ResultSubscriber<ImgUpload> {
    private final OrderFinishActivity activity;
    OrderFinishUploadCallback(OrderFinishActivity activity, Context applicationContext) {
        super(applicationContext);
        this.activity = activity;
    }


    @Override
    public void onSuccess(ImgUpload result) {
        if (result.getCode().equals("1")) {
            String picPath = result.getObject();
            if (activity.picType == 1) {
                activity.mentouPath = picPath;
                Glide.with(activity).load(picPath).into(activity.mentouView);
            } else if (activity.picType == 2) {
                activity.fuwu1Path = picPath;
                Glide.with(activity).load(picPath).into(activity.fuwu1View);
            } else if (activity.picType == 3) {
                activity.fuwu2Path = picPath;
                Glide.with(activity).load(picPath).into(activity.fuwu2View);
            } else if (activity.picType == 4) {
                // Treats the last entry as the add placeholder and requires picList to be
                // non-empty. The placeholder is removed, the image appended, and a new placeholder
                // added only while fewer than 5 entries remain. For example, 4 images plus a
                // placeholder becomes 5 images with none, while 3 images plus a placeholder
                // becomes 4 images plus a placeholder.
                activity.picList.remove(activity.picList.size() - 1);
                ListBean bean = new ListBean();
                bean.setName(picPath);
                activity.picList.add(bean);
                if (activity.picList.size() < 5) {
                    bean = new ListBean();
                    bean.setSelect(true);
                    activity.picList.add(bean);
                }
                activity.picAdapter.setNewData(activity.picList);
            }
        } else {
            onFailure(Integer.parseInt(result.getCode()), result.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        TipDialog tipDialog = new TipDialog(activity, new UploadErrorTipListener(this));
        tipDialog.setTitleText(message);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
