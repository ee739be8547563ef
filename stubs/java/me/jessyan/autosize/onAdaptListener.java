/* Stand-in for AutoSize (me.jessyan.autosize), which no registry serves: it keeps the screen and design sizes and the adapt listener that the app sets. */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
