/*
 * Opens order 401's record photos from its detail and checks the viewer's page counter, which is
 * the screen's only text, and that tapping a page hides the title bar.
 */
package com.ixvino.hsapp.activity.order;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;

import org.junit.Test;

public class PhotoActivityTest extends AppTest {

    @Test
    public void theViewerPagesThroughTheOrdersRecordPhotos() {
        OrderDetailActivityTest.openFromRow(R.id.tab3Layout, "压疮护理", 401);
        TestApp.clickText("服务记录照片");
        PhotoActivity photos = TestApp.top(PhotoActivity.class);
        assertEquals("1/2", TestApp.screenText());
        // The pager is reached by position as the first child of the content view.
        ViewPager pager = (ViewPager) ((ViewGroup) photos.findViewById(R.id.content)).getChildAt(0);
        pager.setCurrentItem(1);
        TestApp.settle();
        assertEquals("2/2", TestApp.screenText());

        pager.getChildAt(0).performClick();
        assertEquals(View.GONE, photos.findViewById(R.id.titleBarRoot).getVisibility());
    }
}
