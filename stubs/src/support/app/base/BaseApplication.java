// Stand-in for the base Application class of the app's support library (support.app.base).
package support.app.base;

import android.app.Application;

public class BaseApplication extends Application {
}
