// Stand-in for the Xiaomi push SDK's client (com.xiaomi.mipush.sdk): holds the context its tasks use.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public abstract class MiPushClient {

    static Context sContext;
}
