/*
 * Keeps at most one progress dialog, which Back cannot close, and shows short toasts through the
 * application context.
 */
package app.mine.update

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.Toast
import app.config.AppContext

object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        // Any earlier dialog is dismissed first, so a second show never leaves the first one on
        // screen.
        dismiss()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun showToast(text: String) {
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
