/*
 * Preconfigures a WebView in its constructor, so every instance starts with JavaScript and DOM
 * storage on, the database off, and no cache.
 */
package com.brirefen.zbthz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class LanguagesWebView extends WebView
{
    public LanguagesWebView(Context context)
    {
        this(context, null);
    }

    public LanguagesWebView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LanguagesWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        WebSettings settings = getSettings();

        // JavaScript, and its ability to open windows without a user gesture, are both enabled;
        // pages relying on scripts or pop-ups need these.
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // With overview mode and single-column layout, wide pages are fitted to the view width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes each load fetch from the network rather than reuse cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

}
