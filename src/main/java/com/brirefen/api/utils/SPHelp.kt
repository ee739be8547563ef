/*
 * Reads and writes typed values in one of two private SharedPreferences files, chosen by a
 * Boolean. The type is picked from the runtime class name of the value or default. It also returns
 * the AppContext singleton and shows toasts, and its debug logging only runs when
 * RetrofitSetup.debug is set.
 */
package com.brirefen.api.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.blankj.utilcode.util.ToastUtils

object SPHelp {
    fun log(msg:String){
        if(RetrofitSetup.debug)
            Log.d("Retrofit", msg)
    }
    enum class SPFile(){
        APP,USER
    }

    @JvmStatic
    fun getInstance(): AppContext {
        return AppContext.instance
    }

    /**
     * The getter is picked from the default's boxed class name, so 0 gives Integer and getInt, and
     * 0L gives Long and getLong. Any other type, such as Double, returns null without reading. The
     * default is the fallback when the key is absent, and the !! throws if getPrefs yields null.
     */
    fun get(context: Context, useUserFile: Boolean, key: String, default: Any): Any? {
        var sp = getPrefs(context, if(useUserFile) SPFile.USER else  SPFile.APP)
        var typeName = default::class.java.simpleName
        if (RetrofitSetup.debug)
            Log.d("KSPHelp", "Get typeName is $typeName")
        return when (typeName) {
            "String" -> sp?.getString(key, default.toString())!!
            "Integer" -> sp?.getInt(key, default.toString().toInt())!!
            "Long" -> sp?.getLong(key, default.toString().toLong())!!
            "Float" -> sp?.getFloat(key, default.toString().toFloat())!!
            "Boolean" -> sp?.getBoolean(key, default.toString().toBoolean())!!
            else -> null
        }
    }

    /**
     * The file name is the lowercased enum name, so APP maps to app and USER maps to user.
     */
    fun getPrefs(context: Context, file: SPFile): SharedPreferences? {
        if (RetrofitSetup.debug)
            Log.d("KSPHelp", "The Pref of name is ${file.name.lowercase()}.")
        return context.getSharedPreferences(
            file.name.lowercase(),
            Context.MODE_PRIVATE
        )
    }

    /**
     * Works like get: a value of an unlisted type writes nothing, yet apply still runs on the
     * empty edit.
     */
    fun put(context: Context, isUser: Boolean, key: String, value: Any) {
        val sp = getPrefs(context, if(isUser) SPFile.USER else  SPFile.APP)
        val edit = sp?.edit()
        val typeName = value::class.java.simpleName
        if (RetrofitSetup.debug)
            Log.d("KSPHelp", "Set typeName is $typeName")
        when (typeName) {
            "String" -> edit?.putString(key, value.toString())
            "Integer" -> edit?.putInt(key, value.toString().toInt())
            "Long" -> edit?.putLong(key, value.toString().toLong())
            "Float" -> edit?.putFloat(key, value.toString().toFloat())
            "Boolean" -> edit?.putBoolean(key, value.toString().toBoolean())
            else -> null
        }
        edit?.apply()
    }

    fun showToast(msg:String?){
        try {
            ToastUtils.showShort(msg)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
