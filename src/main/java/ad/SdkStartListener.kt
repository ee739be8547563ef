/*
 * Handles the ad SDK start result; success and failure both resume the activity's launch with its
 * current launchState.
 */
package ad

import android.util.Log
import app.view.CompositeDelegate
import com.brirefen.zbthz.ui.main.UserGuideActivity
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.status.SDKStatus
import listener.AdStartCallback

class SdkStartListener(val activityRef: AdStartCallback) : GDTAdSdk.OnStartListener{
    override fun onStartFailed(e: Exception) {
        Log.e("gdt onStartFailed:",e.toString())
        // Throws ClassCastException unless activityRef is a CompositeDelegate whose target is a
        // UserGuideActivity.
        val activity = (activityRef as CompositeDelegate).target as UserGuideActivity
        activity.continueLaunch(activity.launchState)
    }

    override fun onStartSuccess() {
        Log.i("TTAdManagerHolder", "success: 版本：" + SDKStatus.getIntegrationSDKVersion())
        val activity = (activityRef as CompositeDelegate).target as UserGuideActivity
        activity.continueLaunch(activity.launchState)
    }
}
