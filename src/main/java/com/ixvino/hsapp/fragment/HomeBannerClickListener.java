/*
 * Opens a bundled HTML page in WebActivity when a home banner slide is tapped, passing the page
 * title and asset URL as the "title" and "url" extras. Slide 0 shows the platform rules page and
 * slide 1 the service flow page; any other position does nothing.
 */
package com.ixvino.hsapp.fragment;

import android.content.Intent;

import com.ixvino.hsapp.activity.WebActivity;
import com.youth.banner.listener.OnBannerListener;

class HomeBannerClickListener implements OnBannerListener {

    final HomeFragment fragment;

    HomeBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        if (position == 0) {
            Intent ruleIntent = new Intent(this.fragment.getActivity(), WebActivity.class);
            ruleIntent.putExtra("title", "平台规则");
            ruleIntent.putExtra("url", "file:///android_asset/rule.html");
            this.fragment.startActivity(ruleIntent);
        } else if (position == 1) {
            Intent flowIntent = new Intent(this.fragment.getActivity(), WebActivity.class);
            flowIntent.putExtra("title", "服务流程");
            flowIntent.putExtra("url", "file:///android_asset/liucheng.html");
            this.fragment.startActivity(flowIntent);
        }

    }
}
