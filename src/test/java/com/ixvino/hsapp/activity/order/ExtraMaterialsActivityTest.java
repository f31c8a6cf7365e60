/*
 * Checks that picking materials in the extra-service editor adds each one at quantity one, that
 * picking one again raises its count, and that the line fee and the total follow the count.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertTrue;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;

public class ExtraMaterialsActivityTest extends AppTest {

    @Test
    public void pickedMaterialsComeWithQuantityOneAndGrowWhenAddedAgain() {
        ExtraActivityTest.openEditor(302);
        ExtraActivityTest.addMaterials("无菌纱布", "医用胶带");
        assertTrue(TestApp.screenText(), TestApp.screenText().contains(
                "无菌纱布 | 耗材费：￥8.5 | － | 1 | ＋ | 删除 | 医用胶带 | 耗材费：￥6.0 | － | 1 | ＋ | 删除 | 合计： | ￥14.5"));
        // Picking the gauze again raises its count to 2 instead of adding a row: 2 × 8.5 = 17.0,
        // and 17.0 + 6.0 gives a total of 23.0.
        ExtraActivityTest.addMaterials("无菌纱布");
        assertTrue(TestApp.screenText(), TestApp.screenText().contains(
                "无菌纱布 | 耗材费：￥17.0 | － | 2 | ＋ | 删除 | 医用胶带 | 耗材费：￥6.0 | － | 1 | ＋ | 删除 | 合计： | ￥23.0"));
    }
}
