/*
 * Robolectric tests of the order list's paging, empty state and row deletion, built on
 * OrderFragmentTest's openOrderTab, shownList and ids. Order states on the server are changed
 * before a reload, and each test checks the list against them.
 */
package com.ixvino.hsapp.fragment;

import static com.ixvino.hsapp.fragment.OrderFragmentTest.ids;
import static com.ixvino.hsapp.fragment.OrderFragmentTest.openOrderTab;
import static com.ixvino.hsapp.fragment.OrderFragmentTest.shownList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class OrderListFragmentTest extends AppTest {

    @Test
    public void pullUpLoadsTheNextPageAndPullDownReloadsPageOne() {
        openOrderTab();
        assertFalse(ids().contains(112L));
        // Page 1 holds 10 orders; pulling up appends page 2, so 111 and 112 land at positions 10
        // and 11.
        TestApp.pull(shownList().ptrFrameLayout, true);
        TestApp.waitFor("page 2 appended", () -> ids().size() == 12);
        assertEquals(Arrays.asList(111L, 112L), ids().subList(10, 12));

        // Setting 102 to state 6 takes it off this tab; pulling down reloads page 1 alone, which
        // gives 10 orders without 102.
        server.setOrderState(102, 6);
        TestApp.pull(shownList().ptrFrameLayout, false);
        TestApp.waitFor("page 1 again, without 102", () -> ids().size() == 10 && !ids().contains(102L));
        assertEquals(Long.valueOf(101L), ids().get(0));
    }

    @Test
    public void anEmptyListShowsItsTextAndATapReloads() {
        // State 5 moves all four in-progress orders off that tab before launch, so the tab opens
        // empty; tapping the empty text reloads it after 302 is set back to 3.
        for (long id : new long[]{201, 301, 302, 303}) {
            server.setOrderState(id, 5);
        }
        openOrderTab();
        TestApp.click(R.id.tab2Layout);
        TestApp.waitFor("the empty text", () -> TestApp.screenText().contains("暂无进行中订单"));
        assertTrue(ids().isEmpty());

        server.setOrderState(302, 3);
        TestApp.clickText("暂无进行中订单");
        TestApp.waitFor("302 listed", () -> ids().equals(Collections.singletonList(302L)));
        assertFalse(TestApp.screenText().contains("暂无进行中订单"));
    }

    @Test
    public void deletingACancelledOrderFromItsRow() {
        openOrderTab();
        TestApp.click(R.id.tab4Layout);
        TestApp.waitFor("cancelled orders", () -> ids().equals(Arrays.asList(601L, 602L)));
        // The first row's 删除订单 acts on 601; after the confirm dialog the server no longer holds
        // 601 and only 602 is listed.
        TestApp.clickText("删除订单");
        TestApp.waitForDialog("是否确认删除该订单？");
        TestApp.clickText("删除");
        TestApp.waitFor("601 deleted and unlisted", () -> !server.orderExists(601) && ids().equals(Collections.singletonList(602L)));
    }
}
