// Stand-in for the Xiaomi push SDK's packet action types (com.xiaomi.push).
package com.xiaomi.push;

public enum ho {
    Notification
}
