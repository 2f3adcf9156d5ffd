/*
 * A one-item row: its label and click handler are made once, when the view holder is created. Both
 * bind hooks do nothing, whatever item they are given.
 */
package com.mibelia.tv.modules.mine.more

import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Presenter
import androidx.lifecycle.lifecycleScope
import app.mine.update.CheckUpdateAction
import com.mibelia.tv.modules.main.MainActivity
import kotlinx.coroutines.launch

/**
 * The Mine screen's "more" row: its item checks for an update.
 */
class MineMoreListRowPresenter(val activity: MainActivity) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val item = TextView(parent.context).apply {
            text = "检查更新"
            isFocusable = true
        }
        item.setOnClickListener {
            // Launched in MainActivity's lifecycleScope, so a running check is cancelled when that
            // activity is destroyed.
            activity.lifecycleScope.launch { CheckUpdateAction(this@MineMoreListRowPresenter).run() }
        }
        return ViewHolder(item)
    }

    /**
     * Nothing to bind, because the label text and the handler were fixed at creation.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {}

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
