/*
 * Picker callback that stores the item at the first wheel's index in NurseGrxxFragment.zhiwu and
 * shows it in zhiwuView. The other wheels are ignored, and a non-String item makes the cast throw.
 */
package com.ixvino.hsapp.fragment;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

class ZhiwuPickListener implements OnOptionsSelectListener {
    final NurseGrxxFragment fragment;

    final List items;

    ZhiwuPickListener(NurseGrxxFragment fragment, List items)
    {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view)
    {
        fragment.zhiwu = (String)items.get(options1);
        fragment.zhiwuView.setText(fragment.zhiwu);
    }
}
