/*
 * Confirm handler for the token-expired dialog raised by ResultSubscriber. It clears the push
 * alias, the cached index info and the HK_USER preferences, then posts an EventMessage with code
 * 1012 on the default EventBus. Cancel does nothing.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppConfig;
import app.event.EventMessage;

import com.ixvino.hsapp.dialog.TipDialog;
import com.mob.pushsdk.MobPush;

import org.greenrobot.eventbus.EventBus;

class LogoutListener implements TipDialog.TipDialogListener {
    final ResultSubscriber outer;

    LogoutListener(ResultSubscriber outer) {
        this.outer = outer;
    }

    @Override
    public void onConfirm() {//退出登录
        SharedPreferences preferences = outer.context.getSharedPreferences("HK_USER", Context.MODE_PRIVATE);
        //清空本地的用户信息
        MobPush.deleteAlias();
        AppConfig.indexInfo = null;
        // commit() writes synchronously, so the preferences are empty before the event goes out.
        preferences.edit().clear().commit();
        EventMessage eventMessage = new EventMessage();
        eventMessage.setCode(1012);
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void onCancel() {

    }
}
