/*
 * Checks the list of programs a nurse is skilled in and the add screen where programs are ticked.
 * rows() reads the rows of whichever screen is on top into strings, so assertions compare one
 * joined text. A row with a tick box gets "+" when its drawable is the checked icon and "-"
 * otherwise. The first test ticks and unticks rows, saves, then compares both the reloaded list
 * and the ids the server stored. The second uses an account that has no programs.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.fragment.MineFragmentTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class InterestActivityTest extends AppTest {

    /** The rows of the list as "name" or, when the row has a tick box, "name+" / "name-". */
    private static List<String> rows() {
        // Only the child views attached to the list are read, so rows are those laid out now
        // rather than the whole adapter.
        RecyclerView list = TestApp.top().findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            ImageView state = list.getChildAt(i).findViewById(R.id.state);
            // Children without a name view, such as the empty text, are skipped.
            if (name != null) {
                // A row whose tick box is not visible, as on the plain list, yields the bare name.
                rows.add(name.getText() + (state.getVisibility() != android.view.View.VISIBLE ? ""
                        : shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.icon_checked2 ? "+" : "-"));
            }
        }
        return rows;
    }

    @Test
    public void addingTicksTheNursesProgramsAndSavesTheNewSet() {
        TestApp.saveSession(NURSE, PASSWORD);
        MineFragmentTest.openMineTab("李秀英");
        TestApp.clickText("擅长项目");
        TestApp.top(InterestActivity.class);
        TestApp.waitFor("the programs", () -> rows().size() == 2);
        assertEquals("[PICC维护, 静脉采血]", rows().toString());

        TestApp.clickText("添加");
        TestApp.top(InterestAddActivity.class);
        TestApp.waitFor("all programs", () -> rows().size() == 5);
        assertEquals("[PICC维护+, 导尿管更换-, 静脉采血+, 鼻饲管护理-, 压疮护理-]", rows().toString());
        // Clicking a name toggles its tick: the third row goes from + to - and the fifth from - to
        // +.
        TestApp.clickText("静脉采血");
        TestApp.clickText("压疮护理");
        assertEquals("[PICC维护+, 导尿管更换-, 静脉采血-, 鼻饲管护理-, 压疮护理+]", rows().toString());

        TestApp.clickText("保存");
        TestApp.top(InterestActivity.class);
        // After saving, the list screen reloads and shows only the two ticked programs.
        TestApp.waitFor("the new set", () -> rows().toString().equals("[PICC维护, 压疮护理]"));
        List<String> saved = new ArrayList<>();
        for (JsonElement e : server.account(NURSE).getAsJsonArray("skilled")) {
            saved.add(e.getAsJsonObject().get("id").getAsString());
        }
        // The server keeps the skilled set as objects with an id, and the two ids correspond to
        // the two ticked rows.
        assertEquals("[3, 12]", saved.toString());
    }

    @Test
    public void aNurseWithoutProgramsSeesTheEmptyText() {
        TestApp.saveSession(NEW_NURSE, PASSWORD);
        TestApp.launch(InterestActivity.class);
        TestApp.waitFor("the empty text", () -> TestApp.screenText().contains("暂无擅长项目"));
        assertTrue(rows().isEmpty());
    }
}
