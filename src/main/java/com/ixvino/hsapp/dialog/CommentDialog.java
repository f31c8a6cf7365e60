/*
 * Rating dialog with two modes, which are chosen before it is first shown. In mode 1, a star tap
 * sets score from 1 to 5, redraws the stars and description, and loads one of two six-tag label
 * sets, the second for 1 to 3 stars and the first for 4 or 5, clearing any chosen tags. Tag taps
 * toggle tags, with at most three chosen at once. Submit sends the score and the chosen tag texts,
 * as a JSON array string, to the listener. In mode 2, onCreate draws the preset score read-only
 * and hides the tags and the submit button.
 */
package com.ixvino.hsapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CommentDialog extends BaseDialog {
    /**
     * onCreate and every click handler write to these view fields, so they must hold the inflated
     * layout's views before onCreate runs.
     */
    ImageView star1View;
    ImageView star2View;
    ImageView star3View;
    ImageView star4View;
    ImageView star5View;
    TextView starDescView;
    LinearLayout labelLayout;
    TextView str1View;
    TextView str2View;
    TextView str3View;
    TextView str4View;
    TextView str5View;
    TextView str6View;
    Button submitView;
    TextView tipView;

    /**
     * 1 评价模式
     * 2 显示模式
     */
    private int mode = 1;
    /**
     * score is 0 until a star is tapped or setScore is called; 0 means no rating, and
     * onSubmitClick refuses to send it.
     */
    private int score = 0;
    /**
     * tagTexts is null until setTagLabels runs, so it stays null when mode is 2 throughout; only
     * onSubmitClick reads it, behind a mode 1 check, and its indexes line up with tagSelection and
     * str1View to str6View.
     */
    private String[] tagTexts;
    /**
     * Each entry is 0 or 1, so the sum of the array is the number of chosen tags, which the tag
     * handlers cap at 3.
     */
    private int[] tagSelection = {0, 0, 0, 0, 0, 0};  // 各标签是否选中
    private SubmitListener submitListener;

    public interface SubmitListener {
        void onSubmit(int commentId, int score, String text);
    }

    public CommentDialog(@NonNull Context context, SubmitListener submitListener) {
        super(context, R.style.dialog);
        this.submitListener = submitListener;
    }

    /**
     * onCreate reads score and mode, so calling setScore or setMode after the first show does not
     * redraw the stars or tag area, though a later setMode still changes whether star taps and
     * submit act.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    void onCancalClick() {
        dismiss();
    }

    /**
     * onCreate treats only mode 2 as display mode; any other mode value builds the rating view and
     * loads the first tag set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);

        // 显示评价
        if (mode == 2) {
            // 显示评分
            if (score == 1) {
                star1View.setImageResource(R.drawable.icon_star_check);
                star2View.setImageResource(R.drawable.icon_star_uncheck);
                star3View.setImageResource(R.drawable.icon_star_uncheck);
                star4View.setImageResource(R.drawable.icon_star_uncheck);
                star5View.setImageResource(R.drawable.icon_star_uncheck);
                starDescView.setText("违规行为");
            } else if (score == 2) {
                star1View.setImageResource(R.drawable.icon_star_check);
                star2View.setImageResource(R.drawable.icon_star_check);
                star3View.setImageResource(R.drawable.icon_star_uncheck);
                star4View.setImageResource(R.drawable.icon_star_uncheck);
                star5View.setImageResource(R.drawable.icon_star_uncheck);
                starDescView.setText("不配合");
            } else if (score == 3) {
                star1View.setImageResource(R.drawable.icon_star_check);
                star2View.setImageResource(R.drawable.icon_star_check);
                star3View.setImageResource(R.drawable.icon_star_check);
                star4View.setImageResource(R.drawable.icon_star_uncheck);
                star5View.setImageResource(R.drawable.icon_star_uncheck);
                starDescView.setText("行为良好");
            } else if (score == 4) {
                star1View.setImageResource(R.drawable.icon_star_check);
                star2View.setImageResource(R.drawable.icon_star_check);
                star3View.setImageResource(R.drawable.icon_star_check);
                star4View.setImageResource(R.drawable.icon_star_check);
                star5View.setImageResource(R.drawable.icon_star_uncheck);
                starDescView.setText("态度良好");
            } else {
                // This fallback draws five stars for every score other than 1 to 4, so a preset of
                // 0 or 7 displays as a full five-star rating.
                star1View.setImageResource(R.drawable.icon_star_check);
                star2View.setImageResource(R.drawable.icon_star_check);
                star3View.setImageResource(R.drawable.icon_star_check);
                star4View.setImageResource(R.drawable.icon_star_check);
                star5View.setImageResource(R.drawable.icon_star_check);
                starDescView.setText("积极配合");
            }
            // Display mode hides the tag row and the submit button and shows tipView instead, so
            // tapping can reach no tag or submit handler.
            labelLayout.setVisibility(View.GONE);
            submitView.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
        }

        // 评价模式
        else {
            // 设置标签
            setTagLabels(true);
        }
    }

    /**
     * Star handlers act only in mode 1, so in display mode, and in any mode other than 1 or 2,
     * taps leave the stars unchanged.
     */
    void onStar1Click() {
        if (mode == 1) {
            score = 1;
            star1View.setImageResource(R.drawable.icon_star_check);
            star2View.setImageResource(R.drawable.icon_star_uncheck);
            star3View.setImageResource(R.drawable.icon_star_uncheck);
            star4View.setImageResource(R.drawable.icon_star_uncheck);
            star5View.setImageResource(R.drawable.icon_star_uncheck);
            starDescView.setText("违规行为");
            // Stars 1 to 3 load the second tag set and stars 4 and 5 load the first. setTagLabels
            // also clears chosen tags on every star tap, even when the set shown stays the same.
            // Example: with two tags chosen at 5 stars, tapping 4 stars keeps the same labels but
            // resets both tags to unchosen.
            setTagLabels(false);
        }
    }

    void onStar2Click() {
        if (mode == 1) {
            score = 2;
            star1View.setImageResource(R.drawable.icon_star_check);
            star2View.setImageResource(R.drawable.icon_star_check);
            star3View.setImageResource(R.drawable.icon_star_uncheck);
            star4View.setImageResource(R.drawable.icon_star_uncheck);
            star5View.setImageResource(R.drawable.icon_star_uncheck);
            starDescView.setText("不配合");
            setTagLabels(false);
        }
    }

    void onStar3Click() {
        if (mode == 1) {
            score = 3;
            star1View.setImageResource(R.drawable.icon_star_check);
            star2View.setImageResource(R.drawable.icon_star_check);
            star3View.setImageResource(R.drawable.icon_star_check);
            star4View.setImageResource(R.drawable.icon_star_uncheck);
            star5View.setImageResource(R.drawable.icon_star_uncheck);
            starDescView.setText("行为良好");
            setTagLabels(false);
        }
    }

    void onStar4Click() {
        if (mode == 1) {
            score = 4;
            star1View.setImageResource(R.drawable.icon_star_check);
            star2View.setImageResource(R.drawable.icon_star_check);
            star3View.setImageResource(R.drawable.icon_star_check);
            star4View.setImageResource(R.drawable.icon_star_check);
            star5View.setImageResource(R.drawable.icon_star_uncheck);
            starDescView.setText("态度良好");
            setTagLabels(true);
        }
    }

    void onStar5Click() {
        if (mode == 1) {
            score = 5;
            star1View.setImageResource(R.drawable.icon_star_check);
            star2View.setImageResource(R.drawable.icon_star_check);
            star3View.setImageResource(R.drawable.icon_star_check);
            star4View.setImageResource(R.drawable.icon_star_check);
            star5View.setImageResource(R.drawable.icon_star_check);
            starDescView.setText("积极配合");
            setTagLabels(true);
        }
    }

    /**
     * The tag handlers share one pattern: an unchosen tag is chosen only if fewer than 3 are
     * chosen, while a chosen tag is always released, so the release path needs no count. Example:
     * with the first, third and fifth tags chosen the sum is 3, so tapping the second tag returns
     * with no change, while tapping the third releases it and brings the sum to 2.
     */
    void onStr1Click() {
        if (this.tagSelection[0] == 0) {
            int count = 0;
            for (int i : this.tagSelection)  // 已经选中数量
            {
                count += i;
            }

            // The count is taken before this tag is added, so reaching 3 here means the limit is
            // already full.
            if (count >= 3) // 已选中3项
            {
                return;
            }
            this.str1View.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme));
            this.str1View.setBackgroundResource(R.drawable.btn_apptheme2_round);
            this.tagSelection[0] = 1;
        } else {
            // Releasing restores the same gray text and background that setTagLabels applies,
            // which keeps the look in step with tagSelection.
            this.str1View.setTextColor(Color.parseColor("#666666"));
            this.str1View.setBackgroundResource(R.drawable.bg_gray_round);
            this.tagSelection[0] = 0;
        }
    }

    void onStr2Click() {
        if (this.tagSelection[1] == 0) {
            int count = 0;
            for (int i : this.tagSelection)  // 已经选中数量
            {
                count += i;
            }

            if (count >= 3) // 已选中3项
            {
                return;
            }

            this.str2View.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme));
            this.str2View.setBackgroundResource(R.drawable.btn_apptheme2_round);
            this.tagSelection[1] = 1;
        } else {
            this.str2View.setTextColor(Color.parseColor("#666666"));
            this.str2View.setBackgroundResource(R.drawable.bg_gray_round);
            this.tagSelection[1] = 0;
        }
    }

    void onStr3Click() {
        if (this.tagSelection[2] == 0) {
            int count = 0;
            for (int i : this.tagSelection)  // 已经选中数量
            {
                count += i;
            }

            if (count >= 3) // 已选中3项
            {
                return;
            }

            this.str3View.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme));
            this.str3View.setBackgroundResource(R.drawable.btn_apptheme2_round);
            this.tagSelection[2] = 1;
        } else {
            this.str3View.setTextColor(Color.parseColor("#666666"));
            this.str3View.setBackgroundResource(R.drawable.bg_gray_round);
            this.tagSelection[2] = 0;
        }
    }

    void onStr4Click() {
        if (this.tagSelection[3] == 0) {
            int count = 0;
            for (int i : this.tagSelection)  // 已经选中数量
            {
                count += i;
            }

            if (count >= 3) // 已选中3项
            {
                return;
            }

            this.str4View.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme));
            this.str4View.setBackgroundResource(R.drawable.btn_apptheme2_round);
            this.tagSelection[3] = 1;
        } else {
            this.str4View.setTextColor(Color.parseColor("#666666"));
            this.str4View.setBackgroundResource(R.drawable.bg_gray_round);
            this.tagSelection[3] = 0;
        }
    }

    void onStr5Click() {
        if (this.tagSelection[4] == 0) {
            int count = 0;
            for (int i : this.tagSelection)  // 已经选中数量
            {
                count += i;
            }

            if (count >= 3) // 已选中3项
            {
                return;
            }

            this.str5View.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme));
            this.str5View.setBackgroundResource(R.drawable.btn_apptheme2_round);
            this.tagSelection[4] = 1;
        } else {
            this.str5View.setTextColor(Color.parseColor("#666666"));
            this.str5View.setBackgroundResource(R.drawable.bg_gray_round);
            this.tagSelection[4] = 0;
        }
    }

    void onStr6Click() {
        if (this.tagSelection[5] == 0) {
            int count = 0;
            for (int i : this.tagSelection)  // 已经选中数量
            {
                count += i;
            }

            if (count >= 3) // 已选中3项
            {
                return;
            }

            this.str6View.setTextColor(ContextCompat.getColor(getContext(), R.color.app_theme));
            this.str6View.setBackgroundResource(R.drawable.btn_apptheme2_round);
            this.tagSelection[5] = 1;
        } else {
            this.str6View.setTextColor(Color.parseColor("#666666"));
            this.str6View.setBackgroundResource(R.drawable.bg_gray_round);
            this.tagSelection[5] = 0;
        }
    }

    /**
     * Submit works only in mode 1 and only after a star has set score; otherwise the tap does
     * nothing.
     */
    void onSubmitClick() {
        if (this.mode == 1) {
            if (this.score == 0) {
                return;
            }

            // Chosen tag texts are gathered in index order, not tap order, so the output order
            // stays the same whatever order the tags were tapped in.
            List<String> tagStrList = new ArrayList<>();
            for (int i = 0; i < this.tagSelection.length; i++) {
                if (this.tagSelection[i] == 1) {
                    tagStrList.add(this.tagTexts[i]);
                }
            }
            // JSONArray renders the list as a JSON array of strings; for example, two chosen tags
            // give a two-element array and no chosen tags give [].
            String tagStr = (new JSONArray(tagStrList)).toString();

            if (this.submitListener != null) {
                // commentId is passed as 0 here, and the dialog is not dismissed, so closing after
                // submit is left to the listener or to onCancalClick.
                this.submitListener.onSubmit(0, this.score, tagStr);
            }
        }
    }

    /**
     * setupWindow runs after super.show(), by which point onCreate has built the content.
     */
    @Override
    public void show() {
        super.show();
        this.setupWindow();
    }

    /**
     * When up is true it picks the first label set, and when false the second. It then writes all
     * six labels, zeroes tagSelection and resets every tag to gray, so labels, selection and
     * styling always change together.
     */
    private void setTagLabels(boolean up) {
        if (up) {
            this.tagTexts = new String[]{"态度良好", "积极配合", "要求合理", "文明守礼", "素质较高", "沟通顺畅"};
        } else {
            this.tagTexts = new String[]{"地址偏远", "无理要求", "较难配合", "态度较差", "聒噪吵闹", "违规行为"};
        }

        this.str1View.setText(this.tagTexts[0]);
        this.str2View.setText(this.tagTexts[1]);
        this.str3View.setText(this.tagTexts[2]);
        this.str4View.setText(this.tagTexts[3]);
        this.str5View.setText(this.tagTexts[4]);
        this.str6View.setText(this.tagTexts[5]);

        // Clearing selections here stops a chosen index from carrying over to a different label at
        // the same position.
        for (int i = 0; i < this.tagSelection.length; i++) {
            this.tagSelection[i] = 0;
        }

        this.str1View.setTextColor(Color.parseColor("#666666"));
        this.str1View.setBackgroundResource(R.drawable.bg_gray_round);
        this.str2View.setTextColor(Color.parseColor("#666666"));
        this.str2View.setBackgroundResource(R.drawable.bg_gray_round);
        this.str3View.setTextColor(Color.parseColor("#666666"));
        this.str3View.setBackgroundResource(R.drawable.bg_gray_round);
        this.str4View.setTextColor(Color.parseColor("#666666"));
        this.str4View.setBackgroundResource(R.drawable.bg_gray_round);
        this.str5View.setTextColor(Color.parseColor("#666666"));
        this.str5View.setBackgroundResource(R.drawable.bg_gray_round);
        this.str6View.setTextColor(Color.parseColor("#666666"));
        this.str6View.setBackgroundResource(R.drawable.bg_gray_round);
    }

}
