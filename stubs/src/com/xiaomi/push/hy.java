// Stand-in for the Xiaomi push SDK's notification types (com.xiaomi.push).
package com.xiaomi.push;

public enum hy {
    ClientInfoUpdate("client_info_update");

    /** The type's name as sent. */
    public final String a_6;

    hy(String name) {
        this.a_6 = name;
    }
}
