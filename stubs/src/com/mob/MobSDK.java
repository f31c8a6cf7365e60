// Stand-in for the MobSDK (com.mob): a push service's SDK; it keeps the user's privacy-policy answer in memory.
package com.mob;

public class MobSDK {

    private static Boolean policyGranted;

    /** Records whether the user accepted the privacy policy; the callback, if any, completes at once. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
