/*
 * Fills the order detail's comment section from a comment-label response. With code "1" it sets
 * the expand arrow from the score, then shows the score, a three-level description chosen from it,
 * and one HospitalEntity per label in the comment adapter. Other codes show the server message in
 * a TipDialog, and onFinish dismisses the progress HUD.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.HospitalEntity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.CommentLabel;

import app.net.ResultSubscriber;

class OrderLabelCallback extends ResultSubscriber<CommentLabel> {
    final OrderDetailActivity activity;

    OrderLabelCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommentLabel commentLabel) {
        if (commentLabel.getCode().equals("1")) {
            // A non-empty score shows the more-arrow, pointing up when commentExpanded is true and
            // down otherwise; both branches hide commentLayout.
            if (commentLabel.getObject() != null && !TextUtils.isEmpty(commentLabel.getObject().getScore())) {
                activity.commentLayout.setVisibility(View.GONE);
                activity.commentMoreView.setImageResource(activity.commentExpanded ? R.drawable.icon_more_up : R.drawable.icon_more_down);
                activity.commentMoreView.setVisibility(View.VISIBLE);
            } else {
                activity.commentLayout.setVisibility(View.GONE);
                activity.commentMoreView.setVisibility(View.GONE);
            }
            CommentLabel.ObjectBean objectBean = commentLabel.getObject();
            // A null object stops here after the arrow is hidden, leaving the star text and labels
            // as they were.
            if (objectBean == null) {
                return;
            }
            String starDesc = "";
            // A null or non-numeric score throws inside this block; the exception is caught and
            // printed, and starDesc keeps its initial value while the raw score text is still
            // shown.
            try {
                double starNum = Double.parseDouble(objectBean.getScore());
                // Thresholds: 4 or more picks the first text, above 3 and below 4 (for example
                // 3.5) the second, and 3 or less the third; 3.0 fails the "greater than 3" test.
                if (starNum >= 4) {
                    starDesc = "\u5370\u8c61\u5206\u9ad8";
                } else if (starNum > 3) {
                    starDesc = "\u5370\u8c61\u5206\u8f83\u9ad8";
                } else {
                    starDesc = "\u5370\u8c61\u5206\u4e00\u822c";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.starView.setText(objectBean.getScore());
            activity.starDescView.setText(starDesc);
            // Clearing first makes labels from an earlier response get replaced rather than
            // appended. getLabelList must not be null, because the for-each loop would throw.
            activity.commentLabels.clear();
            for (String tag : objectBean.getLabelList()) {
                HospitalEntity hospitalEntity = new HospitalEntity();
                hospitalEntity.setName(tag);
                activity.commentLabels.add(hospitalEntity);
            }
            activity.commentAdapter.setNewData(activity.commentLabels);
        } else {
            // A non-numeric code makes parseInt throw NumberFormatException.
            onFailure(Integer.parseInt(commentLabel.getCode()), commentLabel.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        TipDialog tipDialog = new TipDialog(activity, new OrderLabelTipListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }

    @Override
    public void onFinish() {
        activity.progressHud.dismiss();
    }
}
