/*
 * Connects the SafeDialog action button to HomeFragment, which is then asked to request the
 * location permission.
 */
package com.ixvino.hsapp.fragment;

import com.ixvino.hsapp.dialog.SafeDialog;

class HomeSafeDialogListener implements SafeDialog.SafeDialogListener {

    final HomeFragment fragment;

    HomeSafeDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        this.fragment.requestLocationPermission();
    }
}
