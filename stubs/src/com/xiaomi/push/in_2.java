// Stand-in for the Xiaomi push SDK's notification packet (com.xiaomi.push).
package com.xiaomi.push;

import java.util.Map;

/** A notification packet: id, app id, type and extras. */
public class in_2 {

    private String id;
    private String appId;
    private String type;
    /** The extras. */
    public Map<String, String> a_11;

    public void a(String id) {
        this.id = id;
    }

    public void b(String appId) {
        this.appId = appId;
    }

    public void c(String type) {
        this.type = type;
    }

    public void a(Map<String, String> extra) {
        this.a_11 = extra;
    }

    public Map<String, String> a_7() {
        return a_11;
    }
}
