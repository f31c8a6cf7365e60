package com.ixvino.hsapp.activity.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.ixvino.hsapp.TestApp;

import org.robolectric.shadows.ShadowDialog;

/** Steps the order tests share: the device's location, and a detail opened as a message opens it. */
final class OrderSteps {

    static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private OrderSteps() {
    }

    static LocationManager locationManager() {
        return (LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Grants the location permission and puts the device at the given place. */
    static void deviceAt(double latitude, double longitude) {
        shadowOf(TestApp.app()).grantPermissions(LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
    }

    /** The detail opened with the intent a message builds (type 2 + orderId), once loaded. */
    static OrderDetailActivity openDetail(String mobile, String password, long id) {
        TestApp.saveSession(mobile, password);
        TestApp.launch(new Intent(TestApp.app(), OrderDetailActivity.class).putExtra("type", 2).putExtra("orderId", id));
        return waitForDetail(id);
    }

    static OrderDetailActivity waitForDetail(long id) {
        TestApp.waitFor("the detail of " + id, () -> TestApp.top() instanceof OrderDetailActivity
                && ((OrderDetailActivity) TestApp.top()).order != null
                && ((OrderDetailActivity) TestApp.top()).order.getId() == id
                && !((OrderDetailActivity) TestApp.top()).progressHud.isShowing());
        return (OrderDetailActivity) TestApp.top();
    }

    /** The texts of every dialog still showing, also those under a later one. */
    static String showingDialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append('[').append(TestApp.texts(dialog.getWindow().getDecorView())).append(']');
            }
        }
        return out.toString();
    }

    /** The first visible view with the id under root. */
    static View visible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
