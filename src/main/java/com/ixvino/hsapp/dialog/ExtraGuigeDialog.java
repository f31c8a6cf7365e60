/*
 * Non-cancelable dialog that turns a JSON service description into groups of choice buttons and
 * reports the price of the chosen combination. The constructor stores the data and listener and
 * prepares a progress indicator. onCreate parses specification into one row per group, with one
 * button per entry, and seeds buttonsByGroup and selectedByGroup by group index. Each button gets
 * an ExtraGuigeButtonListener carrying its group index and GuigeBean. onSubmitClick needs a
 * GuigeBean in selectedByGroup for every group, joins the ids into a key, finds that key in
 * skuInfo and passes its price and the joined title to the listener.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;
import com.ixvino.hsapp.bean.GuigeBean;
import com.google.android.flexbox.FlexboxLayout;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.ui.util.display.DensityUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExtraGuigeDialog extends BaseDialog {
  private Context context;

  private GuigeSelectListener listener;

  /**
   * The buttons of each group, keyed by group index from 0 and filled in onCreate.
   */
  Map<Integer, List<Button>> buttonsByGroup = new HashMap<>();

  /**
   * The chosen GuigeBean for each group index; onCreate stores null for every group, and
   * onSubmitClick casts any non-null value to GuigeBean.
   */
  Map<Integer, Object> selectedByGroup = new HashMap<>();

  /**
   * The number of groups parsed in onCreate. If parsing fails before this is set it stays 0: the
   * submit loop is then skipped, the key stays null, nothing matches it and the dialog just
   * closes.
   */
  private int specCount = 0;

  public KProgressHUD progressHud;

  TextView titleView;

  LinearLayout guigeLayout;

  private JSONObject specData;

  public ExtraGuigeDialog(Context context, JSONObject specData, GuigeSelectListener listener) {
    super(context, R.style.dialog);
    this.context = context;
    this.specData = specData;
    this.listener = listener;
    // Neither the back key nor an outside touch closes the dialog, so closing goes through the
    // close or submit handlers.
    this.setCancelable(false);
    this.setCanceledOnTouchOutside(false);
    // The progress indicator is configured here but never shown by this class.
    KProgressHUD hud = KProgressHUD.create(context);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setLabel("加载中...");
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    this.progressHud = hud;
  }

  void onCloseClick() {
    dismiss();
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_extra_guige);
    // A JSON error stops the build where it happens and is only printed, so any groups added
    // before it stay on screen.
    try {
      titleView.setText(specData.getString("serviceName"));
      // specification holds a JSON array stored as a string, so it is parsed a second time here.
      JSONArray specification = new JSONArray(specData.getString("specification"));
      specCount = specification.length();
      for (int i = 0; i < specification.length(); i++) {
        JSONObject spec = specification.getJSONObject(i);
        View guigeView = LayoutInflater.from(context).inflate(R.layout.item_guige, null);
        TextView nameView = guigeView.findViewById(R.id.name);
        FlexboxLayout flexboxLayout = guigeView.findViewById(R.id.flexboxLayout);
        nameView.setText(spec.getString("name"));
        List<Button> btns = new ArrayList<>();
        JSONArray entries = spec.getJSONArray("entries");
        for (int j = 0; j < entries.length(); j++) {
          JSONObject entry = entries.getJSONObject(j);
          // Height is fixed at 40 dp, converted to pixels for the screen density, and width wraps
          // the text; margins and padding are raw pixels.
          FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              DensityUtil.dp2px(context, 40.0F));
          params.setMargins(10, 10, 10, 10);
          Button btn = new Button(context);
          btn.setLayoutParams(params);
          btn.setPadding(10, 0, 10, 0);
          btn.setText(entry.getString("value"));
          btn.setTextColor(Color.parseColor("#333333"));
          btn.setBackgroundResource(R.drawable.btn_gray_nobg_round);
          // The bean records the group index i, the entry id and its label; the same bean is set
          // as the tag and handed to the listener.
          GuigeBean guige = new GuigeBean();
          guige.setPosition(i);
          guige.setId(entry.getLong("id"));
          guige.setValue(entry.getString("value"));
          btn.setTag(guige);
          btn.setOnClickListener(new ExtraGuigeButtonListener(this, btn, i, guige));
          btns.add(btn);
          flexboxLayout.addView(btn);
        }
        buttonsByGroup.put(i, btns);
        // A null placeholder marks the group as not yet chosen, which onSubmitClick checks.
        selectedByGroup.put(i, null);
        guigeLayout.addView(guigeView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  void onSubmitClick() {
    String skuIds = null;
    String title = null;
    // Stops at the first group with no choice, shows a toast and leaves the dialog open.
    for (int i = 0; i < specCount; i++) {
      if (selectedByGroup.get(i) == null) {
        Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
        return;
      } else {
        GuigeBean guige = (GuigeBean) selectedByGroup.get(i);
        // Ids are joined with "-" and values with "," in group order. For ids 3 and 7 with values
        // Red and Large, the key is 3-7 and the title is Red,Large.
        if (skuIds == null) {
          skuIds = "" + guige.getId();
          title = guige.getValue();
        } else {
          skuIds += "-" + guige.getId();
          title += "," + guige.getValue();
        }
      }
    }
    try {
      JSONArray skus = specData.getJSONArray("skuInfo");
      for (int j = 0; j < skus.length(); j++) {
        JSONObject sku = skus.getJSONObject(j);
        // Each sku whose skuIds equals the key calls the listener, so duplicate keys call it more
        // than once and no match never calls it.
        if (sku.getString("skuIds").equals(skuIds)) {
          double price = sku.getDouble("price");
          if (listener != null) {
            listener.onSelect(price, title);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Also reached after a JSON failure, so the dialog closes even when no price was reported.
    dismiss();
  }

  public void show() {
    super.show();
    // setupWindow runs after super.show, when onCreate has already built the content on the first
    // show.
    this.setupWindow();
  }

  /**
   * Receives the price and the comma-joined title of the chosen combination.
   */
  public interface GuigeSelectListener {
    void onSelect(double price, String title);
  }
}
