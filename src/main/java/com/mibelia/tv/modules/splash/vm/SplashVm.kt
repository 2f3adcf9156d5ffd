/*
 * Runs refreshAppConfig in viewModelScope and sets configReady to true once it returns. If the
 * view model is cleared first, the coroutine is cancelled and the value is never set.
 */
package com.mibelia.tv.modules.splash.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.BusinessConfigHelper
import com.mibelia.tv.lib.base.BaseViewModel
import kotlinx.coroutines.launch

class SplashVm : BaseViewModel() {
    val configReady = MutableLiveData<Boolean>()

    fun refreshConfig() {
        viewModelScope.launch {
            BusinessConfigHelper.refreshAppConfig()
            configReady.value = true
        }
    }
}
