// Stand-in for the Xiaomi push SDK's app registration record (com.xiaomi.mipush.sdk).
package com.xiaomi.mipush.sdk;

import android.content.Context;

/** The app's registration with the push service; a_7() is the app id, null while unregistered. */
public class b_2 {

    private static b_2 instance;

    private String appId;

    public static synchronized b_2 a_6(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public String a_7() {
        return appId;
    }
}
