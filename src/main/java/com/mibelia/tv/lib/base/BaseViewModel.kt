package com.mibelia.tv.lib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SafeApiCall
import com.mibelia.tv.model.common.BaseResponse

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData(false)

    /**
     * The message of the last failed request; null after a successful one.
     */
    val error = MutableLiveData<String?>()

    /**
     * Runs one API call on the main thread's coroutine; a successful reply's data goes to handler.
     */
    suspend fun <T> request(block: suspend () -> BaseResponse<T>, handler: (T) -> Unit, showLoading: Boolean = false) {
        if (showLoading) loading.value = true
        val response = SafeApiCall.execute(block)
        if (showLoading) loading.value = false
        val data = response.data
        if (response.isSuccess() && data != null) {
            error.value = null
            handler(data)
        } else {
            error.value = response.msg
        }
    }
}
