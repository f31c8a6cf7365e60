/*
 * Retrofit interface for the nurse app's HTTP endpoints. Every method is a POST to a path relative
 * to the Retrofit base URL and returns an RxJava Observable, which sends nothing until subscribed.
 * Each method except uploadImage is form-encoded, so each map entry becomes one form field.
 * uploadImage sends a prebuilt RequestBody instead. The methods that take one also send a
 * sessionid header, which Retrofit omits when the value is null.
 */
package app.api;

import com.ixvino.hsapp.bean.MobileVerification;
import com.ixvino.hsapp.gson.CommentLabel;
import com.ixvino.hsapp.gson.ExtraSubmit;
import com.ixvino.hsapp.gson.GetPrivacyPhone;
import com.ixvino.hsapp.gson.Hospital;
import com.ixvino.hsapp.gson.ImgUpload;
import com.ixvino.hsapp.gson.IndexInfo;
import com.ixvino.hsapp.gson.Interest;
import com.ixvino.hsapp.gson.Login;
import com.ixvino.hsapp.gson.Materials;
import com.ixvino.hsapp.gson.NoticeHospital;
import com.ixvino.hsapp.gson.NotificationListGson;
import com.ixvino.hsapp.gson.Order;
import com.ixvino.hsapp.gson.OrderDetail;
import com.ixvino.hsapp.gson.PersonalInfo;
import com.ixvino.hsapp.gson.ReadyStart;
import com.ixvino.hsapp.gson.RiskList;
import com.ixvino.hsapp.gson.ServiceSuc;
import com.ixvino.hsapp.gson.ServiceSucInt;
import com.ixvino.hsapp.gson.ShowMyComment;
import com.ixvino.hsapp.gson.Version;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 护士APP
 */
