package app.common

import com.mibelia.tv.model.common.BaseResponse

object SafeApiCall {

    /**
     * Runs one API call; a call that throws (no connection, an HTTP error, a bad reply) gives a
     * failed response with no data instead.
     */
    suspend fun <T> execute(block: suspend () -> BaseResponse<T>): BaseResponse<T> =
        try {
            block()
        } catch (e: Exception) {
            BaseResponse(code = -1, msg = e.toString())
        }
}
