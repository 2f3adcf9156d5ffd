/*
 * An activity that only injects itself; BaseActivity creates StartAdvertVm and binds the
 * start_advert_activity layout.
 */
package com.mibelia.tv.modules.start

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.start.vm.StartAdvertVm
import databinding.StartAdvertActivityBinding

/**
 * Declares the injection method that StartAdvertActivity calls on ActivityComponentBase from
 * BaseActivity.onCreate, before super.onCreate.
 */
interface StartInjector {
    fun injectStartAdvertActivity(startAdvertActivity: StartAdvertActivity)
}

class StartAdvertActivity : BaseActivity<StartAdvertActivityBinding, StartAdvertVm>(R.layout.start_advert_activity, StartAdvertVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectStartAdvertActivity(this)
}
