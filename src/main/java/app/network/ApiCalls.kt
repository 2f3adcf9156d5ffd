/*
 * Suspend wrappers over ApiService, one per endpoint, each returning the server's BaseResponse.
 * The callers shown run them through SafeApiCall.execute, directly or via BaseViewModel.request.
 * So a thrown network or parse error reaches them as a failed response rather than an exception.
 */
package app.network

import app.hilt.ApiService
import com.mibelia.tv.model.common.AppConfigModel
import com.mibelia.tv.model.common.BaseResponse
import com.mibelia.tv.model.common.UserInfoModel
import com.mibelia.tv.model.history.HistoryEntity
import com.mibelia.tv.model.main.model.NavModel
import com.mibelia.tv.model.notice.NoticeModel
import com.mibelia.tv.model.upgrade.VersionModel
import com.mibelia.tv.model.videodetail.SyncOfflineHistoryRequest
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ApiService's Java methods take a Continuation, so Kotlin does not see them as suspend functions:
// each of these hands the caller's continuation to the method, and Retrofit runs it as suspend.

suspend fun ApiService.getAppConfig(): BaseResponse<AppConfigModel> =
    suspendCoroutineUninterceptedOrReturn { getAppConfig(it.intercepted()) }

/**
 * When Retrofit has to wait, the call returns COROUTINE_SUSPENDED. The continuation is later
 * resumed with the parsed list or with the exception.
 */
suspend fun ApiService.getNav(): BaseResponse<List<NavModel>> =
    suspendCoroutineUninterceptedOrReturn { getNav(it.intercepted()) }

suspend fun ApiService.getTopNotice(): BaseResponse<NoticeModel> =
    suspendCoroutineUninterceptedOrReturn { getTopNotice(it.intercepted()) }

/**
 * Unlike its neighbours, this goes through ApiServiceDefaults.getVersionWithDefaults with this
 * service and the arguments exactly as written, not through getVersion directly; UpdateChecker is
 * its caller.
 */
suspend fun ApiService.getVersion(): BaseResponse<VersionModel> =
    suspendCoroutineUninterceptedOrReturn { ApiService.ApiServiceDefaults.getVersionWithDefaults(this, null, it.intercepted(), 1, null) }

/**
 * account and password are sent as given; LoginVm stores the returned user in UserManager only on
 * a successful reply.
 */
suspend fun ApiService.login(account: String, password: String): BaseResponse<UserInfoModel> =
    suspendCoroutineUninterceptedOrReturn { login(account, password, it.intercepted()) }

/**
 * LoginVm clears the stored user only when this reply succeeds and carries non-null data.
 */
suspend fun ApiService.logout(): BaseResponse<String> =
    suspendCoroutineUninterceptedOrReturn { logout(it.intercepted()) }

/**
 * AccountSync keeps the returned user only if someone is still signed in when the reply arrives.
 */
suspend fun ApiService.getUserInfo(): BaseResponse<UserInfoModel> =
    suspendCoroutineUninterceptedOrReturn { getUserInfo(it.intercepted()) }

suspend fun ApiService.getHistoryList(params: Map<String, String>): BaseResponse<List<HistoryEntity>> =
    suspendCoroutineUninterceptedOrReturn { getHistoryList(params, it.intercepted()) }

/**
 * The vod id goes in as a map of request fields, not as a bare number.
 */
suspend fun ApiService.deleteHistory(vodId: Map<String, String>): BaseResponse<String> =
    suspendCoroutineUninterceptedOrReturn { deleteHistory(vodId, it.intercepted()) }

/**
 * One request carries both the history rows and the user id.
 */
suspend fun ApiService.syncOfflineHistory(request: SyncOfflineHistoryRequest): BaseResponse<String> =
    suspendCoroutineUninterceptedOrReturn { syncOfflineHistory(request, it.intercepted()) }
