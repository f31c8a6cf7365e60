// Stand-in for the Xiaomi push SDK's packet sender (com.xiaomi.mipush.sdk): no push server; sent packets are kept in memory.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.push.ho;
import com.xiaomi.push.in_2;

import java.util.ArrayList;
import java.util.List;

public class ao {

    private static ao instance;

    private final List<in_2> sent = new ArrayList<>();

    public static synchronized ao a(Context context) {
        if (instance == null) {
            instance = new ao();
        }
        return instance;
    }

    /** Sends a packet of the given action type; here it is only kept. */
    public synchronized void a(in_2 packet, ho actionType, boolean encrypt, Object target) {
        sent.add(packet);
    }
}
