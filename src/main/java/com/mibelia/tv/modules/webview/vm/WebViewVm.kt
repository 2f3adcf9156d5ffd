/*
 * The view model class WebViewActivity hands to BaseActivity; it adds nothing of its own.
 */
package com.mibelia.tv.modules.webview.vm

import com.mibelia.tv.lib.base.BaseViewModel

class WebViewVm : BaseViewModel()
