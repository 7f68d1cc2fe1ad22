/*
 * Data binding adapters that let layout XML load a URL into a WebView and set its WebViewClient
 * and WebChromeClient. Each adapter does nothing on null, and the URL adapter also skips empty
 * strings, so the WebView keeps its current page or client.
 */
package com.zalrotia.framework.binding.viewadapter.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

/**
 * webView属性支持
 *
 * @param loadUrl 加载布局url
 * @param setWebViewClient 设置webView client
 * @param setWebChromeClient 设置WebChromeClient
 *
 */
@BindingAdapter("loadUrl")
fun WebView.loadJsBridgeHtml(html: String?) {
    // A null or empty value returns before loadUrl, so the page already shown stays in place.
    if (html.isNullOrEmpty()){
        return
    }
    this.loadUrl(html)
}


@BindingAdapter("setWebViewClient")
fun WebView.setWebViewClient(webViewClient: WebViewClient?) {
    if (webViewClient != null) {
        // This calls WebView's own member setWebViewClient rather than this extension, because
        // Kotlin prefers a member over an extension once the argument is smart-cast to non-null.
        this.setWebViewClient(webViewClient)
    }
}

@BindingAdapter("setWebChromeClient")
fun WebView.setBindingWebChromeClient(webChromeClient: WebChromeClient?) {
    if (webChromeClient != null) {
        this.setWebChromeClient(webChromeClient)
    }
}