public interface ApiService {

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/common/msg.json")
    Observable<MobileVerification> sendVerifyCode(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded, so each key and value in params becomes a field. Retrofit rejects a null map,
     * key or value with IllegalArgumentException. There is no sessionid header, so this can be
     * called before login.
     */
    @FormUrlEncoded
    @POST("api/auths/register.json")
    Observable<ServiceSuc> register(@FieldMap Map<String, Object> params);

    /**
     * LoginPresenter calls this with mobile, password and nurseType. The Login reply carries the
     * code, the message and an object with the session id, canService and applyStatus that
     * LoginCallback reads.
     */
    @FormUrlEncoded
    @POST("api/auths/login.json")
    Observable<Login> login(@FieldMap Map<String, Object> params);

    /**
     * Sent without a sessionid header, like register, so it works without a stored session.
     */
    @FormUrlEncoded
    @POST("api/auths/resetPassword.json")
    Observable<ServiceSuc> resetPassword(@FieldMap Map<String, Object> params);

    /**
     * Also sent without a session header; the reply is parsed into Version.
     */
    @FormUrlEncoded
    @POST("api/common/version.json")
    Observable<Version> checkVersion(@FieldMap Map<String, Object> params);

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("api/personal/info.json")
    Observable<PersonalInfo> getPersonalInfo(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * The sessionid header carries the value that LoginCallback stores under HK_USER. The reply is
     * a ServiceSuc, whose code "1" is treated as success by the callbacks.
     */
    @FormUrlEncoded
    @POST("api/personal/setState.json")
    Observable<ServiceSuc> updateState(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Session-bound form post whose reply is the common ServiceSuc code and message pair.
     */
    @FormUrlEncoded
    @POST("api/personal/feedback.json")
    Observable<ServiceSuc> submitFeedback(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Returns the Interest type, the same type getSkilledPrograms returns, so one parser handles
     * both lists.
     */
    @FormUrlEncoded
    @POST("api/personal/allProgram.json")
    Observable<Interest> getAllPrograms(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Same Interest type as getAllPrograms but a different path, so the two calls can be told
     * apart only by which method made them.
     */
    @FormUrlEncoded
    @POST("api/personal/mySkilledPro.json")
    Observable<Interest> getSkilledPrograms(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Saves through a form post; params must hold no null keys or values, since Retrofit refuses
     * them for a FieldMap.
     */
    @FormUrlEncoded
    @POST("api/personal/saveMySkilledPro.json")
    Observable<ServiceSuc> saveSkilledPro(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Session-bound update that returns ServiceSuc, so success is judged by its code string.
     */
    @FormUrlEncoded
    @POST("api/personal/changePhone.json")
    Observable<ServiceSuc> changePhone(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);


    /**
     * Like changePhone, a form-encoded update whose reply is ServiceSuc with a code and a message.
     */
    @FormUrlEncoded
    @POST("api/personal/changeInfo.json")
    Observable<ServiceSuc> changeInfo(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Reply parsed into GetPrivacyPhone; needs the sessionid header like the other ddnurse paths.
     */
    @FormUrlEncoded
    @POST("api/ddnurse/getPrivacyPhone.json")
    Observable<GetPrivacyPhone> getPrivacyPhone(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 预约列表
     */
    @FormUrlEncoded
    @POST("api/ddnurse/myOrderList.json")
    Observable<Order> listMyOrders(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 预约详情
     */
    @FormUrlEncoded
    @POST("api/ddnurse/orderDetail.json")
    Observable<OrderDetail> getOrderDetail(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 确认派单（confirmOrder）
     */
    @FormUrlEncoded
    @POST("api/ddnurse/confirmOrder.json")
    Observable<ServiceSuc> confirmOrder(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 加收加护预览
     */
    @FormUrlEncoded
    @POST("api/ddnurse/extraDetail.json")
    Observable<ExtraSubmit> getExtraDetail(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 加收加护提交
     */
    @FormUrlEncoded
    @POST("api/ddnurse/extraConsume.json")
    Observable<ExtraSubmit> extraConsume(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 显示耗材列表
     */
    @FormUrlEncoded
    @POST("api/ddnurse/allMaterials.json")
    Observable<Materials> getMaterials(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 医院选择状态
     */
    @FormUrlEncoded
    @POST("api/ddnurse/showHospital.json")
    Observable<Hospital> getHospital(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 通知医院选定编号（ noticeHospital ）
     */
    @FormUrlEncoded
    @POST("api/ddnurse/noticeHospital.json")
    Observable<NoticeHospital> noticeHospital(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 停止选择（ stopNoticeHospital ）
     */
    @FormUrlEncoded
    @POST("api/ddnurse/stopNoticeHospital.json")
    Observable<ServiceSuc> stopNoticeHospital(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 项目详情
     */
    @FormUrlEncoded
    @POST("api/ddnurse/programDetail.json")
    Observable<String> getProgramDetail(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士已准备出发
     */
    @FormUrlEncoded
    @POST("api/ddnurse/readyStart.json")
    Observable<ReadyStart> getReadyStart(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士确认到达
     */
    @FormUrlEncoded
    @POST("api/ddnurse/isArrive.json")
    Observable<ServiceSuc> confirmArrive(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士服务完成后提交
     */
    @FormUrlEncoded
    @POST("api/ddnurse/finishOrder.json")
    Observable<ServiceSuc> finishOrder(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 取消加收
     */
    @FormUrlEncoded
    @POST("api/ddnurse/cancelExtra.json")
    Observable<ServiceSuc> cancelExtra(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士评价用户
     */
    @FormUrlEncoded
    @POST("api/ddnurse/commentUser.json")
    Observable<ServiceSuc> commentUser(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 展示用户评价列表
     */
    @FormUrlEncoded
    @POST("api/ddnurse/showUserComment.json")
    Observable<CommentLabel> getUserComments(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 问题上报
     */
    @FormUrlEncoded
    @POST("api/ddnurse/findRisk.json")
    Observable<ServiceSuc> findRisk(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 实时轨迹上传
     */
    @FormUrlEncoded
    @POST("api/ddnurse/uploadTrack.json")
    Observable<ReadyStart> uploadTrack(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士取消服务
     */
    @FormUrlEncoded
    @POST("api/ddnurse/cancelOrder.json")
    Observable<ServiceSucInt> cancelOrder(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 订单退款
     */
    @FormUrlEncoded
    @POST("api/ddnurse/refundOrder.json")
    Observable<ServiceSuc> refundOrder(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士申请
     */
    @FormUrlEncoded
    @POST("api/ddnurse/apply.json")
    Observable<ServiceSuc> applyNurse(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 上传图片
     */
    @POST("api/common/upload.json")
    Observable<ImgUpload> uploadImage(@Header("sessionid") String sessionid, @Body RequestBody params);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("api/ddnurse/delOrder.json")
    Observable<ServiceSuc> deleteOrder(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * Returns IndexInfo, the same type that AppConfig keeps in its static indexInfo field.
     */
    @FormUrlEncoded
    @POST("api/ddnurse/indexShow.json")
    Observable<IndexInfo> showIndex(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("api/message/myMessage.json")
    Observable<NotificationListGson> getMyMessages(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 我的评价
     */
    @FormUrlEncoded
    @POST("api/ddnurse/showMyUserComment.json")
    Observable<ShowMyComment> getMyUserComments(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 已读消息
     */
    @FormUrlEncoded
    @POST("api/message/readMessage.json")
    Observable<ServiceSuc> markMessageRead(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("api/message/deleteMessage.json")
    Observable<ServiceSuc> deleteMessage(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士自评表 - 问题列表
     */
    @FormUrlEncoded
    @POST("api/ddnurse/assessmentQuestionList.json")
    Observable<RiskList> getRiskQuestions(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);

    /**
     * 护士自评表 - 添加数据
     */
    @FormUrlEncoded
    @POST("api/ddnurse/addRiskData.json")
    Observable<ServiceSuc> addRiskData(@Header("sessionid") String sessionid, @FieldMap Map<String, Object> params);
}
