/*
 * Observes SplashVm.configReady and then asks for a refresh. The first value moves on to
 * MainActivity and closes this screen, whatever the refresh returned.
 */
package com.mibelia.tv.modules.splash

import android.content.Intent
import android.os.Bundle
import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.main.MainActivity
import com.mibelia.tv.modules.splash.vm.SplashVm
import databinding.SplashActivityBinding

interface SplashInjector {
    fun injectSplashActivity(splashActivity: SplashActivity)
}

/**
 * The launcher: once the app config is refreshed, MainActivity opens.
 */
class SplashActivity : BaseActivity<SplashActivityBinding, SplashVm>(R.layout.splash_activity, SplashVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectSplashActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // vm exists only after BaseActivity.onCreate has run, so this call comes first.
        super.onCreate(savedInstanceState)
        vm.configReady.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            // finish takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }
        // Started after the observer is registered; LiveData would still deliver a value set
        // earlier.
        vm.refreshConfig()
    }
}
