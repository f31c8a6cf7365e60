/*
 * Handles the result of a request for InterestAddActivity: a "1" code ends the screen with
 * RESULT_OK, any other code shows a TipDialog with the server message, and onFinish dismisses the
 * activity's progress indicator.
 */
package com.ixvino.hsapp.activity.user;

import android.app.Activity;
import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.ServiceSuc;

class InterestAddCallback extends ResultSubscriber<ServiceSuc> {
  final InterestAddActivity activity;

  InterestAddCallback(InterestAddActivity activity, Context context ) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(ServiceSuc response) {
    if (response.getCode().equals("1")) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    } else {
      // Other codes go through onFailure as ints, e.g. "0" becomes 0; the dialog uses only the
      // message.
      onFailure(Integer.parseInt(response.getCode()), response.getMessage());
    }
  }

  @Override
  public void onFailure(int what, String message) {
    final TipDialog errorDialog = new TipDialog(activity, new DescTipListener(this));
    errorDialog.setTitleText(message);
    errorDialog.show();
  }

  @Override
  public void onFinish() {
    activity.progressHud.dismiss();
  }
}
