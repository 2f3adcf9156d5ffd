/*
 * Hands BaseActivity the webview_activity layout id, its binding type and WebViewVm's class. It
 * answers inject by calling the component's injectWebViewActivity with this activity, the method
 * WebViewInjector declares.
 */
package com.mibelia.tv.modules.webview

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.webview.vm.WebViewVm
import databinding.WebviewActivityBinding

interface WebViewInjector {
    fun injectWebViewActivity(webViewActivity: WebViewActivity)
}

class WebViewActivity : BaseActivity<WebviewActivityBinding, WebViewVm>(R.layout.webview_activity, WebViewVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectWebViewActivity(this)
}
