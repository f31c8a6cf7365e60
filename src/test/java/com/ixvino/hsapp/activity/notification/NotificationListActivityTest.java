/*
 * Drives the message centre against the stub server's seeded messages, comparing the screen's
 * notifications list by id with the expected orders. openMessages reaches the screen from home,
 * and waitForList polls until the ids match and the HUD is gone, so later steps see a settled
 * list. The tests cover pull to refresh and load more, tapping rows, and edit mode. A tapped row
 * is marked read on the server and opens what its type calls for. In edit mode, taps check rows
 * and a second press of the edit button deletes them and reloads. A refused delete keeps edit mode
 * and the checks.
 */
package com.ixvino.hsapp.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.order.OrderDetailActivity;
import com.ixvino.hsapp.bean.NotificationList;
import com.ixvino.hsapp.dialog.NotificationDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tall screen, so that every row of the lists is laid out. */
@Config(qualifiers = "h1200dp")
public class NotificationListActivityTest extends AppTest {

    /** Page 1 as the server sends it: newest first. */
    private static final List<Long> PAGE1 = Arrays.asList(4L, 2L, 3L, 5L, 6L, 7L, 8L, 9L, 10L, 11L);

    /** From the app's start as a logged-in nurse to the message centre, its first page loaded. */
    private static NotificationListActivity openMessages() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        // The home tab's 消息 entry appears once its data has loaded.
        TestApp.waitFor("the home tab", () -> TestApp.screenText().contains("消息"));
        TestApp.clickText("消息");
        TestApp.waitForScreen(NotificationListActivity.class);
        NotificationListActivity screen = TestApp.top(NotificationListActivity.class);
        waitForList(screen, PAGE1);
        return screen;
    }

    private static List<Long> ids(NotificationListActivity screen) {
        List<Long> ids = new ArrayList<>();
        // Reads the activity's own data list, not the views on screen.
        for (NotificationList row : screen.notifications) {
            ids.add(row.getId());
        }
        return ids;
    }

    private static void waitForList(NotificationListActivity screen, List<Long> expected) {
        // Both conditions matter: the ids can already match while a reload's HUD is still up.
        TestApp.waitFor("messages " + expected, () -> ids(screen).equals(expected) && !screen.progressHud.isShowing());
    }

    private static View row(NotificationListActivity screen, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // depends on the tall screen.
        return screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(NotificationListActivity screen, int position) {
        row(screen, position).performClick();
        // settle runs the work the click posted.
        TestApp.settle();
    }

    @Test
    public void pullsReloadPageOneAndLoadTheNextPage() {
        NotificationListActivity screen = openMessages();
        assertTrue(TestApp.screenText().contains("消息中心"));
        assertTrue(TestApp.screenText().contains("订单服务提醒 | "));

        // Pulling with true loads the next page, which appends messages 1 and 12 after page 1.
        TestApp.pull(screen.ptrFrameLayout, true);
        List<Long> both = new ArrayList<>(PAGE1);
        both.addAll(Arrays.asList(1L, 12L));
        waitForList(screen, both);
        // There is no third page: a further pull asks for nothing and keeps the rows.
        TestApp.pull(screen.ptrFrameLayout, true);
        TestApp.settle();
        assertEquals(both, ids(screen));
        // The page count stays at 2 after the pull that found nothing.
        assertEquals(2, screen.page);

        // Pulling with false refreshes back to page 1 alone.
        TestApp.pull(screen.ptrFrameLayout, false);
        waitForList(screen, PAGE1);
    }

    @Test
    public void tappedUnreadRowsAreReadAndOpenWhatTheirTypeOpens() {
        NotificationListActivity screen = openMessages();
        // Position 2 holds message 3 in the 4, 2, 3 order, and it is unread, so its marker shows.
        assertEquals(View.VISIBLE, row(screen, 2).findViewById(R.id.read).getVisibility());

        // Type 3: its text in a dialog.
        tap(screen, 2);
        assertTrue(TestApp.dialog() instanceof NotificationDialog);
        assertTrue(TestApp.dialogText().startsWith("服务规范更新 | 自下月起，上门服务需全程佩戴工牌"));
        TestApp.waitFor("message 3 read on the server", () -> server.messageRead(3));
        // The marker hides once the row is read.
        assertEquals(View.INVISIBLE, row(screen, 2).findViewById(R.id.read).getVisibility());
        TestApp.clickText("我知道了");

        // Type 2: nothing opens, but it is read.
        tap(screen, 1);
        // Position 1 is message 2.
        assertNull(TestApp.dialog());
        TestApp.top(NotificationListActivity.class);
        TestApp.waitFor("message 2 read on the server", () -> server.messageRead(2));

        // Type 4: the order's detail.
        tap(screen, 0);
        // Position 0 is message 4, which opens order 301's detail with type 2.
        OrderDetailActivity detail = TestApp.top(OrderDetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra("type", 0));
        assertEquals(301L, detail.getIntent().getLongExtra("orderId", 0));
        TestApp.waitFor("message 4 read on the server", () -> server.messageRead(4));
        TestApp.waitFor("the detail of 301", () -> TestApp.screenText().contains("PICC维护"));
        // The list's own copy of message 4 is marked read too.
        assertTrue(screen.notifications.get(0).isHasRead());
    }

    @Test
    public void editModeDeletesTheCheckedRowsAndReloads() {
        NotificationListActivity screen = openMessages();

        // Nothing checked: edit mode just ends.
        TestApp.clickText("编辑");
        assertTrue(screen.editing);
        // Edit mode shows a check state on each row.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.state).getVisibility());
        TestApp.clickText("编辑");
        assertFalse(screen.editing);
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.state).getVisibility());
        assertEquals(PAGE1, ids(screen));

        TestApp.clickText("编辑");
        // Positions 0, 4 and 5 are messages 4, 6 and 7. The second tap on position 5 unchecks
        // message 7, so only 4 and 6 are deleted.
        tap(screen, 0);
        tap(screen, 4);
        tap(screen, 5);
        tap(screen, 5);
        TestApp.clickText("编辑");
        TestApp.waitFor("4 and 6 deleted", () -> !server.messageExists(4) && !server.messageExists(6));
        assertTrue(server.messageExists(7));
        // The reload of page 1 then pulls messages 1 and 12 up to fill its ten rows.
        waitForList(screen, Arrays.asList(2L, 3L, 5L, 7L, 8L, 9L, 10L, 11L, 1L, 12L));
        assertFalse(screen.editing);
        // After the delete the list starts again at page 1, and the left icon returns.
        assertEquals(1, screen.page);
        assertEquals(View.VISIBLE, screen.leftIconView.getVisibility());
    }

    @Test
    public void aFailedDeleteShowsTheServersWordAndKeepsEditMode() throws Exception {
        NotificationListActivity screen = openMessages();
        TestApp.clickText("编辑");
        tap(screen, 0);
        // Meanwhile the nurse deletes message 4 on another device.
        HttpURLConnection other = (HttpURLConnection) new URL(server.baseUrl() + "api/message/deleteMessage.json").openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("sessionid", server.openSession(NURSE));
        other.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        other.getOutputStream().write("ids=4".getBytes("UTF-8"));
        assertEquals(200, other.getResponseCode());
        assertFalse(server.messageExists(4));

        // The app's delete of the checked message 4 now fails with the server's message, and
        // nothing is reloaded.
        TestApp.clickText("编辑");
        TestApp.waitForDialog("消息不存在");
        assertTrue(screen.editing);
        // The tapped row keeps check state 1.
        assertEquals(1, screen.notifications.get(0).getCheckState());
        assertEquals(PAGE1, ids(screen));
    }
}
