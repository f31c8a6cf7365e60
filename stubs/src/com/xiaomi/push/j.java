// Stand-in for the Xiaomi push SDK's device-id helper (com.xiaomi.push): no device ids are read here.
package com.xiaomi.push;

import android.content.Context;

import java.util.Map;

public class j {

    /** The device id; none is read here. */
    public static String f(Context context) {
        return null;
    }

    /** A second device id; none is read here. */
    public static String h(Context context) {
        return null;
    }

    /** Adds device facts to a packet's extras; there are none to add here. */
    public static void a(Context context, Map<String, String> extra) {
    }

    /** The user space id, or -1 when there is none. */
    public static int a() {
        return -1;
    }
}
