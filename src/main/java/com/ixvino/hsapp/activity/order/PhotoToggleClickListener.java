/*
 * Tap handler on the pages of PhotoActivity's pager that toggles the bars. titleShown decides
 * between hideBars and showBars, then the flag is flipped so it matches the bars' new state.
 */
package com.ixvino.hsapp.activity.order;

import android.view.View;

class PhotoToggleClickListener implements View.OnClickListener {
    private final PhotoActivity.PhotoPagerAdapter owner;
    PhotoToggleClickListener(PhotoActivity.PhotoPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.titleShown) {
            owner.activity.hideBars();
        } else {
            owner.activity.showBars();
        }
        owner.activity.titleShown = !owner.activity.titleShown;
    }
}
