/*
 * Hands BaseActivity the video_detail_activity layout id, its binding type and VideoDetailVm's
 * class. It answers inject by calling the component's injectVideoDetailActivity with this
 * activity, the method VideoDetailInjector declares.
 */
package com.mibelia.tv.modules.videodetail

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.videodetail.vm.VideoDetailVm
import databinding.VideoDetailActivityBinding

interface VideoDetailInjector {
    fun injectVideoDetailActivity(videoDetailActivity: VideoDetailActivity)
}

class VideoDetailActivity : BaseActivity<VideoDetailActivityBinding, VideoDetailVm>(R.layout.video_detail_activity, VideoDetailVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectVideoDetailActivity(this)
}
