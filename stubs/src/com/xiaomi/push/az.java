// Stand-in for the Xiaomi push SDK's device-info collector (com.xiaomi.push): collects nothing here.
package com.xiaomi.push;

import android.content.Context;

import java.util.Map;

public class az {

    private static az instance;

    public static synchronized az a(Context context) {
        if (instance == null) {
            instance = new az();
        }
        return instance;
    }

    /** Whether device info may be collected; it may not here. */
    public boolean a() {
        return false;
    }

    /** Adds the collected device info to a packet's extras; none here. */
    public void a(Map<String, String> extra) {
    }
}
