/*
 * Base Rx subscriber for API calls that maps the stream's events to onSuccess, onFailure and
 * onFinish. Each value goes to onSuccess, and completion or any error ends in one onFinish call.
 * An ApiException with an invalid token opens a re-login dialog. Other ApiExceptions and
 * unexpected errors go to onFailure, while network errors only show a toast without calling
 * onFailure.
 */
package app.net;

import android.content.Context;
import android.widget.Toast;

import com.ixvino.hsapp.application.ApiException;
import com.ixvino.hsapp.dialog.TipDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class ResultSubscriber<T> extends Subscriber<T> {

    /**
     * Package-visible so LogoutListener can reach the preferences through it.
     */
    Context context;
    private final int errorCode = -10000;

    public ResultSubscriber(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }


    @Override
    public void onError(Throwable e) {
        //根据异常的类型来处理
        if (e instanceof ApiException) {      // 服务器逻辑异常
            ApiException error = (ApiException) e;
            if (error.isTokenInvalid()) {
                TipDialog dialog = new TipDialog(context
                        , new LogoutListener(this));
                dialog.setTitleText("提示");
                dialog.setDescText("登录信息已失效，请重新登录");
                dialog.show();
                // This branch returns early, so it calls onFinish itself and skips onFailure.
                onFinish();
                return;
            }
            onFailure(error.getErrorCode(), error.getErrorMessage());
        } else if (e instanceof SocketTimeoutException
                || e instanceof TimeoutException
                || e instanceof ConnectException
                || e instanceof HttpException
                || e instanceof UnknownHostException) {     //网络异常
            Toast.makeText(context, "加载数据失败", Toast.LENGTH_SHORT).show();
        } else {                                            //不可预知的异常
            // Errors outside the known types report -10000 with the throwable's message, which may
            // be null.
            onFailure(errorCode, e.getMessage());
        }
        onFinish();
    }

    @Override
    public void onNext(T result) {
        onSuccess(result);
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int errorCode, String msg);

    public abstract void onFinish();
}
