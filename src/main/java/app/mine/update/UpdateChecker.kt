package app.mine.update

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.common.SafeApiCall
import app.network.ApiClient
import app.network.getVersion

object UpdateChecker {

    /**
     * Shows the newest version's text and returns true when the server's version code is above
     * this app's; otherwise, or when the server does not answer, returns false.
     */
    suspend fun checkUpdate(activity: FragmentActivity): Boolean {
        val version = SafeApiCall.execute { ApiClient.service.getVersion() }.data ?: return false
        @Suppress("DEPRECATION")
        val current = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        if (version.version_code <= current) return false
        AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage(version.content)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        return true
    }
}
