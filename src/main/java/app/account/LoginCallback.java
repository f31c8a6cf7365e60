/*
 * Processes the login reply. On code "1" it stores the session id and phone number in shared
 * preferences and registers the phone number as the MobPush alias. It then routes the user by
 * canService and applyStatus, posts event 1010 and finishes. Failures show a dialog whose type
 * depends on the code. Every outcome ends in onFinish, which dismisses the LoginPresenter's
 * progress indicator.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.MainActivity;
import com.ixvino.hsapp.activity.TipActivity;
import com.ixvino.hsapp.activity.user.NurseVerifyActivity;
import com.ixvino.hsapp.dialog.TipDialog;
import com.ixvino.hsapp.dialog.WarnDialog;
import com.ixvino.hsapp.gson.Login;
import com.mob.pushsdk.MobPush;

import app.event.EventMessage;
import app.net.ResultSubscriber;

import org.greenrobot.eventbus.EventBus;

class LoginCallback extends ResultSubscriber<Login> {

    final LoginPresenter presenter;
    /**
     * The phone number the user typed, kept because the reply is not read for it; it is saved to
     * preferences and used as the push alias.
     */
    final String mobile;

    LoginCallback(LoginPresenter presenter, Context context, final String mobile) {
        super(context);
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(Login login) {
        if (login.getCode().equals("1")) {
            // Dismissed here before navigation starts; onFinish dismisses it again afterwards.
            presenter.progressHud.dismiss();

            // HK_USER gets both the session id and the mobile; commit writes synchronously, so the
            // values are on disk before any next screen starts.
            SharedPreferences mSharedPreferences = presenter.activity.getSharedPreferences("HK_USER", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            mEditor.putString("sessionid", login.getObject().getSessionid());
            mEditor.putString("mobile", mobile);
            mEditor.commit();

            mSharedPreferences = presenter.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE);
            mEditor = mSharedPreferences.edit();
            mEditor.putString("mobile", mobile);
            mEditor.commit();

            // Push messages are addressed by the phone number, so a later login with another
            // number replaces the alias.
            MobPush.setAlias(mobile);

            // canService 0 means the account cannot take orders yet, and applyStatus then picks
            // the screen. For canService 1 the user goes straight to MainActivity. Any other
            // canService value stores nothing under isApply and navigates nowhere, though event
            // 1010 is still posted.
            if (login.getObject().getCanService() == 0) {
                // applyStatus 0 opens NurseVerifyActivity with type 1 and finishes the login
                // screen, with isApply stored as false.
                if (login.getObject().getApplyStatus() == 0) {
                    mSharedPreferences = presenter.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE);
                    mSharedPreferences.edit().putBoolean("isApply", false).commit();
                    Intent intent = new Intent(presenter.activity, NurseVerifyActivity.class);
                    intent.putExtra("type", 1);
                    presenter.activity.startActivity(intent);
                    presenter.activity.finish();
                } else if (login.getObject().getApplyStatus() == 1) {
                    mSharedPreferences = presenter.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE);
                    mSharedPreferences.edit().putBoolean("isApply", false).commit();
                    Intent intent = new Intent(presenter.activity, TipActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "护士认证");
                    intent.putExtra("img", R.drawable.icon_shenhe1);
                    intent.putExtra("_title", "审核中");
                    intent.putExtra("_desc", "工作人员将根据您提交的信息进行审核，审核周期大概为3个工作日，请耐心等候。");
                    intent.putExtra("btnText", "刷新状态");
                    presenter.activity.startActivity(intent);
                    presenter.activity.finish();
                } else if (login.getObject().getApplyStatus() == 3) {
                    mSharedPreferences = presenter.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE);
                    mSharedPreferences.edit().putBoolean("isApply", false).commit();
                    Intent intent = new Intent(presenter.activity, TipActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("title", "护士认证");
                    intent.putExtra("img", R.drawable.icon_shenhe2);
                    intent.putExtra("_title", "审核不通过");
                    intent.putExtra("btnText", "修改信息");
                    presenter.activity.startActivity(intent);
                    presenter.activity.finish();
                } else {
                    // Any other applyStatus value, for example 2, stores isApply true. It opens
                    // MainActivity only when firstLogin is set, and this activity is not finished
                    // in this branch.
                    mSharedPreferences = presenter.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE);
                    mSharedPreferences.edit().putBoolean("isApply", true).commit();
                    if (presenter.firstLogin) {
                        Intent intent = new Intent(presenter.activity, MainActivity.class);
                        intent.putExtra("isFirst", true);
                        presenter.activity.startActivity(intent);
                    }
                }
            } else if (login.getObject().getCanService() == 1) {
                // isApply is stored true, MainActivity opens with isFirst true, and unlike the
                // canService 0 branches the current activity is not finished here.
                mSharedPreferences = presenter.activity.getSharedPreferences("HK_CONFIG", Context.MODE_PRIVATE);
                mSharedPreferences.edit().putBoolean("isApply", true).commit();

                Intent intent = new Intent(presenter.activity, MainActivity.class);
                intent.putExtra("isFirst", true);
                presenter.activity.startActivity(intent);
            }

            // Posted after every successful branch, once navigation has been started, so
            // subscribers can refresh on login.
            EventMessage eventMessage = new EventMessage();
            eventMessage.setCode(1010);
            EventBus.getDefault().post(eventMessage);
        } else {
            onFailure(Integer.parseInt(login.getCode()), login.getMessage());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Code 0 gets a WarnDialog titled as a login failure with msg as its description; any
        // other code shows msg as the title of a plain TipDialog.
        if (code == 0) {
            WarnDialog dialog = new WarnDialog(presenter.activity);
            dialog.setTitle("登录失败");
            dialog.setDesc(msg);
            dialog.show();
        } else {
            TipDialog dialog = new TipDialog(presenter.activity);
            dialog.setTitleText(msg);
            dialog.show();
        }
    }

    //关闭
    @Override
    public void onFinish() {
        // Dismisses the indicator that LoginPresenter.login showed, including after onSuccess has
        // already dismissed it.
        presenter.progressHud.dismiss();
    }
}
