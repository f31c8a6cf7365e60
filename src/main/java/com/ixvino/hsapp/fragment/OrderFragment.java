/*
 * Hosts four OrderListFragments, one per order state, behind a four-tab bar and swaps which one is
 * visible. initViews creates the lists with states 2, 3, 5 and 6 and selects tab 0. selectTab
 * restyles the bar, flags the chosen list for refresh and shows it through showFragment. The
 * right-hand text opens a year-and-month picker whose layout listeners reach back into timePicker,
 * rightTextView and the four lists.
 */
package com.ixvino.hsapp.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseFragment;

import app.event.EventMessage;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {

    ImageView tab1ImgView;
    TextView tab1Tv;

    ImageView tab2ImgView;
    TextView tab2Tv;

    ImageView tab3ImgView;
    TextView tab3Tv;

    ImageView tab4ImgView;
    TextView tab4Tv;

    TextView rightTextView;


    /**
     * Replaced on each onRightTextClick; the picker's button listeners dismiss whichever picker
     * this field holds at click time.
     */
    TimePickerView timePicker;

    OrderListFragment notStartedFragment; //未开始

    OrderListFragment inProgressFragment; //进行中

    OrderListFragment completedFragment; //已完成

    OrderListFragment cancelledFragment; //已取消

    private FragmentManager fragmentManager;

    /**
     * Fragments this class has added to the container, so showFragment can hide them all before
     * showing one; each fragment is added only once.
     */
    private List<Fragment> addedFragments = new ArrayList<>();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMain(EventMessage msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    void onRightTextClick() {
        // One timestamp feeds both ends, so the range runs from exactly three years before now up
        // to now.
        Date nowDate = new Date(System.currentTimeMillis());

        //开始时间，三年前
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(nowDate);
        startDate.add(Calendar.YEAR, -3);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(nowDate);

        //时间选择器 ，自定义布局
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OrderMonthSelectListener(this));
        // Flags are year, month, day, hour, minute, second, so only the year and month wheels
        // appear.
        pvTime.setType(new boolean[]{true, true, false, false, false, false});
        pvTime.isDialog(false);
        pvTime.setRangDate(startDate, endDate);
        pvTime.setSubmitColor(ContextCompat.getColor(getActivity(), R.color.app_theme));
        pvTime.setCancelColor(ContextCompat.getColor(getActivity(), R.color.app_theme));
        // The custom layout replaces the library's buttons; TimePickerLayoutListener wires its
        // finish, cancel and clear views.
        pvTime.setLayoutRes(R.layout.layout_pickerview_with_clear, new TimePickerLayoutListener(this));

        //时间选择器
        timePicker = pvTime.build();

        //设置当前的时间
        Calendar selectedDate = Calendar.getInstance();
        timePicker.setDate(selectedDate);
        timePicker.show();

    }

    void onTab1LayoutClick() {
        selectTab(0);
    }

    void onTab2LayoutClick() {
        selectTab(1);
    }

    void onTab3LayoutClick() {
        selectTab(2);
    }

    void onTab4LayoutClick() {
        selectTab(3);
    }


    /**
     * The chosen tab goes to full opacity and the rest to 0x4D on images and 0.3 on text; 0x4D is
     * 77 of 255, about 0.3, so both parts of a dimmed tab match. Setting needRefresh before
     * showing makes an already added list reload page 1 when onHiddenChanged sees it become
     * visible. A list shown for the first time loads in its own initViews. Indexes outside 0 to 3
     * change nothing.
     */
    private void selectTab(int index) {
        switch (index) {

            case 0:
                tab1ImgView.setImageAlpha(0xFF);
                tab1Tv.setAlpha((float) 1);
                tab2ImgView.setImageAlpha(0x4D);
                tab2Tv.setAlpha((float) 0.3);
                tab3ImgView.setImageAlpha(0x4D);
                tab3Tv.setAlpha((float) 0.3);
                tab4ImgView.setImageAlpha(0x4D);
                tab4Tv.setAlpha((float) 0.3);

                notStartedFragment.setNeedRefresh(true);
                showFragment(notStartedFragment);
                break;
            case 1:
                tab1ImgView.setImageAlpha(0x4D);
                tab1Tv.setAlpha((float) 0.3);
                tab2ImgView.setImageAlpha(0xFF);
                tab2Tv.setAlpha((float) 1);
                tab3ImgView.setImageAlpha(0x4D);
                tab3Tv.setAlpha((float) 0.3);
                tab4ImgView.setImageAlpha(0x4D);
                tab4Tv.setAlpha((float) 0.3);

                inProgressFragment.setNeedRefresh(true);
                showFragment(inProgressFragment);
                break;
            case 2:
                tab1ImgView.setImageAlpha(0x4D);
                tab1Tv.setAlpha((float) 0.3);
                tab2ImgView.setImageAlpha(0x4D);
                tab2Tv.setAlpha((float) 0.3);
                tab3ImgView.setImageAlpha(0xFF);
                tab3Tv.setAlpha((float) 1);
                tab4ImgView.setImageAlpha(0x4D);
                tab4Tv.setAlpha((float) 0.3);

                completedFragment.setNeedRefresh(true);
                showFragment(completedFragment); //已完成
                break;
            case 3:
                tab1ImgView.setImageAlpha(0x4D);
                tab1Tv.setAlpha((float) 0.3);
                tab2ImgView.setImageAlpha(0x4D);
                tab2Tv.setAlpha((float) 0.3);
                tab3ImgView.setImageAlpha(0x4D);
                tab3Tv.setAlpha((float) 0.3);
                tab4ImgView.setImageAlpha(0xFF);
                tab4Tv.setAlpha((float) 1);

                cancelledFragment.setNeedRefresh(true);
                showFragment(cancelledFragment); //已取消
                break;

        }

    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);

        // The activity's fragment manager is used, so R.id.content1 is looked up in the activity's
        // view hierarchy.
        fragmentManager = getActivity().getSupportFragmentManager();

        notStartedFragment = new OrderListFragment();
        inProgressFragment = new OrderListFragment();
        completedFragment = new OrderListFragment();
        cancelledFragment = new OrderListFragment();


        notStartedFragment.setOrderState(2); //未开始
        inProgressFragment.setOrderState(3); //进行中
        completedFragment.setOrderState(5); //已完成
        cancelledFragment.setOrderState(6); //已取消


        // Tab 0 is selected last, so every list has its state set before it can be added.
        selectTab(0);
    }

    /**
     * Builds one transaction: hide every tracked fragment, then show the target if already added,
     * or add it to R.id.content1 and track it. commitAllowingStateLoss does not throw after the
     * activity has saved its state, but the change can then be lost on restore.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < addedFragments.size(); i++) {
            transaction.hide(addedFragments.get(i));
        }


        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.content1, fragment);
            addedFragments.add(fragment);
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

}
