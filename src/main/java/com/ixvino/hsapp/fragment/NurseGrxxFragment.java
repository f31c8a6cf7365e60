/*
 * Collects the hospital and job fields of a nurse registration form and hands them on as an
 * EventBus message once every field is filled. Values can arrive through setData before the views
 * exist. They are kept in fields, and initViews copies them into the views when hospitalName is
 * non-empty. Hospital choice is delegated to SelectHospitalActivity, setHospitalInfo stores a
 * chosen hospital, and zhiwu and zhicheng come from single-column option pickers. onNextClick
 * validates in a fixed order and posts code 1031 with the entered values.
 */
package com.ixvino.hsapp.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.event.EventMessage;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.user.SelectHospitalActivity;
import com.ixvino.hsapp.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NurseGrxxFragment extends BaseFragment {

  /**
   * -1 means no value has been set; in setData, type 1 selects the first typeText label.
   */
  private int type=-1;
  private String typeText = "";
  /**
   * Stays -1 until setData or setHospitalInfo supplies a hospital; onNextClick will not continue
   * while it is -1.
   */
  private long hospitalId=-1;
  private String hospitalName="";
  private long staffId=-1;

  /**
   * NurseGrxxFragment_ViewBinding fills these and its unbind sets them back to null, so they are
   * null before the layout is bound and after it is released.
   */
  TextView hospitalNameView;
  TextView zhiwuView;
  TextView zhichengView;
  EditText keshiView;
  EditText descView;


  public NurseGrxxFragment() {
    // Required empty public constructor
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_nurse_grxx;
  }

  @Override
  protected void initViews() {
    //文字回显
    if(!android.text.TextUtils.isEmpty(hospitalName)){
      hospitalNameView.setText(hospitalName);
      zhiwuView.setText(zhiwu);
      zhichengView.setText(zhicheng);
      keshiView.setText(keshi);
      descView.setText(desc);
    }
  }

  void onHospitalLayoutClick(){
    Intent intent = new Intent(getActivity(), SelectHospitalActivity.class);
    intent.putExtra("type",1);
    // Started from the activity rather than the fragment, so the result reaches the activity's
    // onActivityResult with request code 278 unchanged, not the fragment's own onActivityResult.
    getActivity().startActivityForResult(intent, 278);
  }

  /**
   * Package-private, so other classes in this package can write them. onNextClick only reads these
   * two, while keshi and desc are re-read from their EditTexts.
   */
  String zhiwu="";
  String zhicheng="";
  private String keshi="";
  private String desc="";
  void onNextClick(){
    // The edit boxes are read into fields before validation, so typed text is kept even when a
    // check fails. trim makes whitespace-only input count as empty: "  " becomes "" and fails the
    // keshi check.
    keshi = keshiView.getText().toString().trim();
    desc = descView.getText().toString().trim();
    // Checks run in this order and stop at the first failure: with no hospital and an empty keshi,
    // only the hospital toast appears.
    if(hospitalId==-1){
      showToastOnUiThread("请选择医院");
      return;
    }
    if(TextUtils.isEmpty(keshi)){
      showToastOnUiThread("请输入科室");
      return;
    }
    if(TextUtils.isEmpty(zhiwu)){
      showToastOnUiThread("请选择职务");
      return;
    }
    if(TextUtils.isEmpty(zhicheng)){
      showToastOnUiThread("请选择职称");
      return;
    }
    if(TextUtils.isEmpty(desc)){
      showToastOnUiThread("请输入个人简介");
      return;
    }

    //通过EventBus发出填写的数据
    Map<String,Object> map = new HashMap<>();
    map.put("zhiwu",zhiwu);
    map.put("zhicheng",zhicheng);
    map.put("keshi",keshi);
    map.put("desc",desc);

    EventMessage message = new EventMessage();
    message.setCode(1031);
    message.setData(map);
    // The default bus hands the message to registered EventMessage subscribers; nothing here waits
    // for or checks the outcome.
    EventBus.getDefault().post(message);
  }


  void onZhichengLayoutClick(){
    hideKeyboard();
    // The list is rebuilt on every click, and the listener receives the same list the picker
    // displays, so a selected index refers to this list.
    List<String> zhichengOptions = new ArrayList<>();
    zhichengOptions.add("护士");
    zhichengOptions.add("护师");
    zhichengOptions.add("主管护师");
    zhichengOptions.add("副主任护师");
    zhichengOptions.add("主任护师");
    zhichengOptions.add("中医师");
    zhichengOptions.add("康复理疗师");
    zhichengOptions.add("保健按摩师");

    OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getActivity(), new ZhichengPickListener(this, zhichengOptions));
    pickerBuilder.setSubmitColor(ContextCompat.getColor(getActivity(), R.color.app_theme));//确定按钮文字颜色
    pickerBuilder.setCancelColor(ContextCompat.getColor(getActivity(), R.color.app_theme));//取消按钮文字颜色
    // Tapping outside does not dismiss the picker; it closes only through its own buttons.
    pickerBuilder.setOutSideCancelable(false);
    OptionsPickerView<String> picker = pickerBuilder.build();
    picker.setPicker(zhichengOptions);
    picker.show();
  }

  void onZhiwuLayoutClick(){
    hideKeyboard();
    List<String> zhiwuOptions = new ArrayList<>();
    zhiwuOptions.add("护士长");
    zhiwuOptions.add("护理部主任");
    zhiwuOptions.add("其他");

    // Same builder setup as the zhicheng picker, but with a three-entry list and
    // ZhiwuPickListener.
    OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getActivity(), new ZhiwuPickListener(this, zhiwuOptions));
    pickerBuilder.setSubmitColor(ContextCompat.getColor(getActivity(), R.color.app_theme));//确定按钮文字颜色
    pickerBuilder.setCancelColor(ContextCompat.getColor(getActivity(), R.color.app_theme));//取消按钮文字颜色
    pickerBuilder.setOutSideCancelable(false);
    OptionsPickerView<String> picker = pickerBuilder.build();
    picker.setPicker(zhiwuOptions);
    picker.show();
  }

  /**
   * Stores every value, then shows them at once if the views are bound (hospitalNameView
   * non-null); otherwise initViews shows them later. typeText is computed only in the bound case:
   * type 1 gives the first label, and any other value, such as 2 or -1, gives the second.
   */
  public void setData(long hospitalId, String hospitalName, String zhiwu, String zhicheng, String keshi, String desc, int type, long staffId){
    this.hospitalId = hospitalId;
    this.hospitalName = hospitalName;
    this.zhiwu = zhiwu;
    this.zhicheng = zhicheng;
    this.keshi = keshi;
    this.desc = desc;
    this.type = type;
    this.staffId = staffId;
    if(hospitalNameView!=null){
      hospitalNameView.setText(hospitalName);
      zhiwuView.setText(zhiwu);
      zhichengView.setText(zhicheng);
      keshiView.setText(keshi);
      descView.setText(desc);
      typeText = type==1?"医护上门":"中医理疗";
    }
  }

  public void setHospitalInfo(long hospitalId, String hospitalName,long sfrzId) {
    // Replaces the hospital and staffId but leaves zhiwu, zhicheng, keshi and desc as they were.
    this.hospitalId = hospitalId;
    this.hospitalName = hospitalName;
    this.staffId = sfrzId;
    hospitalNameView.setText(hospitalName);
  }
}
