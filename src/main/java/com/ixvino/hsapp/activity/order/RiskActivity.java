/*
 * Service-assessment screen. It lists risk questions between a header and a footer, and the footer
 * holds a yes/no service choice plus a reason box. onCreate prefills the footer from the
 * assessmentResult extra and starts loadSavedAnswers. The network calls deliver their responses on
 * the main thread to RiskJsonCallback, RiskListCallback and SubmitResultCallback. fillAnswers
 * merges answerArray into the adapter's answers and options, and it only has an effect once both
 * questions and answerArray are populated. Adapter answers and options are keyed by question index
 * plus one, because the header view occupies adapter position zero.
 */
package com.ixvino.hsapp.activity.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.RiskAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.ListBean;
import com.ixvino.hsapp.gson.RiskList;
import com.ixvino.hsapp.view.DividerItemDecoration;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class RiskActivity extends BaseActivity {

  ImageView leftIconView;
  TextView middleTitleView;
  TextView rightTextView;
  LinearLayout noDataLayout;
  RecyclerView recyclerView;

  ImageView yesIcon;
  ImageView noIcon;
  EditText reasonInput;
  RiskAdapter adapter;

  /**
   * Stays -1 when the intent lacks the extra. It is sent by loadSavedAnswers and submitAssessment.
   */
  private long userId;
  /**
   * onCreate overwrites this with the intent extra, which is null when absent because
   * getStringExtra returns null for a missing key.
   */
  private String targetName = "";
  /**
   * Stays -1 unless the intent supplies it. Only submitAssessment sends it.
   */
  private long orderId = -1;

  /**
   * Handed to RiskAdapter in onCreate. Index i here is adapter position i + 1.
   */
  List<RiskList.ObjectBean> questions = new ArrayList<>();

  /**
   * Saved name/value answer objects. fillAnswers does nothing while this is null or empty.
   */
  JSONArray answerArray;

  /**
   * Footer choice: -1 means nothing chosen, 0 means yes, 1 means no. onRightTextClick will not
   * submit while it is -1.
   */
  int serviceChoice = -1;

  /**
   * Clears focus from a focused EditText when the touch lands outside its visible bounds. Raw
   * screen coordinates are compared with getGlobalVisibleRect, which also uses screen coordinates.
   * The event is always passed on to normal dispatch afterwards.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    View view = getCurrentFocus();
    if (view instanceof EditText) {
      Rect r = new Rect();
      view.getGlobalVisibleRect(r);
      int rawX = (int) ev.getRawX();
      int rawY = (int) ev.getRawY();
      if (!r.contains(rawX, rawY)) {
        view.clearFocus();
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Bound to the left icon by RiskActivity_ViewBinding.
   */
  void onBackClick() {
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_risk);
    // Unregistered in onDestroy, so onMessageEventMain only fires while the activity exists.
    EventBus.getDefault().register(this);

    leftIconView.setImageResource(R.drawable.icon_back);
    leftIconView.setVisibility(View.VISIBLE);

    middleTitleView.setText("服务评估");

    // These values feed the request maps built in loadSavedAnswers and submitAssessment.
    userId = getIntent().getLongExtra("userId", -1);
    targetName = getIntent().getStringExtra("targetName");
    orderId = getIntent().getLongExtra("orderId", -1);
    String assessmentResult = getIntent().getStringExtra("assessmentResult");

    noDataLayout.setVisibility(View.GONE);

    // The header and footer are inflated without a parent and only attached once added to the
    // adapter below.
    View headerView = View.inflate(this, R.layout.layout_risk_header, null);

    View footerView = View.inflate(this, R.layout.layout_risk_footer, null);

    // These widgets are found in the inflated footer rather than the activity layout, since the
    // footer is not part of the content view.
    yesIcon = footerView.findViewById(R.id.img1);
    noIcon = footerView.findViewById(R.id.img2);
    reasonInput = footerView.findViewById(R.id.reason);

    // The two footer rows act as a radio pair. Each swaps the check icons and sets serviceChoice
    // to 0 for yes or 1 for no.
    footerView.findViewById(R.id.select1).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        yesIcon.setImageResource(R.drawable.icon_checked2);
        noIcon.setImageResource(R.drawable.icon_unchecked2);
        serviceChoice = 0;
      }
    });

    footerView.findViewById(R.id.select2).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        yesIcon.setImageResource(R.drawable.icon_unchecked2);
        noIcon.setImageResource(R.drawable.icon_checked2);
        serviceChoice = 1;
      }
    });

    // Prefills the footer from the assessmentResult JSON array. Example:
    // [{"name":"可以上门服务","value":"否"},{"name":"原因","value":"x"}] sets serviceChoice to 1, checks
    // the no icon and puts x in the reason box. A value other than 是 or 否 leaves the choice
    // unchanged. A missing or malformed string throws, and the exception is caught and logged,
    // keeping whatever entries were already applied.
    try {
      JSONArray array = new JSONArray(assessmentResult);
      for (int i = 0; i < array.length(); i++) {
        JSONObject object = array.getJSONObject(i);
        String name = object.getString("name");
        String value = object.getString("value");
        if ("可以上门服务".equals(name)) {
          if ("是".equals(value)) {
            serviceChoice = 0;
            yesIcon.setImageResource(R.drawable.icon_checked2);
            noIcon.setImageResource(R.drawable.icon_unchecked2);
          } else if ("否".equals(value)) {
            serviceChoice = 1;
            yesIcon.setImageResource(R.drawable.icon_unchecked2);
            noIcon.setImageResource(R.drawable.icon_checked2);
          }
        } else if ("原因".equals(name)) {
          reasonInput.setText(value);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The header is added first so it takes position zero, which is what the i + 1 keys used
    // elsewhere rely on.
    adapter = new RiskAdapter(questions);
    adapter.addHeaderView(headerView);
    adapter.addFooterView(footerView);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
    recyclerView.setAdapter(adapter);
    recyclerView.setFocusableInTouchMode(false);

    // Starts the first request once the adapter exists.
    loadSavedAnswers();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread. Code 1012 closes the screen, code 2100 hides the keyboard, and all
   * other codes are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEventMain(EventMessage event) {
    int code = event.getCode();
    if (code == 1012) {
      finish();
    } else if (code == 2100) {
      hideKeyboard();
    }
  }

  /**
   * Validates and submits. Questions are checked in order, and at the first unanswered one the
   * method scrolls to its adapter position (i + 1), shows a toast and stops without sending.
   * Questions whose type is neither 1 nor 2 are skipped and add no entry. Each accepted answer
   * becomes a {name: question text, value: answer} object.
   */
  void onRightTextClick() {
    JSONArray dataArray = new JSONArray();
    for (int i = 0; i < questions.size(); i++) {
      RiskList.ObjectBean question = questions.get(i);
      if (question.getType() == 1) {
        // Free-text answers sit at the adapter position. TextUtils.isEmpty rejects both null and
        // empty values.
        String answer = adapter.getAnswers().get(i + 1);
        if (TextUtils.isEmpty(answer)) {
          recyclerView.scrollToPosition(i + 1);
          showToast("请输入内容...");
          return;
        }

        try {
          JSONObject dataObject = new JSONObject();
          dataObject.put("name", questions.get(i).getQuestion());
          dataObject.put("value", answer);
          dataArray.put(dataObject);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (question.getType() == 2) {
        boolean selected = false;
        // For choice questions, only the first selected option is used.
        List<ListBean> list = adapter.getOptions().get(i + 1);
        for (int j = 0; j < list.size(); j++) {
          ListBean item = list.get(j);
          if (item.isSelect()) {
            selected = true;
            String name = item.getName();
            // For either spelling of "other", the typed description replaces the option name, and
            // an empty description fails validation.
            if ("其他".equals(name) || "其它".equals(name)) {
              name = item.getDesc();
              if (TextUtils.isEmpty(name)) {
                recyclerView.scrollToPosition(i + 1);
                showToast("请输入内容...");
                return;
              }
            }

            try {
              JSONObject dataObject = new JSONObject();
              dataObject.put("name", questions.get(i).getQuestion());
              dataObject.put("value", name);
              dataArray.put(dataObject);
            } catch (Exception e) {
              e.printStackTrace();
            }

            break;
          }
        }

        if (!selected) {
          recyclerView.scrollToPosition(i + 1);
          showToast("请选择选项...");
          return;
        }
      }
    }

    // This is checked after the questions, so a question error is reported before a missing
    // service choice.
    if (serviceChoice == -1) {
      showToast("请选择评估结果");
      return;
    }

    // The result always carries the service choice. The reason is added only when non-empty after
    // trimming. Example: choice 1 with reason " late " gives
    // [{"name":"可以上门服务","value":"否"},{"name":"原因","value":"late"}].
    JSONArray resultArray = new JSONArray();
    try {
      JSONObject resultObject = new JSONObject();
      resultObject.put("name", "可以上门服务");
      resultObject.put("value", (serviceChoice == 0) ? "是" : "否");
      resultArray.put(resultObject);
      String reason = reasonInput.getText().toString().trim();
      if (!TextUtils.isEmpty(reason)) {
        JSONObject reasonObject = new JSONObject();
        reasonObject.put("name", "原因");
        reasonObject.put("value", reason);
        resultArray.put(reasonObject);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    submitAssessment(dataArray.toString(), resultArray.toString());
  }

  private void loadSavedAnswers() {
    // The HUD is shown only if not already visible, so overlapping requests share one indicator.
    if (!progressHud.isShowing()) {
      progressHud.show();
    }

    // The saved assessment is looked up by userId and targetName only.
    Map<String, Object> json = new HashMap<>();
    json.put("userId", userId);
    json.put("targetName", targetName);

    ApiClient.getInstance()
        .getJsonRetrofit()
        .create(ApiService.class)
        .findRisk(getSessionId(), json)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RiskJsonCallback(this, this));
  }

  /**
   * Requests the question list with an empty parameter map. The response goes to RiskListCallback
   * on the main thread.
   */
  final void loadQuestions() {
    if (!progressHud.isShowing()) {
      progressHud.show();
    }

    HashMap<String, Object> map = new HashMap<>();
    ApiClient.getInstance()
        .getJsonRetrofit()
        .create(ApiService.class)
        .getRiskQuestions(getSessionId(), map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RiskListCallback(this, this));
  }

  /**
   * data and result are JSON array strings built by onRightTextClick. orderId goes out as -1 when
   * the intent lacked it.
   */
  private void submitAssessment(String data, String result) {
    if (!progressHud.isShowing()) {
      progressHud.show();
    }

    Map<String, Object> json = new HashMap<>();
    json.put("userId", userId);
    json.put("targetName", targetName);
    json.put("data", data);
    json.put("result", result);
    json.put("orderId", orderId);

    ApiClient.getInstance()
        .getJsonRetrofit()
        .create(ApiService.class)
        .addRiskData(getSessionId(), json)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SubmitResultCallback(this, this));
  }

  /**
   * For each saved answer, this finds every question with the same text. Text answers are stored
   * at position j + 1. For choice questions, the option list is rebuilt from the question's option
   * string with the saved value marked selected. The adapter is then reset with questions, so the
   * list redraws with those answers. Any exception stops the merge and is logged.
   */
  final void fillAnswers() {
    if (answerArray != null && answerArray.length() > 0) {
      try {
        for (int i = 0; i < answerArray.length(); i++) {
          JSONObject answerObject = answerArray.optJSONObject(i);
          String name = answerObject.optString("name");
          String value = answerObject.optString("value");
          // There is no break after a match, so duplicate question texts all receive the value.
          for (int j = 0; j < questions.size(); j++) {
            RiskList.ObjectBean question = questions.get(j);
            if (name.equals(question.getQuestion())) {
              if (question.getType() == 1) {
                adapter.getAnswers().put(j + 1, value);
              } else if (question.getType() == 2) {
                SparseArray<List<ListBean>> options = adapter.getOptions();
                String optionString = question.getOption();
                List<ListBean> optionList = new ArrayList<>();
                // Only option strings containing a comma rebuild the list. Example: "是,否,其他" with
                // value "否" selects 否, and value "x" selects 其他 with description x.
                if (optionString.contains(",")) {
                  String[] array = optionString.split(",");
                  boolean matched = false;
                  for (String option : array) {
                    ListBean listBean = new ListBean();
                    listBean.setName(option);
                    if (option.equals(value)) {
                      listBean.setSelect(true);
                      matched = true;
                    }
                    // An answer matching no earlier option is kept as the free text of the "other" choice
                    if (!matched && !TextUtils.isEmpty(value) && ("其他".equals(option) || "其它".equals(option))) {
                      listBean.setSelect(true);
                      listBean.setDesc(value);
                    }
                    optionList.add(listBean);
                  }
                  // This replaces any option list the adapter already held at that position.
                  options.put(j + 1, optionList);
                }
              }
            }
          }
        }
        adapter.setNewData(questions);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
