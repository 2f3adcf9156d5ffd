/*
 * An activity that only injects itself; BaseActivity supplies AdvertImgVm and the
 * advert_img_activity layout.
 */
package com.mibelia.tv.modules.advert

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.advert.vm.AdvertImgVm
import databinding.AdvertImgActivityBinding

/**
 * Declares the injection method that the activity calls on ActivityComponentBase from
 * BaseActivity.onCreate.
 */
interface AdvertInjector {
    fun injectAdvertImgActivity(advertImgActivity: AdvertImgActivity)
}

class AdvertImgActivity : BaseActivity<AdvertImgActivityBinding, AdvertImgVm>(R.layout.advert_img_activity, AdvertImgVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectAdvertImgActivity(this)
}
