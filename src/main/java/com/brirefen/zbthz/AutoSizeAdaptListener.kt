/*
 * Adjusts AutoSize's global configuration just before each activity is adapted: it rereads the
 * real screen size and picks the design width by orientation. The after-hook does nothing.
 * AutoSizeConfig is a shared singleton, so the values written here hold for every later adaptation
 * until the next call.
 */
package com.brirefen.zbthz

import android.app.Activity
import android.content.res.Configuration

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

// The AutoSize adapt-listener role (mode 15) of the merged class; its other roles, copies of
// library internals that nothing here reaches, stay in src/unbuilt (see README).
class AutoSizeAdaptListener(@JvmField val mode: Int) : onAdaptListener {

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }

    /**
     * Refreshes the shared screen size before every adaptation, so a rotation is picked up. Index
     * 0 is the width and 1 the height. Landscape uses design width 812 dp; any other orientation
     * uses 375.
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        val screenSize = ScreenUtils.getScreenSize(activity)
        AutoSizeConfig.getInstance().screenWidth = screenSize[0]
        AutoSizeConfig.getInstance().screenHeight = screenSize[1]
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().designWidthInDp = 812
        } else {
            AutoSizeConfig.getInstance().designWidthInDp = 375
        }
    }
}
