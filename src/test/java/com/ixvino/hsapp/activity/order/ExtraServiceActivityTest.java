/*
 * Checks that a program with specs shows a spec picker instead of a price, and that submitting
 * asks for the spec first. It then checks that the chosen SKU's price replaces the service price
 * in the line and in the total.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExtraServiceActivityTest extends AppTest {

    @Test
    public void aProgramWithSpecsTakesTheChosenSkusPriceOneWithoutItsServicePrice() {
        ExtraActivityTest.openEditor(302);
        ExtraActivityTest.addPrograms("PICC维护", "静脉采血");
        // The program with specs lists no fee yet, so the total holds only the other program's
        // 50.0.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("PICC维护 | 选择规格 | 删除 | 静脉采血 | 护理费：￥50.0 | 删除 | 合计： | ￥50.0"));

        // Submitting while a spec is open asks for it instead of sending the charge.
        TestApp.clickText("提交");
        TestApp.waitForDialog("PICC维护 | 关闭 | 导管类型 | 单腔 | 双腔 | 换药次数 | 1次 | 2次 | 确定");
        TestApp.clickText("双腔");
        TestApp.clickText("确定");
        // Choosing only one of the two spec groups is refused and the dialog stays open.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        TestApp.clickText("2次");
        TestApp.clickText("确定");
        assertNull(TestApp.dialog());
        // The chosen SKU is priced at 320.0, and 320.0 + 50.0 gives a total of 370.0.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("PICC维护 | 护理费：￥320.0 | 双腔,2次 | 删除 | 静脉采血 | 护理费：￥50.0 | 删除 | 合计： | ￥370.0"));
        // The order's extraState is still 0, which shows that the submit that opened the spec
        // dialog did not send the charge.
        assertEquals(0, server.order(302).get("extraState").getAsInt());
    }
}
