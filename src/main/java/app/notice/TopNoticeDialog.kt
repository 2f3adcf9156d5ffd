/*
 * Shows a notice in an alert, with its title as the dialog title, its content as the message, and
 * one OK button that closes it.
 */
package app.notice

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.mibelia.tv.model.notice.NoticeModel

class TopNoticeDialog(private val notice: NoticeModel, private val activity: FragmentActivity) : DialogFragment() {

    /**
     * The AlertDialog is built on the activity passed to the constructor, not on the fragment's
     * own context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(activity)
        .setTitle(notice.title)
        .setMessage(notice.content)
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
