/*
 * The view model class VideoDetailActivity hands to BaseActivity; it adds nothing.
 */
package com.mibelia.tv.modules.videodetail.vm

import com.mibelia.tv.lib.base.BaseViewModel

class VideoDetailVm : BaseViewModel()
