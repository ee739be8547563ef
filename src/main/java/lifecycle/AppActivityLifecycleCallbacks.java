/*
 * An application-wide activity callback that writes a debug line with the activity's simple class
 * name when an activity is created and when it is destroyed. The other lifecycle events are
 * accepted and ignored. It only takes effect once registered with the Application.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

/**
 * Logs the screens as they open and close.
 */
public final class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Both values go into one debug line, e.g. onActivityCreated with UserGuideActivity.
        LogUtils.d("onActivityCreated", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.d("onActivityDestroyed", activity.getClass().getSimpleName());
    }
}
