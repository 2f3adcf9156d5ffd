/*
 * Drives a Leanback row that shows either a logged-in view with the user's name and a logout
 * button, or a logged-out view with a login button. Each bind starts two collectors on the
 * presenter's Main-dispatched scope, under a child Job kept in the holder, which watch the login
 * and logout event flows. On each event they redraw the groups and start account and user-data
 * syncing. The context saved in onCreateViewHolder is later cast to FragmentActivity or
 * BaseActivity by the click handlers, so it must come from such an activity.
 */
package app.mine.user

import account.AccountSync
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.leanback.widget.Presenter
import data.UserDataLoader
import app.database.DatabaseHolder
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.loginregister.login.LoginFragment
import com.mibelia.tv.modules.loginregister.login.vm.LoginVm
import events.LoginEvents
import app.history.helper.HistoryHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import user.UserManager

class MineUserInfoPresenter : Presenter(), CoroutineScope {
    class ViewHolder(view: View) : Presenter.ViewHolder(view) {
        val loginGroup: Group = view.findViewById(R.id.user_info_login_group)
        val unloginGroup: Group = view.findViewById(R.id.user_info_unlogin_group)
        val loginButton: View = view.findViewById(R.id.login_bt)
        val nameView: TextView = view.findViewById(R.id.user_info_name)
        val logoutButton: View = view.findViewById(R.id.logout_bt)
        /**
         * Parent of this holder's two collectors, replaced on each bind and cancelled on unbind.
         */
        var events: Job? = null
    }

    /**
     * Parent of every holder's events Job, so cancelling it stops all collectors at once.
     */
    private val job = Job()
    private var context: Context? = null
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        // Only the first parent's context is kept; later parents are ignored.
        context = context ?: parent.context
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.mine_user_info_item, parent, false))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val holder = viewHolder as ViewHolder
        holder.loginGroup.visibility = View.GONE
        holder.unloginGroup.visibility = View.GONE
        updateLoginState(holder)
        // Sign in through the form over the activity; sign out through its LoginVm.
        holder.loginButton.setOnClickListener { LoginFragment().show((context as FragmentActivity).supportFragmentManager, null) }
        holder.logoutButton.setOnClickListener {
            val activity = context as BaseActivity<*, *>
            ViewModelProvider(activity, activity.viewModelFactory).get(LoginVm::class.java).logout()
        }
        // Refresh the views and the user's data whenever one of the login events fires; a new bind
        // cancels the collectors of the holder's previous one.
        holder.events?.cancel()
        // Making it a child of job ties it to the presenter scope, and passing it to launch gives
        // the collectors this Job as their parent instead of job.
        val events = Job(job).also { holder.events = it }
        launch(events) { LoginEvents.loginFlow().collect {
            updateLoginState(holder)
            // Runs in GlobalScope, so the sync continues even if the holder's collectors are
            // cancelled. Offline history is synced before the account sync and the data load.
            GlobalScope.launch(Dispatchers.Main) { HistoryHelper.syncOfflineHistory()
                AccountSync.sync()
                UserDataLoader.load()
            }
        }}
        // Unlike the login path, logout does not sync offline history.
        launch(events) { LoginEvents.logoutFlow().collect {
            updateLoginState(holder)
            GlobalScope.launch(Dispatchers.Main) { AccountSync.sync()
                UserDataLoader.load()
            }
        }}
    }

    /**
     * Stops the collectors so a recycled view no longer reacts to login events.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) { (viewHolder as ViewHolder).events?.cancel() }

    /**
     * Exactly one of the two groups ends up visible, chosen by DatabaseHolder.isLoggedIn.
     */
    fun updateLoginState(vh: ViewHolder) {
        if (DatabaseHolder.isLoggedIn()) {
            vh.loginGroup.visibility = View.VISIBLE
            vh.unloginGroup.visibility = View.GONE
            vh.nameView.text = UserManager.INSTANCE.getUserInfo().user_name
        } else {
            vh.unloginGroup.visibility = View.VISIBLE
            vh.loginGroup.visibility = View.GONE
        }
    }
}
