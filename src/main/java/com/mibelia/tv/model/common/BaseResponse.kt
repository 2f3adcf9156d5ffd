package com.mibelia.tv.model.common

/**
 * The server's reply: code 1 is success, data the payload.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null
) {
    fun isSuccess(): Boolean = code == 1
}
