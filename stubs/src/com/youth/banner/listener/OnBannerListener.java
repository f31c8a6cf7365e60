// Stand-in for Banner 1.x (com.youth.banner): the page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
