package app.store

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

/**
 * 应用商店工具类
 */
object AppStoreUtils {

    // 国内主流应用商店包名
    @JvmField
    val storePackages = linkedMapOf(
        "huawei" to listOf("com.huawei.appmarket"),
        "xiaomi" to listOf("com.xiaomi.market"),
        "oppo" to listOf("com.heytap.market", "com.oppo.market"),
        "vivo" to listOf("com.bbk.appstore"),
        "samsung" to listOf("com.sec.android.app.samsungapps"),
        "meizu" to listOf("com.meizu.mstore"),
        "lenovo" to listOf("com.lenovo.leos.appstore"),
        "zte" to listOf("zte.com.market"),
        "nubia" to listOf("cn.nubia.appstore"),
        "tencent" to listOf("com.tencent.android.qqdownloader"),
        "360" to listOf("com.qihoo.appstore"),
        "baidu" to listOf("com.baidu.appsearch")
    )

    /**
     * 在应用商店中打开应用
     */
    @JvmStatic
    fun openInAppStore(context: Context, packageName: String) {
        // Lowercasing plus contains makes matching case-insensitive and partial, so a brand
        // "HUAWEI" matches "huawei".
        val manufacturer = Build.BRAND.lowercase()

        // 根据手机品牌选择对应的应用商店
        val storePackage = when {
            // The first matching branch wins, and any brand outside these five leaves storePackage
            // null.
            manufacturer.contains("huawei") -> storePackages["huawei"]
            manufacturer.contains("xiaomi") -> storePackages["xiaomi"]
            manufacturer.contains("oppo") -> storePackages["oppo"]
            manufacturer.contains("vivo") -> storePackages["vivo"]
            manufacturer.contains("samsung") -> storePackages["samsung"]
            else -> null
        }

        try {
            val uri = Uri.parse("market://details?id=$packageName")
            // Only the first package in the list is tried here; for oppo that is
            // com.heytap.market.
            val storePackageName = storePackage?.get(0)

            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                storePackageName?.let {
                    setPackage(it)
                }
            }

            // Checking with resolveActivity first means a store that is not installed leads to a
            // fallback instead of ActivityNotFoundException.
            if (context.packageManager.resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent)
            } else {
                // 如果某个商店不存在，尝试OPPO的备用包名
                if (storePackageName == "com.heytap.market" && (storePackage?.size ?: 0) > 1) {
                    // Only an oppo brand reaches this branch; it retries the same URI with the
                    // second entry, com.oppo.market.
                    val fallbackIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage(storePackage!![1])
                    }
                    if (context.packageManager.resolveActivity(fallbackIntent,
                            PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(fallbackIntent)
                        // Returning here keeps a successful fallback from also opening the
                        // browser.
                        return
                    }
                }
                // Reached when neither the chosen store nor OPPO's second package resolves the
                // intent.
                openInBrowser(context, packageName)
            }
        } catch (e: Exception) {
            // Any exception from parsing or starting the intent is logged, and the browser page is
            // then tried.
            Log.e("AppStoreUtils", "跳转失败", e)
            openInBrowser(context, packageName)
        }
    }

    /**
     * 在浏览器中打开应用商店页面
     */
    @JvmStatic
    fun openInBrowser(context: Context, packageName: String, errorCallback: ((Exception) -> Unit)? = null) {
        // errorCallback defaults to null, which keeps the two-argument call used by openInAppStore
        // valid.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // No resolve check is made here, so a device with no browser throws, and the catch
            // below handles it.
            context.startActivity(intent)
        } catch (e: Exception) {
            // When a callback is given it receives the exception instead of the log, never both.
            if (errorCallback!=null){
                errorCallback.invoke(e)
            }else{
                Log.e("AppStoreUtils", "网页跳转失败", e)
            }
        }
    }
}
