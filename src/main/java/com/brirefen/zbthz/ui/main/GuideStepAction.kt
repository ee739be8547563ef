/*
 * Sets the guide activity's step to 2 when called.
 */
package com.brirefen.zbthz.ui.main

import action.GuideAction

/**
 * @description 把引导页的 step 设为 2
 */
class GuideStepAction(val activity:UserGuideActivity) : GuideAction {

    override fun call() {
        activity.step = 2
    }
}
