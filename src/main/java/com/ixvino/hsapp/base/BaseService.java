/*
 * Plain Service base; onBind returns null, so it offers no binding interface and can only be
 * started.
 */
package com.ixvino.hsapp.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseService extends Service {

    public BaseService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
