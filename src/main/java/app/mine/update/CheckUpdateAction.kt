/*
 * Runs a manual update check. It shows a loading dialog on the presenter's activity, awaits
 * UpdateChecker, toasts whether a newer version exists, then dismisses the dialog.
 */
package app.mine.update

import com.mibelia.tv.modules.mine.more.MineMoreListRowPresenter

class CheckUpdateAction(private val presenter: MineMoreListRowPresenter) {

    suspend fun run() {
        LoadingDialog.show(presenter.activity)
        val hasUpdate = UpdateChecker.checkUpdate(presenter.activity)
        LoadingDialog.showToast(
            if (hasUpdate) "发现新版本" else "您的软件已经是最新版本"
        )
        LoadingDialog.dismiss()
    }
}
