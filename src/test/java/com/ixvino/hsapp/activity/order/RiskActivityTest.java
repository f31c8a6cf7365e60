/*
 * Tests the risk-assessment screen reached from an order's detail. openAssessment waits until the
 * questions are shown and the progress dialog is gone before handing the screen back. scrollTo
 * moves the list and settles, so rows further down are laid out before their text is read. One
 * test checks that saved answers are shown again and that a submit stores data and result on the
 * fake server, the other that empty answers are refused with a toast and nothing stored.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RiskActivityTest extends AppTest {

    private static RiskActivity openAssessment(long orderId) {
        OrderSteps.openDetail(NURSE, PASSWORD, orderId);
        TestApp.clickText("去评估");
        // isFinishing is checked as well, so a screen that is closing does not pass as loaded.
        TestApp.waitFor("the questions", () -> TestApp.top() instanceof RiskActivity && TestApp.screenText().contains("患者意识是否清醒")
                && !TestApp.top().isFinishing() && !((RiskActivity) TestApp.top()).progressHud.isShowing());
        return (RiskActivity) TestApp.top();
    }

    private static void scrollTo(RiskActivity risk, int position) {
        risk.recyclerView.scrollToPosition(position);
        TestApp.settle();
    }

    @Test
    public void anAssessmentStartsFromTheSavedAnswersAndItsResultShowsOnTheDetail() {
        RiskActivity risk = openAssessment(301);
        scrollTo(risk, 5);
        // Rows read as "question | answer" in screenText, so these check answers already saved for
        // order 301.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("患者目前主要症状 | 乏力、食欲差"));
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("居住楼层及电梯情况 | 6楼，有电梯"));

        scrollTo(risk, 7);
        TestApp.clickText("其他");
        // visible() walks only visible views, so the box found is one that is shown after the tap.
        EditText other = (EditText) OrderSteps.visible(risk.recyclerView, R.id.more);
        other.requestFocus();
        other.setText("养猫");
        TestApp.clickText("否，建议来院就诊");
        TestApp.clickText("提交");

        OrderSteps.waitForDetail(301);
        assertEquals("\u63d0\u4ea4\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("服务评估 | 建议来院就诊"));
        // The stored data is a JSON string of name/value pairs; the text typed for the other
        // choice is stored as that question's value.
        String data = server.risk(2001, "张建国").get("data").getAsString();
        assertTrue(data, data.contains("{\"name\":\"患者目前主要症状\",\"value\":\"乏力、食欲差\"}")
                && data.contains("{\"name\":\"家中是否饲养宠物\",\"value\":\"养猫\"}"));
        assertEquals("[{\"name\":\"可以上门服务\",\"value\":\"否\"}]", server.risk(2001, "张建国").get("result").getAsString());
    }

    @Test
    public void aMissingAnswerIsRefused() {
        openAssessment(302);
        TestApp.clickText("提交");
        assertEquals("请选择选项...", ShadowToast.getTextOfLatestToast());

        TestApp.clickText("其他");
        TestApp.clickText("提交");
        assertEquals("请输入内容...", ShadowToast.getTextOfLatestToast());
        TestApp.top(RiskActivity.class);
        // null shows that neither refused submit stored anything for order 302's assessment.
        assertNull(server.risk(2002, "王秀兰"));
    }
}
