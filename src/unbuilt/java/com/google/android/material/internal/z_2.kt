/*
 * One class serves many unrelated callback interfaces, and the integer mode fixed at construction
 * chooses what the single-argument call, the vararg call and B do. Modes 16, 17 and 19 serve
 * lifecycle binding: they sort errors and map an event to the event that ends it. Modes 26 to 28
 * and unmatched modes touch a hook and return the value unchanged, while modes 2 to 9 choose a
 * collection type. The other overrides ignore mode, and instances hold no state besides it.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.app.Activity

import androidx.appcompat.app.t0_2

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.k_2
import com.trello.rxlifecycle.OutsideLifecycleException
import com.trello.rxlifecycle.android.ActivityEvent

import digest.DigestHolder
import digest.DigestUpdater
import functions.PairFunction
import functions.SingleArgFunction
import functions.VarArgFunction
import hooks.HookRegistry
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.UrlModel
import loading.WrappingLoader
import pool.InstanceFactory
import store.FileStore
import store.StoreKey

import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

// Every implemented callback picks its behaviour from [mode].
class z_2(@JvmField val mode: Int) : k_2, FileStore, DigestUpdater, InstanceFactory,
    onAdaptListener, SingleArgFunction, VarArgFunction, PairFunction, LoaderFactory {

    /**
     * Both arguments are ignored, and the object gets mode 0, which falls to the else branch of
     * every when.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(0)

    /**
     * A null or wrong-typed value fails the cast in whichever branch the mode selects.
     */
    override fun call(value: Any?): Any? = when (mode) {
        16 -> {
            val throwable = value as Throwable
            // Leaving the lifecycle counts as handled and yields true. Other errors propagate:
            // unchecked ones as they are, checked ones wrapped in RuntimeException.
            if (throwable is OutsideLifecycleException) {
                true
            } else {
                if (throwable is RuntimeException) throw throwable
                if (throwable is Error) throw throwable
                throw RuntimeException(throwable)
            }
        }

        17 -> {
            val result = value as Boolean
            result
        }

        19 -> {
            val lastEvent = value as ActivityEvent
            // Maps the latest event to the one that ends it; for example, RESUME gives PAUSE and
            // START gives STOP. After DESTROY there is nothing left to bind to.
            when (lastEvent) {
                ActivityEvent.CREATE -> ActivityEvent.DESTROY
                ActivityEvent.START -> ActivityEvent.STOP
                ActivityEvent.RESUME -> ActivityEvent.PAUSE
                ActivityEvent.PAUSE -> ActivityEvent.STOP
                ActivityEvent.STOP -> ActivityEvent.DESTROY

                ActivityEvent.DESTROY -> throw OutsideLifecycleException(
                    "Cannot bind to Activity lifecycle when outside of it."
                )

                else -> throw UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented")
            }
        }

        26 -> {
            val throwable = value as Throwable
            // The hook is fetched and its class read, but the result is discarded, so the input
            // comes back unchanged.
            HookRegistry.instance.errorHook().javaClass
            throwable
        }

        27 -> {
            val item = value as rx.j_2
            HookRegistry.instance.streamHook().javaClass
            item
        }

        28 -> {
            val item = value as rx.r_2
            HookRegistry.instance.resultHook().javaClass
            item
        }

        else -> {
            val item = value as rx.f_2
            HookRegistry.instance.errorHook().javaClass
            item
        }
    }

    /**
     * Each mode demands an exact count: 9 for mode 20, then 5, 6 and 7 for modes 21 to 23, and 8
     * for any other mode. A mismatch throws IllegalArgumentException before any argument is read.
     */
    override fun call(vararg args: Any?): Any? = when (mode) {
        20 -> {
            if (args.size != 9) {
                throw IllegalArgumentException("Func9 expecting 9 arguments.")
            }
            val arg0 = args[0]
            val arg1 = args[1]
            val arg2 = args[2]
            val arg3 = args[3]
            val arg4 = args[4]
            val arg5 = args[5]
            val arg6 = args[6]
            val arg7 = args[7]
            val arg8 = args[8]
            throw NullPointerException()
        }

        21 -> {
            if (args.size != 5) {
                throw IllegalArgumentException("Func5 expecting 5 arguments.")
            }
            val arg0 = args[0]
            val arg1 = args[1]
            val arg2 = args[2]
            val arg3 = args[3]
            val arg4 = args[4]
            throw NullPointerException()
        }

        22 -> {
            if (args.size != 6) {
                throw IllegalArgumentException("Func6 expecting 6 arguments.")
            }
            val arg0 = args[0]
            val arg1 = args[1]
            val arg2 = args[2]
            val arg3 = args[3]
            val arg4 = args[4]
            val arg5 = args[5]
            throw NullPointerException()
        }

        23 -> {
            if (args.size != 7) {
                throw IllegalArgumentException("Func7 expecting 7 arguments.")
            }
            val arg0 = args[0]
            val arg1 = args[1]
            val arg2 = args[2]
            val arg3 = args[3]
            val arg4 = args[4]
            val arg5 = args[5]
            val arg6 = args[6]
            throw NullPointerException()
        }

        else -> {
            if (args.size != 8) {
                throw IllegalArgumentException("Func8 expecting 8 arguments.")
            }
            val arg0 = args[0]
            val arg1 = args[1]
            val arg2 = args[2]
            val arg3 = args[3]
            val arg4 = args[4]
            val arg5 = args[5]
            val arg6 = args[6]
            val arg7 = args[7]
            throw NullPointerException()
        }
    }

    /**
     * Each call returns a new empty container, so callers never share one; for example, mode 5
     * gives an insertion-ordered LinkedHashMap and mode 0 an ArrayList.
     */
    override fun B(): Any? = when (mode) {
        2 -> {
            // Modes 2, 4 and 7 sort by natural ordering, so elements must be mutually comparable.
            ConcurrentSkipListMap<Any?, Any?>()
        }

        3 -> {
            // ConcurrentHashMap rejects null keys and values.
            java.util.concurrent.ConcurrentHashMap<Any?, Any?>()
        }

        4 -> {
            java.util.TreeMap<Any?, Any?>()
        }

        5 -> {
            LinkedHashMap<Any?, Any?>()
        }

        6 -> {
            LinkedTreeMap<Any?, Any?>()
        }

        7 -> {
            java.util.TreeSet<Any?>()
        }

        8 -> {
            LinkedHashSet<Any?>()
        }

        9 -> {
            ArrayDeque<Any?>()
        }

        else -> {
            ArrayList<Any?>()
        }
    }

    /**
     * The digest, store and after-adapt callbacks do nothing, and fileFor always answers null.
     */
    override fun update(bytes: ByteArray?, value: Any?, messageDigest: MessageDigest?) {
    }

    override fun fileFor(key: StoreKey?): File? {
        return null
    }

    override fun put(key: StoreKey?, entry: t0_2?) {
    }

    /**
     * Returns a boxed Boolean from second.equals(first); for example, ("a", "a") gives true. A
     * null second throws NullPointerException.
     */
    override fun apply(first: Any?, second: Any?): Any {
        return second!!.equals(first)
    }

    /**
     * Each call wraps a fresh MessageDigest, so holders never share digest state. The checked
     * lookup failure is rethrown unchecked.
     */
    override fun create(): Any {
        try {
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }

    /**
     * Feeds the real screen size into AutoSizeConfig before each adaptation, reading index 0 as
     * width and index 1 as height.
     */
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        val screenSize = ScreenUtils.getScreenSize(activity)
        val instance = AutoSizeConfig.getInstance()
        instance.screenWidth = screenSize[0]
        val instance2 = AutoSizeConfig.getInstance()
        instance2.screenHeight = screenSize[1]
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape uses a design width
        // of 812 dp and every other orientation 375 dp.
        if (activity.resources.configuration.orientation == 2) {
            AutoSizeConfig.getInstance().designWidthInDp = 812
        } else {
            AutoSizeConfig.getInstance().designWidthInDp = 375
        }
    }

    /**
     * Wraps the registry's loader for UrlModel to InputStream in a WrappingLoader with the
     * argument 1.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return WrappingLoader(registry.loaderFor(UrlModel::class.java, InputStream::class.java), 1)
    }
}
