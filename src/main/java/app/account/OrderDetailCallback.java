/*
 * Handles the response of an order-detail request made by OrderPresenter. A code of "1" means
 * success: the detail object is copied field by field into an order-list bean and passed to the
 * presenter's view listener, if one is set. Any other code is parsed as an integer and routed into
 * onFailure. onFailure shows a tip dialog whose confirm button reports a null order to the same
 * listener. The presenter's progress HUD is dismissed in onFinish.
 */
package app.account;

import android.content.Context;

import app.net.ResultSubscriber;

import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.gson.Order;
import com.ixvino.hsapp.gson.OrderDetail;

class OrderDetailCallback extends ResultSubscriber<OrderDetail> {
    final OrderPresenter presenter;

    OrderDetailCallback(OrderPresenter orderPresenter, Context context) {
        super(context);
        this.presenter = orderPresenter;
    }

    @Override
    public void onFinish() {
        // Dismisses the shared HUD that getOrderDetail shows before subscribing.
        this.presenter.progressHud.dismiss();
    }

    @Override
    public void onSuccess(OrderDetail orderDetail) {
        // Any code other than "1" must be a decimal integer, since the else branch passes it
        // through Integer.parseInt.
        if (orderDetail.getCode().equals("1")) {
            // Copy the detail into a list item so listeners get the same bean type as the order list
            Order.ObjectBean.ListBean listBean = new Order.ObjectBean.ListBean();
            OrderDetail.ObjectBean object = orderDetail.getObject();
            listBean.setId(object.getId());
            listBean.setActualAmount(object.getActualAmount());
            listBean.setAddress(object.getAddress());
            listBean.setAssessmentResult(object.getAssessmentResult());
            listBean.setBeginTime(object.getBeginTime());
            listBean.setCommentId(object.getCommentId());
            listBean.setContactName(object.getContactName());
            listBean.setContactPhone(object.getContactPhone());
            listBean.setDoorFree(object.getDoorFree());
            listBean.setDoorPic(object.getDoorPic());
            listBean.setHospitalId(object.getHospitalId());
            listBean.setHospitalName(object.getHospitalName());
            listBean.setHospitalRemarks(object.getHospitalRemarks());
            listBean.setIllnessSign(object.getIllnessSign());
            listBean.setIsConfirm(object.getIsConfirm());
            listBean.setIsRefund(object.getIsRefund());
            listBean.setLatitude(object.getLatitude());
            listBean.setLongitude(object.getLongitude());
            listBean.setNurseAge(object.getNurseAge());
            listBean.setNurseIntro(object.getNurseIntro());
            listBean.setNurseName(object.getNurseName());
            listBean.setNursePlace(object.getNursePlace());
            listBean.setOrderNum(object.getOrderNum());
            listBean.setOrderState(object.getOrderState());
            listBean.setOrderTime(object.getOrderTime());
            listBean.setProgramName(object.getProgramName());
            listBean.setProgramPic(object.getProgramPic());
            listBean.setRecordPics(object.getRecordPics());
            listBean.setRemarks(object.getRemarks());
            listBean.setScore(object.getScore());
            listBean.setServiceDistance(object.getServiceDistance());
            listBean.setSkuAttribute(object.getSkuAttribute());
            listBean.setTargetAge(object.getTargetAge());
            listBean.setTargetIdcard(object.getTargetIdcard());
            listBean.setTargetName(object.getTargetName());
            listBean.setTargetSex(object.getTargetSex());
            listBean.setWorkPic(object.getWorkPic());
            listBean.setExtraId(object.getExtraId());
            listBean.setExtraState(object.getExtraState());
            listBean.setExtraDesc(object.getExtraDesc());
            listBean.setExtraAmount(object.getExtraAmount());
            listBean.setCancelState(object.getCancelState());
            listBean.setUserId(object.getUserId());
            listBean.setCommentUser(object.getCommentUser());
            listBean.setIsHadRisk(object.getIsHadRisk());
            listBean.setIsHadtool(object.getIsHadtool());
            listBean.setConsumeItems(object.getConsumeItems());
            listBean.setTreatmentPrice(object.getTreatmentPrice());
            // The listener is optional; when no view has called setListener, the copied bean is
            // dropped.
            if (this.presenter.listener != null) {
                this.presenter.listener.onOrderLoaded(listBean);
            }
        } else {
            // Reuses onFailure so that a server-side refusal shows the same tip dialog, with the
            // server message as its title.
            onFailure(Integer.parseInt(orderDetail.getCode()), orderDetail.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The dialog is hosted on the presenter's activity. TipConfirmListener keeps this callback
        // so it can reach the presenter's listener when the user confirms.
        TipDialog tipDialog = new TipDialog(this.presenter.activity, new TipConfirmListener(this));
        tipDialog.setTitleText(msg);
        tipDialog.show();
    }
}
