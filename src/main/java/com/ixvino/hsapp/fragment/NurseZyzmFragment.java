/*
 * Collects zyzNo text and one uploaded image path, then posts them with code 1033 on EventBus once
 * both are present. Clicking the image row opens a take-or-select photo dialog, and onPhotoPicked
 * uploads the chosen file. setData and initViews copy stored values back into the views. The
 * upload shows a progress HUD, sends the file as multipart on an io thread and reports to
 * ImgUploadCallback on the main thread.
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
 * 护士认证：执业证信息
 */
public class NurseZyzmFragment extends BaseFragment {

  /**
   * The binding class assigns these and nulls them on unbind.
   */
  EditText zyzNoView;
  ImageView zyzImgView;

  private String zyzNo="";
  /**
   * Package-private; setData writes it, and onNextClick requires it to be non-empty.
   */
  String imgZyzPath = "";


  public NurseZyzmFragment() {
    // Required empty public constructor
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_nurse_zyzm;
  }

  /**
   * Works the same way as the upload in NurseSfrzFragment but reports to ImgUploadCallback. The
   * progress HUD is shown first unless it is already showing.
   */
  private void uploadFile(String filePath) {
    if(!progressHud.isShowing()){
      progressHud.show();
    }
    File file= new File(filePath);

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    // The part name "file" and the generic binary type are the same as in NurseSfrzFragment's
    // upload.
    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
    MultipartBody requestBody = builder.build();
    ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);

    // Each upload request carries the session id from getSessionId.
    apiService.uploadImage(getSessionId(), requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ImgUploadCallback(this, getActivity()));
  }

  public void onPhotoPicked(String path){
    // Each call starts a separate upload, even if one is already running.
    uploadFile(path);
  }

  @Override
  protected void initViews() {
    //文字回显
    if(!android.text.TextUtils.isEmpty(zyzNo)){
      zyzNoView.setText(zyzNo);
      Glide.with(getActivity()).load(imgZyzPath).into(zyzImgView);
    }
  }

  void onNextClick(){
    // Read and trimmed before validation, so typed text is kept in the field even if a check
    // fails.
    zyzNo = zyzNoView.getText().toString().trim();

    // The number is checked before the image; when both are missing, only the number toast
    // appears.
    if(TextUtils.isEmpty(zyzNo)){
      showToastOnUiThread("请输入执业证编号");
      return;
    }
    if(TextUtils.isEmpty(imgZyzPath)){
      showToastOnUiThread("请上传执业证书");
      return;
    }

    //通过EventBus发出填写的数据
    Map<String,Object> map = new HashMap<>();
    map.put("zyzNo",zyzNo);
    map.put("imgZyz",imgZyzPath);
    EventMessage message = new EventMessage();
    message.setCode(1033);
    message.setData(map);
    EventBus.getDefault().post(message);
  }

  void onZyzLayoutClick(){
    //显示一个图片选择框
    TakeOrSelectPhotoDialog dialog = new TakeOrSelectPhotoDialog(getActivity(),new NurseZyzmPhotoSelectListener(this));
    dialog.show();
  }

  /**
   * Stores both values first, then shows them at once if zyzNoView is bound; otherwise initViews
   * shows them later.
   */
  public void setData(String zyzNo, String imgZyz){
    this.zyzNo = zyzNo;
    this.imgZyzPath = imgZyz;
    if(zyzNoView!=null){
      zyzNoView.setText(zyzNo);
      Glide.with(getActivity()).load(imgZyz).into(zyzImgView);
    }
  }

}
