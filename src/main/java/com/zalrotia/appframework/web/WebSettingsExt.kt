package com.zalrotia.appframework.web

import android.annotation.SuppressLint
import android.net.Uri
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zalrotia.appframework.ConfigConst

/**
 * Opens [url] in this web view with JavaScript on; links stay in the view. Only the app's own
 * pages (on [ConfigConst.WEB_HOST]) get [viewModel] as the page's "android" object.
 */
@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.openWith(viewModel: WebViewViewModel, url: String) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadWithBridge(viewModel, url)
            return true
        }
    }
    loadWithBridge(viewModel, url)
}

/** The bridge added or removed here applies to the page that this load brings. */
@SuppressLint("JavascriptInterface")
private fun WebView.loadWithBridge(viewModel: WebViewViewModel, url: String) {
    if (Uri.parse(url).host == Uri.parse(ConfigConst.WEB_HOST).host) {
        addJavascriptInterface(viewModel, "android")
    } else {
        removeJavascriptInterface("android")
    }
    loadUrl(url)
}
