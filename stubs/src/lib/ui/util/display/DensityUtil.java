// Stand-in for the UI utility DensityUtil (lib.ui.util.display): converts dp to pixels.
package lib.ui.util.display;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
