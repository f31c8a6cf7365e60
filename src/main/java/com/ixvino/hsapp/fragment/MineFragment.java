/*
 * Shows the user's profile tab and handles its taps. initViews registers for bus events and loads
 * personal info with a progress indicator. The info is reloaded without the indicator when the tab
 * is shown again or bus event 1016 arrives, and PersonalInfoCallback receives each reply. Most tap
 * handlers open an activity, but the order layout posts bus event 1015 instead. onDestroy ends the
 * bus registration made in initViews.
 */
package com.ixvino.hsapp.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.activity.user.AboutActivity;
import com.ixvino.hsapp.activity.user.FeedbackActivity;
import com.ixvino.hsapp.activity.user.InterestActivity;
import com.ixvino.hsapp.activity.user.SettingActivity;
import com.ixvino.hsapp.activity.user.UserInfoActivity;
import com.ixvino.hsapp.base.BaseFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragment extends BaseFragment {
    RoundedImageView avatarView;
    TextView nameView;
    TextView zhichengView;
    TextView keshiView;
    TextView fwtsView;
    TextView pjView;
    TextView fwddView;

    /**
     * force only controls the progress indicator and is passed on to PersonalInfoCallback. The
     * request itself is the same either way, with an empty parameter map.
     */
    private void loadUserInfo(boolean force)
    {
        if (force && !progressHud.isShowing())
        {
            progressHud.show();
        }
        HashMap<String, Object> params = new HashMap<>();

        ApiService apiService = ApiClient.getInstance().getJsonRetrofit().create(ApiService.class);
        apiService.getPersonalInfo(getSessionId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalInfoCallback(this, getActivity(), force));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews()
    {
        EventBus.getDefault().register(this);

        loadUserInfo(true);
    }

    void onAboutClick()
    {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    void onFeedbackClick()
    {
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Only reappearing triggers a reload; hiding the tab does nothing.
        if (!hidden)
        {
            loadUserInfo(false);
        }
    }

    void onInfoLayoutClick()
    {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. Codes other than 1016 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage event)
    {
        int id = event.getCode();

        if (id == 1016)
        {
            loadUserInfo(false);
        }
    }

    /**
     * Posts a bus event with code 1015 instead of opening a screen.
     */
    void onOrderLayoutClick()
    {
        EventMessage message = new EventMessage();
        message.setCode(1015);
        EventBus.getDefault().post(message);
    }

    void onRightIconClick()
    {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    void onScLayoutClick()
    {
        Intent intent = new Intent(getActivity(), InterestActivity.class);
        startActivity(intent);
    }
}
