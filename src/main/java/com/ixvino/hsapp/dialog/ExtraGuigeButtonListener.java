/*
 * Gives a group of spec buttons single-choice behaviour: a click restyles every button in the
 * clicked button's group and records its bean in the dialog.
 */
package com.ixvino.hsapp.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.bean.GuigeBean;

import java.util.Iterator;

class ExtraGuigeButtonListener implements View.OnClickListener {
  final ExtraGuigeDialog dialog;

  final Button button;

  final int position;

  final GuigeBean bean;

  ExtraGuigeButtonListener(ExtraGuigeDialog dialog, Button button, int position, GuigeBean bean) {
    this.dialog = dialog;
    this.button = button;
    this.position = position;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    // The group index comes from the GuigeBean stored as the button's tag, not from the position
    // field; buttonsByGroup must have an entry for it.
    int group = ((GuigeBean) this.button.getTag()).getPosition();
    Iterator iterator = this.dialog.buttonsByGroup.get(group).iterator();

    // 选中被点击的按钮，同组其余按钮恢复未选中样式
    while (iterator.hasNext()) {
      Button item = (Button) iterator.next();
      if (item == this.button) {
        item.setBackgroundResource(R.drawable.btn_apptheme_round);
        item.setTextColor(Color.WHITE);
        // The choice is stored under the constructor's position, so put replaces any earlier
        // choice kept under that same position.
        this.dialog.selectedByGroup.put(this.position, this.bean);
      } else {
        item.setBackgroundResource(R.drawable.btn_border_gray_round);
        item.setTextColor(Color.parseColor("#333333"));
      }
    }

  }
}
