package com.ixvino.hsapp.base;

import android.widget.Toast;

/**
 * Posted by BaseFragment.showToastOnUiThread.
 */
class FragmentToastRunnable implements Runnable {

    final BaseFragment fragment;
    final String message;

    FragmentToastRunnable(BaseFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // The activity is read when this runs, not when it was posted; a detached fragment shows
        // nothing.
        if (this.fragment.getActivity() != null) {
            Toast.makeText(this.fragment.getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
