/*
 * Makes one request for the top notice through SafeApiCall and shows it with TopNoticeDialog. The
 * constructor's activity serves both for the top-activity check and as the dialog's fragment
 * manager host.
 */
package app.notice

import app.common.SafeApiCall
import app.network.ApiClient
import app.network.getTopNotice
import androidx.fragment.app.FragmentActivity
import com.mibelia.tv.model.common.BaseResponse
import com.mibelia.tv.model.notice.NoticeModel
import com.blankj.utilcode.util.ActivityUtils

/**
 * Loads and displays the top notice dialog if available and this activity is still the top activity.
 */
class TopNoticeLoader(private val activity: FragmentActivity) {

    suspend fun load() {
        val response: BaseResponse<NoticeModel> = SafeApiCall.execute {
            ApiClient.service.getTopNotice()
        }
        val notice = response.data
        // A success status alone is not enough: the data must also be non-null, otherwise nothing
        // is shown.
        if (response.isSuccess() && notice != null) {
            // Compares class names only, so another instance of the same activity class on top
            // still passes.
            if (ActivityUtils.getTopActivity().componentName.className == activity.componentName.className) {
                val dialog = TopNoticeDialog(notice, activity)
                dialog.show(activity.supportFragmentManager, TopNoticeDialog::class.java.name)
            }
        }
    }
}
