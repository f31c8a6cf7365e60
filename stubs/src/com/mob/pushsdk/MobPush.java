// Stand-in for MobPush (com.mob.pushsdk): no push server; it keeps the device's alias in memory.
package com.mob.pushsdk;

public class MobPush {

    private static String alias;

    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }
}
