// Stand-in for a Xiaomi push SDK internal check (com.xiaomi.push).
package com.xiaomi.push;

public class m {

    /** Whether client-info updates are switched off; they never are here. */
    public static boolean d() {
        return false;
    }
}
