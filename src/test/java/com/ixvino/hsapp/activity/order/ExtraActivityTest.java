/*
 * Tests the extras editor for an order in service, where the nurse adds service programs, standard
 * materials and other fees, then submits the charge. openOrderInService walks the real UI from
 * start to the order detail, and waitForDetail polls for a loaded detail screen. openEditor
 * launches ExtraActivity directly, with the order number taken from the stub server. The add
 * helpers go through the type picker into each kind's screen and back. row and orderList find an
 * order's position by searching the current window for the visible RecyclerView that uses
 * OrderListAdapter.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.adapter.OrderListAdapter;
import com.ixvino.hsapp.gson.Order;

import org.junit.Test;

import java.util.List;

import stubserver.StubServer;

public class ExtraActivityTest extends AppTest {

    /** From the app's start as the nurse: order tab, "进行中", the order's row (scrolled to), its detail loaded. */
    static OrderDetailActivity openOrderInService(long id) {
        TestApp.saveSession(NURSE, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        TestApp.waitForScreen(MainActivity.class);
        // A dialog shown at start, such as the update prompt, would cover the tabs.
        if (TestApp.dialog() != null) {
            TestApp.dialog().dismiss();
        }
        TestApp.clickText("订单");
        TestApp.clickText("进行中");
        // The list loads asynchronously, and row returns -1 until the order is in it.
        TestApp.waitFor("order " + id + " listed", () -> row(id) >= 0);
        RecyclerView list = orderList(TestApp.top().getWindow().getDecorView());
        // Scrolled first, so the row has a view holder before its click target is used.
        list.scrollToPosition(row(id));
        TestApp.settle();
        list.findViewHolderForAdapterPosition(row(id)).itemView.findViewById(R.id.all).performClick();
        return waitForDetail(id);
    }

    static OrderDetailActivity waitForDetail(long id) {
        // Passes only when the detail is on top, holds the requested order and its HUD is gone.
        TestApp.waitFor("the detail of " + id, () -> TestApp.top() instanceof OrderDetailActivity
                && ((OrderDetailActivity) TestApp.top()).order != null
                && ((OrderDetailActivity) TestApp.top()).order.getId() == id
                && !((OrderDetailActivity) TestApp.top()).progressHud.isShowing());
        return (OrderDetailActivity) TestApp.top();
    }

    /** The extras editor as the order detail starts it. */
    static ExtraActivity openEditor(long orderId) {
        TestApp.saveSession(NURSE, PASSWORD);
        // orderNum is read from the stub server's record of the order.
        return (ExtraActivity) TestApp.launch(new Intent(TestApp.app(), ExtraActivity.class).putExtra("orderId", orderId)
                .putExtra("orderNo", StubServer.shared().order(orderId).get("orderNum").getAsString()));
    }

    /** From the editor: add, extra service items, the named programs, confirm. */
    static void addPrograms(String... names) {
        TestApp.clickText("添加");
        TestApp.clickText("额外服务项目");
        // Waiting for the first name ensures the programs have loaded before any is tapped.
        TestApp.waitFor("the programs", () -> TestApp.top() instanceof ExtraServiceActivity && TestApp.screenText().contains(names[0]));
        for (String name : names) {
            TestApp.clickText(name);
        }
        // rightText is the confirm action, which returns to the editor.
        TestApp.click(R.id.rightText);
        TestApp.waitForScreen(ExtraActivity.class);
    }

    /** From the editor: add, standard materials, the named materials, confirm. */
    static void addMaterials(String... names) {
        TestApp.clickText("添加");
        TestApp.clickText("标准耗材");
        TestApp.waitFor("the materials", () -> TestApp.top() instanceof ExtraMaterialsActivity && TestApp.screenText().contains(names[0]));
        for (String name : names) {
            TestApp.clickText(name);
        }
        TestApp.click(R.id.rightText);
        TestApp.waitForScreen(ExtraActivity.class);
    }

    /** From the editor: add, other fee, typed in, confirm. */
    static void addOtherFee(String desc, String price) {
        TestApp.clickText("添加");
        TestApp.clickText("其他费用");
        ExtraSubmitActivity fee = TestApp.top(ExtraSubmitActivity.class);
        // The text is set on the fields directly rather than typed key by key.
        fee.descView.setText(desc);
        fee.priceView.setText(price);
        TestApp.clickText("确定");
        TestApp.waitForScreen(ExtraActivity.class);
    }

    private static RecyclerView orderList(View root) {
        // Hidden subtrees are skipped, so the list of a hidden tab is never matched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a list using OrderListAdapter counts, so other RecyclerViews are passed over.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof OrderListAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = orderList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int row(long id) {
        RecyclerView list = orderList(TestApp.top().getWindow().getDecorView());
        // A missing list or missing data gives -1.
        List<Order.ObjectBean.ListBean> data = list == null ? null : ((OrderListAdapter) list.getAdapter()).getData();
        for (int i = 0; data != null && i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void anOrderInServiceOpensTheEditorWhoseAddOffersTheThreeKinds() {
        openOrderInService(302);
        TestApp.clickText("额外服务");
        TestApp.waitForScreen(ExtraActivity.class);
        assertEquals("额外服务 | 添加 | 请添加耗材 | 合计： | ￥0.0 | 提交", TestApp.screenText());
        // An empty list sends nothing.
        TestApp.clickText("提交");
        TestApp.top(ExtraActivity.class);
        TestApp.clickText("添加");
        TestApp.waitForScreen(ExtraTypeActivity.class);
        assertEquals("额外耗材 | 额外服务项目 | 标准耗材 | 其他费用", TestApp.screenText());
    }

    @Test
    public void minusPlusDeleteAndSpecEditTheRowsAndTheTotalFollows() {
        openEditor(302);
        addMaterials("无菌纱布");
        // 8.5 each: two pluses bring the count to 3 and the fee to 25.5. Of the three minuses, the
        // third leaves the count at 1, its floor.
        TestApp.clickText("＋");
        TestApp.clickText("＋");
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("无菌纱布 | 耗材费：￥25.5 | － | 3 | ＋ | 删除 | 合计： | ￥25.5"));
        TestApp.clickText("－");
        TestApp.clickText("－");
        TestApp.clickText("－");
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("无菌纱布 | 耗材费：￥8.5 | － | 1 | ＋ | 删除 | 合计： | ￥8.5"));

        addPrograms("压疮护理");
        // With no spec chosen yet the program has no fee, so the total stays at 8.5.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("压疮护理 | 选择规格 | 删除 | 合计： | ￥8.5"));
        TestApp.clickText("选择规格");
        TestApp.waitForDialog("创面面积");
        TestApp.clickText("5-10cm²");
        TestApp.clickText("确定");
        // The chosen spec costs 200.0, so the total is 8.5 + 200 = 208.5.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("压疮护理 | 护理费：￥200.0 | 5-10cm² | 删除 | 合计： | ￥208.5"));
        // The row's spec button chooses again.
        TestApp.clickText("5-10cm²");
        TestApp.waitForDialog("创面面积");
        TestApp.clickText("小于5cm²");
        TestApp.clickText("确定");
        // Choosing again replaces the price: 8.5 + 120 = 128.5.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("压疮护理 | 护理费：￥120.0 | 小于5cm² | 删除 | 合计： | ￥128.5"));

        // The first 删除 on screen belongs to the material row, so the program stays and the total
        // becomes 120.0.
        TestApp.clickText("删除");
        assertEquals("额外服务 | 添加 | 压疮护理 | 护理费：￥120.0 | 小于5cm² | 删除 | 合计： | ￥120.0 | 提交", TestApp.screenText());
    }

    @Test
    public void aChargeTheServerRefusesKeepsTheEditorWithTheReason() {
        openEditor(302);
        addOtherFee("交通费", "20");
        // The hospital closed the order meanwhile.
        server.setOrderState(302, 4);
        TestApp.clickText("提交");
        TestApp.waitForDialog("订单不在服务中");
        TestApp.top(ExtraActivity.class);
        // extraId stays 0, so the server recorded no extra charge.
        assertEquals(0, server.order(302).get("extraId").getAsInt());
    }
}
