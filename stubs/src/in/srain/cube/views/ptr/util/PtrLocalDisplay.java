// Stand-in for the pull-to-refresh library's display helper (in.srain.cube.views.ptr.util).
package in.srain.cube.views.ptr.util;

import android.content.res.Resources;

public class PtrLocalDisplay {

    /** dp to whole pixels at the device's density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
