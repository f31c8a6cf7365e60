/*
 * Full-screen image viewer. It reads a serialized PicList from the "data" extra and a starting
 * index from "position", then shows the images in a ViewPager that is created in code and added to
 * contentLayout. Each page is a zoomable image loaded with Glide. The title shows the current page
 * as "n/total" and is updated on every page change. Tapping any image hides or shows the title bar
 * and msgLayout together, using one titleShown flag shared by all pages.
 */
package com.ixvino.hsapp.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.base.BaseActivity;
import com.ixvino.hsapp.bean.PicList;

import lib.photo.view.zoom.ZoomImageView;

import java.util.List;

public class PhotoActivity extends BaseActivity {
    FrameLayout contentLayout;
    LinearLayout msgLayout;

    TextView nameView;
    TextView timeView;
    TextView resultView;

    private PhotoPagerAdapter adapter;
    private SafeViewPager pager;

    private int currentPosition = 0;
    private PicList picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        String name = getIntent().getStringExtra("name");
        // nameView keeps its layout text when the "name" extra is missing or empty.
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }

        // The pager is built in code rather than taken from the layout, so the exception-catching
        // SafeViewPager subclass can be used.
        pager = new SafeViewPager(this);
        pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(pager);
        picList = (PicList) getIntent().getSerializableExtra("data");
        currentPosition = getIntent().getIntExtra("position", 0);
        adapter = new PhotoPagerAdapter(this, picList.getPicList());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Calling setCurrentItem with the current item (0) does not dispatch onPageSelected, so
        // the title is set explicitly afterwards.
        pager.setCurrentItem(currentPosition);
        updateTitle(currentPosition);
    }

    /**
     * A single flag shared by every page, so a tap on any image toggles the bars from the same
     * state.
     */
    boolean titleShown = true;

    final void hideBars() {
        titleBarLayout.setVisibility(View.GONE);
        msgLayout.setVisibility(View.GONE);
    }

    final void showBars() {
        titleBarLayout.setVisibility(View.VISIBLE);
        msgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each position gets its own ZoomImageView, added to the container when instantiated and
     * removed when destroyed; isViewFromObject matches by identity because the returned object is
     * the view itself.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        final PhotoActivity activity = PhotoActivity.this;
        Context context;
        List<String> pics;

        public PhotoPagerAdapter(Context context, List<String> pics) {
            this.context = context;
            this.pics = pics;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions past the list fall through to the base PagerAdapter implementation instead
            // of indexing pics.
            if (position >= pics.size()) {
                return super.instantiateItem(container, position);
            }
            ZoomImageView imageView = new ZoomImageView(context);
            String item = pics.get(position);
            Glide.with(context).load(item).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (titleShown) {
                        hideBars();
                    } else {
                        showBars();
                    }
                    titleShown = !titleShown;
                }
            });

            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * ViewPager subclass that logs an IllegalArgumentException thrown by the base touch
     * interception and reports no interception, so the event goes on to the child view.
     */
    class SafeViewPager extends ViewPager {
        public SafeViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Shows a 1-based index over the total. For example, position 2 of 5 images shows "3/5".
     */
    private void updateTitle(int position) {
        middleTitleView.setText((position + 1) + "/" + picList.getPicList().size());
    }

    void onBackClick() {
        finish();
    }
}
