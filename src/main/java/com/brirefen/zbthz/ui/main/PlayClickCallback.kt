package com.brirefen.zbthz.ui.main

import rx.functions.Action1

class PlayClickCallback(val callback: (Any?) -> Unit, val index: Int) : Action1<Any?> {
    override fun call(t: Any?) {
        // All branches forward t unchanged, so index has no effect.
        when(index){
            0 -> callback.invoke(t)
            1 -> callback.invoke(t)
            2 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }
}
