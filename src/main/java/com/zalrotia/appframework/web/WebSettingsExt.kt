package com.zalrotia.appframework.web

import android.annotation.SuppressLint
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Opens [url] in this web view with JavaScript on and [viewModel] as the page's "android" object;
 * links stay in the view.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
internal fun WebView.openWith(viewModel: WebViewViewModel, url: String) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    addJavascriptInterface(viewModel, "android")
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
    loadUrl(url)
}
