/*
 * Message-centre screen: it loads the session's notifications page by page into a RecyclerView,
 * supports pull-to-refresh and load-more through NotificationPtrHandler, and has an edit mode for
 * deleting checked rows. The fields notifications, page, pageCount, editing and refreshEnabled are
 * shared state that this package's callbacks and listeners read and write directly. Entering edit
 * mode through the right text disables refresh. Leaving it, by the left layout, an empty delete or
 * a successful delete, enables refresh again. loadNotifications, deleteNotifications and markRead
 * each send one request, and the list and delete callbacks update this state on the main thread.
 */
package com.ixvino.hsapp.activity.notification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.adapter.NotificationListAdapter;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.NotificationList;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiService;
import app.event.EventMessage;
import app.net.ApiClient;
import app.net.RefreshViewHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息中心
 */

public class NotificationListActivity extends BaseActivity {

    /**
     * The view fields are assigned by NotificationListActivity_ViewBinding and nulled by its
     * unbind.
     */
    ImageView leftIconView;

    TextView leftTextView;

    TextView titleView;

    PtrFrameLayout ptrFrameLayout;

    RecyclerView recyclerView;

    FrameLayout leftLayout;

    /**
     * In edit mode this cancels editing: every row's state returns to 0, the back icon replaces
     * the left text, and refresh is enabled again, while check states stay as they are. Outside
     * edit mode it closes the screen.
     */
    void onLeftLayoutClick() {
        if (editing) {
            for (NotificationList info : notifications) {
                info.setState(0);
            }
            adapter.setNewData(notifications);
            leftIconView.setVisibility(View.VISIBLE);
            leftTextView.setVisibility(View.GONE);
            editing = false;
            refreshEnabled = true;
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage message) {
        int code = message.getCode();
        // Codes 1010 and 1012 both close the screen; other codes are ignored.
        if (code == 1010) {
            finish();
        } else if (code == 1012) {
            finish();
        }
    }

    /**
     * Created in onCreate over the notifications list. After each change, callers pass that same
     * list to setNewData to redraw.
     */
    NotificationListAdapter adapter;

    /**
     * Right header text: in edit mode it deletes the checked rows, and otherwise it enters edit
     * mode.
     */
    void onRightTextClik() {
        if (editing) {
            List<Long> ids = new ArrayList<>();
            for (NotificationList info : notifications) {
                if (info.getCheckState() == 1) {
                    ids.add(info.getId());
                }
            }
            // When nothing is checked, it leaves edit mode as a cancel would, without sending a
            // request.
            if (ids.size() == 0) {
                onLeftLayoutClick();
                return;
            }
            String params = "";

            // Joins the ids with commas, so ids 12, 7 and 30 give "12,7,30".
            for (int i = 0; i < ids.size(); i++) {
                if (i == 0) {
                    params += ids.get(i);
                } else {
                    params += "," + ids.get(i);
                }
            }
            deleteNotifications(params);
        } else {
            // Entering edit mode sets state 1 on every row and clears all checks, so no earlier
            // selection carries over.
            for (NotificationList info : notifications) {
                info.setState(1);
                info.setCheckState(0);
            }
            adapter.setNewData(notifications);
            leftIconView.setVisibility(View.GONE);
            leftTextView.setVisibility(View.VISIBLE);
            editing = true;
            // Stops NotificationPtrHandler from starting a refresh or load-more while rows are
            // being selected.
            refreshEnabled = false;
        }

    }

    /**
     * Backing list for the adapter: a refresh load replaces its contents and a load-more appends
     * to them.
     */
    List<NotificationList> notifications = new ArrayList<>();

    /**
     * page is the page that loadNotifications requests next; pageCount is the upper bound taken
     * from the last successful response.
     */
    int page = 1;
    int pageCount = 1;

    boolean editing = false;
    boolean refreshEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notication_list);
        EventBus.getDefault().register(this);
        titleView.setText("消息中心");
        leftIconView.setImageResource(R.drawable.icon_back);
        leftIconView.setVisibility(View.VISIBLE);
        leftTextView.setText("取消");

        // The empty view reuses the shared tip layout, showing only the title and icon.
        adapter = new NotificationListAdapter(notifications);
        View view = getLayoutInflater().inflate(R.layout.layout_tip, null);
        TextView title = view.findViewById(R.id.title);
        ImageView img = view.findViewById(R.id.img);
        TextView desc = view.findViewById(R.id.desc);
        title.setText("暂无新消息");
        img.setImageResource(R.drawable.icon_msg_gray);
        desc.setVisibility(View.GONE);
        view.findViewById(R.id.btn).setVisibility(View.GONE);

        adapter.setEmptyView(view);//设置空视图

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NotificationItemClickListener(this));

        RefreshViewHelper.initRefreshLayout(ptrFrameLayout);
        ptrFrameLayout.setPtrHandler(new NotificationPtrHandler(this));

        // NotificationListCallback makes the list visible after its first successful load.
        recyclerView.setVisibility(View.GONE);//默认状态 不显示 空视图;
        // The first load is a refresh of page 1.
        loadNotifications(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the current page. It does not change page itself, so callers set page first. The
     * refresh flag travels to NotificationListCallback, which uses it to choose between replacing
     * and appending.
     */
    void loadNotifications(final boolean refresh) {

        // The HUD is shown only if not already visible; the list and delete callbacks dismiss it
        // in onFinish.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        Map<String, Object> options = new HashMap<>();
        options.put("page", page);

        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // callback may touch views.
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).getMyMessages(this.getSessionId(), options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationListCallback(this, this, refresh));

    }

    /**
     * ids is the comma-joined string built in onRightTextClik.
     */
    public void deleteNotifications(String ids) {
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

        Map<String, Object> options = new HashMap<>();
        options.put("ids", ids);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).deleteMessage(this.getSessionId(), options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteNotificationsCallback(this, this));
    }

    /**
     * Sent without the progress HUD; the caller has already marked the row read locally.
     */
    void markRead(long messageId) {
        Map<String, Object> options = new HashMap<>();
        options.put("mid", messageId);
        ApiClient.getInstance().getJsonRetrofit().create(ApiService.class).markMessageRead(this.getSessionId(), options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarkReadCallback(this, this));
    }
}
