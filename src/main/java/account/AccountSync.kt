package account

import app.common.SafeApiCall
import app.database.DatabaseHolder
import app.network.ApiClient
import app.network.getUserInfo
import user.UserManager

object AccountSync {

    /**
     * While a user is signed in, refreshes their info from the server.
     */
    suspend fun sync() {
        if (!DatabaseHolder.isLoggedIn()) return
        val response = SafeApiCall.execute { ApiClient.service.getUserInfo() }
        val user = response.data
        // A sign-out while the request was out wins.
        if (response.isSuccess() && user != null && DatabaseHolder.isLoggedIn()) UserManager.INSTANCE.userInfo = user
    }
}
