/*
 * Sets up process-wide state when the app starts: the static appContext, the utility and dialog
 * libraries, the debug switches, the shared AppContext fields, a per-install identifier file and
 * the activity lifecycle callbacks.
 */
package com.brirefen.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hss01248.dialog.StyledDialog
import com.brirefen.api.utils.RetrofitSetup
import com.brirefen.api.utils.SPHelp
import lifecycle.AppActivityLifecycleCallbacks
import java.io.File
import java.util.UUID

open class BaseApp : Application() {

    companion object {
       @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        Utils.init(this)
        LogUtils.getConfig().setLogSwitch(BuildConfig.DEBUG)
        // Set here, ahead of the logging below that reads this flag.
        RetrofitSetup.debug = BuildConfig.DEBUG
        // Fills the AppContext singleton whose lateinit context AppContext.isNetworkConnected
        // reads.
        SPHelp.getInstance().apply {
            context = this@BaseApp
            packageName = this@BaseApp.packageName
            val versionName: String = packageManager.getPackageInfo(packageName, 0).versionName
        }
        // 设备标识保存在 install 文件中，不存在时用去掉横线的UUID生成
        if (RetrofitSetup.debug)
            Log.d("DeviceUidGenerator", "From uuid")
        val installFile = File(filesDir, "install")
        // The file is written only when it is absent, so the identifier survives restarts and
        // changes only after the app's data is cleared or the app is reinstalled.
        if (!installFile.exists()) {
            val uid = UUID.randomUUID().toString().replace("-", "")
            if (RetrofitSetup.debug)
                Log.d("DeviceUidGenerator", uid)
            installFile.writeText(uid)
        }
        installFile.readText()
        StyledDialog.init(this)
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
    }
}
