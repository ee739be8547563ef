/*
 * Full-screen activity that shows a web page whose URL and optional title come from the intent
 * extras set by start. createBinding inflates the layout and throws if the title bar, status bar
 * or web view is missing. initData then styles the status bar, configures the WebView for
 * JavaScript, DOM storage, no caching and pinch zoom, and loads the URL. The back key walks the
 * WebView history before leaving, and onDestroy tears the WebView down. A granted permission with
 * request code 99 launches the camera, which writes to a file shared through a FileProvider.
 */
package com.brirefen.zbthz.widget

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import binding.WebviewUrlBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.sdx.statusbar.statusbar.StatusBarHeightView
import java.io.File
import androidx.viewbinding.ViewBindings

open class WebviewUrlActivity : BaseActivityV<WebviewUrlBinding>() {
    // 当前点击拍照的file地址
    var imageFile: File? = null
    /**
     * Read from the "url" extra in initData, and when it is null or empty no page is loaded.
     */
    var url: String? = null

    final override fun initListeners() {}
    final override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        binding.statusBar.setBackgroundColor(getColor(R.color.white))
        binding.webview.isVerticalScrollBarEnabled = false
        val webSettings = binding.webview.settings

        // 默认是MIXED_CONTENT_NEVER_ALLOW，禁止加载HTTP资源
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 是否可以执行JavaScript脚本
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true

        webSettings.domStorageEnabled = true //可用
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        //设置屏幕自适应
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存，只从网络获取数据

        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        //获取跳转的相关信息
        val intent = intent
        url = intent.getStringExtra("url")
        // The title is applied only when the extra exists, which matches start leaving the key out
        // for a null title.
        if (intent.hasExtra("title")) {
            val title = intent.getStringExtra("title")
            binding.rlTitle.setTitleName(title)
        }
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            if (uri != null) {
                val host = uri.host
                val dataString = intent.getDataString()
                val id = uri.getQueryParameter("id")
                val path = uri.path
                val path1 = uri.encodedPath
                val queryString = uri.query
            }
        }
        if (url != null && url!!.isNotEmpty()) {
            binding.webview.loadUrl(url!!)
        }
    }

    final override fun createBinding(): WebviewUrlBinding {
        val view = layoutInflater.inflate(R.layout.activity_webview_url, null, false)
        // id always holds the view currently being looked up, so the exception names the first
        // missing one. For example, if statusBar is absent, id is R.id.statusBar when the throw
        // happens.
        var id = R.id.rl_title
        val rlTitle = ViewBindings.findChildViewById(view, id) as TitleBarLayout?
        if (rlTitle != null) {
            id = R.id.statusBar
            val statusBar = ViewBindings.findChildViewById(view, id) as StatusBarHeightView?
            if (statusBar != null) {
                id = R.id.webview
                val webview = ViewBindings.findChildViewById(view, id) as LanguagesWebView?
                if (webview != null) {
                    return WebviewUrlBinding(view as LinearLayout, rlTitle, statusBar, webview)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroy() {
        super.onDestroy()
        binding.webview.onPause()
        binding.webview.clearHistory()
        binding.webview.destroy()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed while the WebView has history, so back moves through pages
        // before the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Only the first grant result is checked, so request code 99 is expected to ask for a
            // single permission.
            99 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The photo target is image.jpg in the app's external files directory, and it is
                // overwritten on each capture.
                imageFile = File(getExternalFilesDir(null), "image.jpg")
                FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    imageFile!!
                )
                // 启动相机程序
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val outputUri = FileProvider.getUriForFile(
                    applicationContext,
                    "$packageName.fileprovider",
                    imageFile!!
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                // Request code 3 identifies this capture when its result comes back.
                startActivityForResult(intent, 3)
            } else {
                Toast.makeText(this, "相机权限禁用了。请务必开启相机权", Toast.LENGTH_SHORT).show()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            // The "url" key is always put, even with a null value, while the title is added only
            // when it is non-null.
            val bundle = Bundle()
            bundle.putString("url", url)
            if (title != null) bundle.putString("title", title)
            val intent = Intent(context, WebviewUrlActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
