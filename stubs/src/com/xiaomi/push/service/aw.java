// Stand-in for the Xiaomi push SDK's packet-id source (com.xiaomi.push.service).
package com.xiaomi.push.service;

import java.util.concurrent.atomic.AtomicLong;

public class aw {

    private static final AtomicLong next = new AtomicLong(System.currentTimeMillis());

    /** A new packet id, unique within the process. */
    public static String a() {
        return Long.toString(next.incrementAndGet(), 36);
    }
}
