/*
 * An activity that only injects itself; BaseActivity creates SettingsVm and binds the
 * settings_activity layout.
 */
package com.mibelia.tv.modules.settings

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.settings.vm.SettingsVm
import databinding.SettingsActivityBinding

/**
 * Declares the method the activity calls on ActivityComponentBase before super.onCreate.
 */
interface SettingsInjector {
    fun injectSettingsActivity(settingsActivity: SettingsActivity)
}

class SettingsActivity : BaseActivity<SettingsActivityBinding, SettingsVm>(R.layout.settings_activity, SettingsVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectSettingsActivity(this)
}
