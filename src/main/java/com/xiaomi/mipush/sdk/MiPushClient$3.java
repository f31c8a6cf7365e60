/*
 * Runnable that, when its first check fails and either j.f returns non-null or az reports true,
 * builds a ClientInfoUpdate packet with a new id and an empty extra map, fills that map with
 * identifier and space fields, and passes it to ao with type Notification.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.az;
import com.xiaomi.push.bo;
import com.xiaomi.push.ho;
import com.xiaomi.push.hy;
import com.xiaomi.push.in_2;

import java.util.HashMap;

final class MiPushClient$3 implements Runnable {
  @Override
  public void run() {
    if (!com.xiaomi.push.m.d()) {
      if (com.xiaomi.push.j.f(MiPushClient.sContext) != null || az.a(MiPushClient.sContext).a()) {
        in_2 refreshPacket=new in_2();
        refreshPacket.b(b_2.a_6(MiPushClient.sContext).a_7());
        refreshPacket.c(hy.ClientInfoUpdate.a_6);
        refreshPacket.a(com.xiaomi.push.service.aw.a());
        refreshPacket.a(new HashMap());
        // Starts empty so imei_md5 is put only when deviceId is non-empty; secondaryId is appended
        // only after a value exists, giving "hash,secondary", never secondary alone.
        String imeiValue = "";
        String deviceId = com.xiaomi.push.j.f(MiPushClient.sContext);
        if (!TextUtils.isEmpty(deviceId)) {
          imeiValue = "" + bo.a(deviceId);
        }
        String secondaryId = com.xiaomi.push.j.h(MiPushClient.sContext);
        if (!TextUtils.isEmpty(imeiValue) && !TextUtils.isEmpty(secondaryId)) {
          imeiValue = imeiValue + "," + secondaryId;
        }
        if (!TextUtils.isEmpty(imeiValue)) {
          refreshPacket.a_7().put("imei_md5", imeiValue);
        }
        // az receives the map before space_id is put.
        az.a(MiPushClient.sContext).a(refreshPacket.a_7());
        com.xiaomi.push.j.a(MiPushClient.sContext, refreshPacket.a_11);
        int spaceId = com.xiaomi.push.j.a();
        // Negative results leave space_id out; zero still adds it as "0".
        if (spaceId >= 0) {
          refreshPacket.a_7().put("space_id", Integer.toString(spaceId));
        } 
        ao.a(MiPushClient.sContext).a(refreshPacket, ho.Notification, false, null);
      }
    } 
  }
}
