/*
 * Collects a name, an ID number and three photos for a nurse verification form, then posts them as
 * one EventBus message with code 1032 once all five are present. A click on a photo slot records
 * the slot in photoType and opens a take-or-select dialog, and onPhotoPicked uploads the chosen
 * file while a progress HUD is shown. Values kept in fields outlive the views: initViews, and
 * setData when the views are bound, copy them back and load the images with Glide.
 */
package com.ixvino.hsapp.fragment;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment;
import com.ixvino.hsapp.dialog.TakeOrSelectPhotoDialog;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 护士认证：身份证信息
 */
public class NurseSfrzFragment extends BaseFragment {

  /**
   * The binding class assigns these and nulls them on unbind.
   */
  EditText nameView;
  EditText sfzView;
  ImageView zhiyezhaoView;
  ImageView renmianView;
  ImageView guohuiView;

  /**
   * onNextClick rejects any path that is still empty; within this class only setData writes them.
   */
  String zhiyezhaoPath = "";
  String renmianPath = "";
  String guohuiPath = "";



  public NurseSfrzFragment() {
    // Required empty public constructor
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_nurse_sfrz;
  }

  @Override
  protected void initViews() {
    //文字回显
    if(!android.text.TextUtils.isEmpty(name)){
      nameView.setText(name);
      sfzView.setText(sfz);
      Glide.with(getActivity()).load(zhiyezhaoPath).into(zhiyezhaoView);
      Glide.with(getActivity()).load(renmianPath).into(renmianView);
      Glide.with(getActivity()).load(guohuiPath).into(guohuiView);
    }
  }

  void onGuohuiLayoutClick(){
    // The slot number is stored before the dialog opens and nothing here resets it, so it keeps
    // naming slot 3 until another slot is clicked.
    photoType = 3;
    showPhotoDialog();
  }

  private String name="";
  private String sfz="";
  void onNextClick(){
    // Read into fields before validation, so typed text survives a failed check; trim turns
    // whitespace-only input into an empty string.
    name = nameView.getText().toString().trim();
    sfz = sfzView.getText().toString().trim();
    // The first failing check wins: with name filled, sfz empty and no photos, only the sfz toast
    // appears.
    if(TextUtils.isEmpty(name)){
      showToastOnUiThread("请输入真实姓名");
      return;
    }
    if(TextUtils.isEmpty(sfz)){
      showToastOnUiThread("请输入身份证号");
      return;
    }
    if(TextUtils.isEmpty(zhiyezhaoPath)){
      showToastOnUiThread("请上传个人职业照");
      return;
    }
    if(TextUtils.isEmpty(renmianPath)){
      showToastOnUiThread("请上传身份证照人像面");
      return;
    }
    if(TextUtils.isEmpty(guohuiPath)){
      showToastOnUiThread("请上传身份证照国徽面");
      return;
    }

    //通过EventBus发出填写的数据
    Map<String,Object> map = new HashMap<>();
    map.put("name",name);
    map.put("sfz",sfz);
    map.put("zhiyezhao",zhiyezhaoPath);
    map.put("renxiangmian",renmianPath);
    map.put("guohuimian",guohuiPath);

    EventMessage message = new EventMessage();
    message.setCode(1032);
    message.setData(map);
    EventBus.getDefault().post(message);
  }

  void onRenmianLayoutClick(){
    photoType = 2;
    showPhotoDialog();
  }

  void onZhiyezhaoLayoutClick(){
    photoType = 1;
    showPhotoDialog();
  }

  /**
   * A package-private int defaulting to 0, which matches none of the three slots until a click
   * sets it.
   */
  int photoType;//1:职业照，2：人像面， 3：国徽面
  private void showPhotoDialog() {
    TakeOrSelectPhotoDialog dialog = new TakeOrSelectPhotoDialog(getActivity(),new PhotoPickListener(this));
    dialog.show();
  }

  /**
   * Shows the progress HUD unless it is already showing. The file is sent as
   * multipart field "file" with a generic binary type. The request runs on io and results come
   * back on the main thread, so ImageUploadCallback can update views.
   */
  private void uploadFile(String filePath) {
    if(!progressHud.isShowing()){
      progressHud.show();
    }
    // The file is not checked here; OkHttp reads it only when the request body is written, so a
    // bad path fails during the request rather than on this line.
    File file= new File(filePath);

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
    MultipartBody requestBody = builder.build();
    // A new service proxy is created for each upload.
    ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);

    apiService.uploadImage(getSessionId(), requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ImageUploadCallback(this, getActivity()));
  }

  /**
   * 上传选取的图片文件
   * @param path 图片文件路径
   */
  public void onPhotoPicked(String path){
    // Each call starts its own upload, so two quick picks send two requests.
    uploadFile(path);
  }


  /**
   * Values are stored first, so initViews can show them if the views are not yet bound; when
   * nameView exists they are shown at once.
   */
  public void setData(String name, String sfz, String zhiyezhao, String renxiangmian, String guohuimian){
    this.name = name;
    this.sfz = sfz;
    this.zhiyezhaoPath = zhiyezhao;
    this.renmianPath = renxiangmian;
    this.guohuiPath = guohuimian;
    if(nameView!=null){
      nameView.setText(name);
      sfzView.setText(sfz);
      Glide.with(getActivity()).load(zhiyezhao).into(zhiyezhaoView);
      Glide.with(getActivity()).load(renxiangmian).into(renmianView);
      Glide.with(getActivity()).load(guohuimian).into(guohuiView);
    }
  }
}
