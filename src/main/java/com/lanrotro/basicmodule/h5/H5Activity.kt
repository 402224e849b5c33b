/*
 * A web screen that loads the url extra into its WebView and closes when the toolbar back button
 * is tapped. It needs no data or response setup, so those hooks return Unit.
 */
package com.lanrotro.basicmodule.h5

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseActivity

/** Shows the page of the "url" extra; links open inside the same WebView. */
@Route(path = "/basic_module/H5Activity")
class H5Activity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_h5

    override fun initSuperData() = Unit

    override fun initData() = Unit

    override fun initView() {
        val webView: WebView = findViewById(R.id.wv_h5)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        // loadUrl takes a non-null String, so a missing extra becomes an empty string.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initListener() {
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
    }

    override fun initResponseListener() = Unit
}
