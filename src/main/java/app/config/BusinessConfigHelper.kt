/*
 * Keeps the app configuration fetched from the server and derives feature flags from it. Until a
 * refresh succeeds, the flags read a freshly constructed AppConfigModel. refreshAppConfig replaces
 * the stored config whenever the response carries data. It then either deletes the cached splash
 * image or starts a background download of the configured one.
 */
package app.config

import app.common.SafeApiCall
import app.network.ApiClient
import app.network.getAppConfig
import app.util.StringUtil
import com.mibelia.tv.model.common.AppConfigModel
import com.mibelia.tv.model.common.BaseResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

object BusinessConfigHelper {

    var appConfig: AppConfigModel = AppConfigModel()
        private set

    /**
     * Only the exact string "1" counts as enabled, so "0", an empty string or any other value
     * reads false; isRegEnabled follows the same rule.
     */
    val isHistoryEnabled: Boolean
        get() = appConfig.history_config.type == "1"

    val isRegEnabled: Boolean
        get() = appConfig.reg_config.active_reg_status == "1"

    suspend fun refreshAppConfig() {
        val response: BaseResponse<AppConfigModel> = SafeApiCall.execute {
            ApiClient.service.getAppConfig()
        }
        // When the response has no data, the previous config and splash file stay as they were.
        response.data?.also {
            appConfig = it
            if (StringUtil.isEmpty(it.img_config.splash_img)) {
                // No splash image configured: remove the cached one
                val file = File(AppContext.get().getExternalFilesDir("imgs"), "/splash_img.png")
                if (file.exists()) file.delete()
            } else {
                val splashUrl = it.img_config.splash_img
                // The download runs on GlobalScope, so refreshAppConfig returns without waiting
                // for the image, and the download is not cancelled with the caller's scope.
                GlobalScope.launch {
                    downloadSplashImage(splashUrl)
                }
            }
        }
    }

    /**
     * Saves the configured splash image as imgs/splash_img.png; a failed download keeps the old file.
     */
    private suspend fun downloadSplashImage(url: String) = withContext(Dispatchers.IO) {
        runCatching {
            ApiClient.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) {
                    // writeBytes replaces the whole file, so a new image fully overwrites the
                    // previous splash.
                    File(AppContext.get().getExternalFilesDir("imgs"), "splash_img.png").writeBytes(response.body()!!.bytes())
                }
            }
        }
    }
}
