package com.ixvino.hsapp.activity.order;

import com.ixvino.hsapp.dialog.CommentDialog;

/**
 * The dialog's commentId argument is ignored. The comment always goes to the activity's current
 * order.
 */
class CommentConfirmListener implements CommentDialog.SubmitListener {
   final OrderDetailActivity activity;

   CommentConfirmListener(OrderDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSubmit(int commentId, int rating, String content) {
      OrderDetailActivity detailActivity = this.activity;
      detailActivity.submitComment(detailActivity.order.getId(), rating, content);
   }
}
