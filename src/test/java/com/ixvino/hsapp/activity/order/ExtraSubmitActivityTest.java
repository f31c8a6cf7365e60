/*
 * Checks the other-fee form's checks in order, description first and then price. It also checks
 * that the editor holds at most one other fee, so a second one replaces the first.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExtraSubmitActivityTest extends AppTest {

    @Test
    public void anOtherFeeIsRefusedWithoutADescriptionOrAPrice() {
        ExtraActivityTest.openEditor(302);
        TestApp.clickText("添加");
        TestApp.clickText("其他费用");
        ExtraSubmitActivity fee = TestApp.top(ExtraSubmitActivity.class);
        // With both fields empty, only the description error shows, because it is checked before
        // the price.
        TestApp.clickText("确定");
        assertEquals("请输入服务描述", ShadowToast.getTextOfLatestToast());
        fee.descView.setText("交通费");
        TestApp.clickText("确定");
        assertEquals("请输入护理费用", ShadowToast.getTextOfLatestToast());
        TestApp.top(ExtraSubmitActivity.class);
        fee.priceView.setText("20");
        TestApp.clickText("确定");
        TestApp.waitForScreen(ExtraActivity.class);
        // The line shows the price as typed, "20", while the total is formatted as 20.0.
        assertEquals("额外服务 | 添加 | 交通费 | 服务费用：￥20 | 删除 | 合计： | ￥20.0 | 提交", TestApp.screenText());

        // A second other fee takes the first one's place.
        ExtraActivityTest.addOtherFee("停车费", "5");
        assertEquals("额外服务 | 添加 | 停车费 | 服务费用：￥5 | 删除 | 合计： | ￥5.0 | 提交", TestApp.screenText());
    }
}
