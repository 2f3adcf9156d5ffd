/*
 * Signs in and out through the API. On success it updates UserManager's user and then emits the
 * matching LoginEvents signal. Failures only set the inherited error LiveData.
 */
package com.mibelia.tv.modules.loginregister.login.vm

import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.network.login
import app.network.logout
import com.mibelia.tv.lib.base.BaseViewModel
import events.LoginEvents
import kotlinx.coroutines.launch
import user.UserManager

class LoginVm : BaseViewModel() {

    fun login(account: String, password: String) {
        viewModelScope.launch {
            // The handler runs only for a successful reply with non-null data, so UserManager is
            // written before listeners hear of the login.
            request({ ApiClient.service.login(account, password) }, {
                UserManager.INSTANCE.userInfo = it
                LoginEvents.emitLogin()
            })
        }
    }

    fun logout() {
        viewModelScope.launch {
            // For the user to be cleared, the logout reply must succeed and carry non-null data.
            request({ ApiClient.service.logout() }, {
                UserManager.INSTANCE.userInfo = null
                LoginEvents.emitLogout()
            })
        }
    }
}
