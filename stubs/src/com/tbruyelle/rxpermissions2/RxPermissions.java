// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): runtime permission requests as an RxJava 2 Observable<Boolean>.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * request(...) emits one value, true only when every permission is granted, then completes.
 * Nothing happens until it is subscribed; the constructors only keep the host, so they may run in
 * field initialisers. Permissions already granted give true at once; otherwise a headless
 * support fragment asks the system for the missing ones and the answer comes from its
 * onRequestPermissionsResult.
 *
 * In a Robolectric test:
 * - grant: {@code shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)}
 *   before the request; the subscriber then gets true synchronously.
 * - refuse (or grant later): leave the permission ungranted, let the request run, idle the main
 *   looper, then answer the system's request screen that the activity started:
 *   <pre>
 *   ShadowActivity sa = shadowOf(activity);
 *   Intent ask = sa.getNextStartedActivityForResult().intent;   // action android.content.pm.action.REQUEST_PERMISSIONS
 *   String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
 *   int[] results = new int[names.length];
 *   Arrays.fill(results, PackageManager.PERMISSION_DENIED);      // or PERMISSION_GRANTED
 *   sa.receiveResult(ask, Activity.RESULT_OK, new Intent()
 *       .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
 *       .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
 *   </pre>
 *   The subscriber then gets false (or true). This goes through Activity's own result path,
 *   which also ends the activity's pending request; calling activity.onRequestPermissionsResult(
 *   sa.getLastRequestedPermission().requestCode, ...) directly works for one answer, but the
 *   activity then still counts a request as pending and answers its next request with an empty
 *   (denied) result.
 */
public class RxPermissions {

    static final String FRAGMENT_TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                FragmentActivity host = activity != null ? activity : fragment.getActivity();
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                requestFragment(host).request(missing.toArray(new String[0]), new RxPermissionsFragment.Callback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        emitter.onNext(allGranted);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private static RxPermissionsFragment requestFragment(FragmentActivity host) {
        FragmentManager manager = host.getSupportFragmentManager();
        RxPermissionsFragment existing = (RxPermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (existing != null) {
            return existing;
        }
        RxPermissionsFragment created = new RxPermissionsFragment();
        manager.beginTransaction().add(created, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return created;
    }
}
