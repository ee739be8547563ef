/*
 * Adapts a Kotlin function to RxJava 1's Action1 so it can be passed straight to subscribe. Each
 * emitted value reaches the function unchanged, and the index given at construction is kept as a
 * public field beside it.
 */
package com.brirefen.zbthz.ui.main

import rx.functions.Action1

class MenuClickCallback(val callback: (Any?) -> Unit, val index: Int) : Action1<Any?> {
    override fun call(t: Any?) {
        // Every branch, the else branch included, invokes callback with t. Indexes 0 through 28
        // and any other value, negative ones too, therefore give the same result; for example,
        // index 21 and index 99 both forward a click event as it is.
        when(index){
            0 -> {
                callback.invoke(t)
            }
            1 -> {
                callback.invoke(t)
            }
            2 -> {
                callback.invoke(t)
            }
            3 -> {
                callback.invoke(t)
            }
            4 -> {
                callback.invoke(t)
            }
            5 -> {
                callback.invoke(t)
            }
            6 -> {
                callback.invoke(t)
            }
            7 -> {
                callback.invoke(t)
            }
            8 -> {
                callback.invoke(t)
            }
            9 -> {
                callback.invoke(t)
            }
            10 -> {
                callback.invoke(t)
            }
            11 -> {
                callback.invoke(t)
            }
            12 -> {
                callback.invoke(t)
            }
            13 -> {
                callback.invoke(t)
            }
            14 -> {
                callback.invoke(t)
            }
            15 -> {
                callback.invoke(t)
            }
            16 -> {
                callback.invoke(t)
            }
            17 -> {
                callback.invoke(t)
            }
            18 -> callback.invoke(t)
            19 -> callback.invoke(t)
            20 -> callback.invoke(t)
            21 -> callback.invoke(t)
            22 -> callback.invoke(t)
            23 -> callback.invoke(t)
            24 -> callback.invoke(t)
            25 -> callback.invoke(t)
            26 -> callback.invoke(t)
            27 -> callback.invoke(t)
            28 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }

}
