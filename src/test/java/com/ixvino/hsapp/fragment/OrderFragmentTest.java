package com.ixvino.hsapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.gson.Order;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class OrderFragmentTest extends AppTest {

    /** From the app's start as a logged-in nurse to the order tab, its first list loaded. */
    public static void openOrderTab() {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        if (TestApp.dialog() != null) {
            TestApp.dialog().dismiss();
        }
        TestApp.clickText("订单");
        TestApp.waitFor("the not-started list", () -> shownList() != null && ids().size() == 10);
    }

    /** The order list the order tab shows now. */
    public static OrderListFragment shownList() {
        for (Fragment fragment : TestApp.top(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment && !((OrderListFragment) fragment).isHomeMode && fragment.isVisible()) {
                return (OrderListFragment) fragment;
            }
        }
        return null;
    }

    /** The ids of the orders the shown list holds, in its order. */
    public static List<Long> ids() {
        List<Long> ids = new ArrayList<>();
        for (Order.ObjectBean.ListBean bean : shownList().adapter.getData()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    private static void showTab(int tabId, Long... expected) {
        TestApp.click(tabId);
        TestApp.waitFor("tab orders " + Arrays.toString(expected), () -> ids().equals(Arrays.asList(expected)));
    }

    @Test
    public void eachStatusTabListsItsOrders() {
        openOrderTab();
        assertTrue(TestApp.screenText().contains("未开始 | 进行中 | 已完成 | 已取消"));
        showTab(R.id.tab2Layout, 303L, 302L, 301L, 201L);
        showTab(R.id.tab3Layout, 401L, 501L, 502L);
        assertTrue(TestApp.screenText().contains("服务完"));
        showTab(R.id.tab4Layout, 601L, 602L);
        assertTrue(TestApp.screenText().contains("删除订单"));
        // Back on the first tab after the server changed: the tab reloads its page 1.
        server.setOrderState(102, 6);
        TestApp.click(R.id.tab1Layout);
        TestApp.waitFor("102 gone from not started", () -> ids().size() == 10 && !ids().contains(102L));
    }

    @Test
    public void monthPickerFiltersAllListsAndClearBringsAllBack() {
        openOrderTab();
        TestApp.pull(shownList().ptrFrameLayout, true);
        TestApp.waitFor("page 2", () -> ids().size() == 12);

        Calendar month = Calendar.getInstance();
        month.add(Calendar.DAY_OF_MONTH, -40);
        String label = String.format("%1$tY-%1$tm", month);
        pickMonth("历史订单", month);
        TestApp.waitFor("an empty not-started list", () -> ids().isEmpty());
        assertEquals(label, rightText());
        assertTrue(TestApp.screenText().contains("暂无未开始订单"));

        // Cleared on the same tab: all orders again, from page 1.
        TestApp.clickText(label);
        TestApp.clickText("清除");
        TestApp.waitFor("page 1 of not started", () -> ids().size() == 10);
        assertEquals("历史订单", rightText());

        // The month filters the other tabs too: only 502 finished and only 602 was cancelled then.
        pickMonth("历史订单", month);
        showTab(R.id.tab3Layout, 502L);
        showTab(R.id.tab4Layout, 602L);
    }

    private static String rightText() {
        return ((TextView) TestApp.top().findViewById(R.id.rightText)).getText().toString();
    }

    /** Opens the month picker from its label, turns the year and month wheels and confirms. */
    private static void pickMonth(String label, Calendar month) {
        TestApp.clickText(label);
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(TestApp.top().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(month.get(Calendar.YEAR));
        wheels.get(1).setValue(month.get(Calendar.MONTH) + 1);
        TestApp.clickText("确定");
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
