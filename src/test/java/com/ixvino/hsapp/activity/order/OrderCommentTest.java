/*
 * Checks the patient-rating dialog opened from an order's detail. The star count picks the tag set
 * shown, and a fourth tag is refused. The submit stores the score and labels, turns the button to
 * "已评价" and shows the rating read-only on every later tap.
 */
package com.ixvino.hsapp.activity.order;

import static com.ixvino.hsapp.activity.order.OrderDetailActivityTest.openDetail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.dialog.CommentDialog;

import org.junit.Test;

public class OrderCommentTest extends AppTest {

    @Test
    public void ratingThePatientWithStarsAndAtMostThreeTags() {
        OrderDetailActivity detail = OrderDetailActivityTest.openFromRow(R.id.tab3Layout, "压疮护理", 401);
        TestApp.clickText("评价");
        assertTrue(TestApp.dialog() instanceof CommentDialog);
        TestApp.click(R.id.star2);
        // Two stars show a different tag set from the four-star one used below.
        assertTrue(TestApp.dialogText(), TestApp.dialogText().contains("不配合 | 地址偏远"));
        TestApp.click(R.id.star4);
        // 态度良好, 要求合理, 素质较高, then 沟通顺畅: a fourth tag is refused.
        for (int tag : new int[]{R.id.str1, R.id.str3, R.id.str5, R.id.str6}) {
            TestApp.click(tag);
        }
        TestApp.clickText("提交评价");
        // Rated: the button turns to "已评价" and the rating then shows read-only, as on every tap of it.
        TestApp.waitForDialog("您已评价过该患者");
        assertEquals("已评价", detail.btn3View.getText().toString());
        assertEquals("态度良好", ((android.widget.TextView) TestApp.dialog().findViewById(R.id.starDesc)).getText().toString());
        assertEquals(1, server.order(401).get("commentUser").getAsInt());
        assertEquals("4", server.order(401).get("score").getAsString());
        // Only three labels are stored, which proves that the fourth tap was refused.
        assertEquals("[\"态度良好\",\"要求合理\",\"素质较高\"]", server.order(401).get("labels").toString());
        assertFalse(TestApp.dialogText().contains("提交评价"));
        TestApp.clickText("关闭");
        TestApp.clickText("已评价");
        TestApp.waitForDialog("您已评价过该患者");
    }

    @Test
    public void aRatedOrderShowsMyRatingReadOnly() {
        openDetail(501);
        TestApp.clickText("已评价");
        TestApp.waitForDialog("您已评价过该患者");
        assertEquals("积极配合", ((android.widget.TextView) TestApp.dialog().findViewById(R.id.starDesc)).getText().toString());
        // Tapping a star on a read-only rating leaves its description unchanged.
        TestApp.click(R.id.star1);
        assertEquals("积极配合", ((android.widget.TextView) TestApp.dialog().findViewById(R.id.starDesc)).getText().toString());
    }
}
