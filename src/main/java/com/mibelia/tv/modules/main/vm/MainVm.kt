/*
 * Loads the main screen's navigation list and runs its startup jobs. init starts three independent
 * coroutines: nav loading, an update check, and a history-then-account sync on the IO dispatcher.
 * errorResetInit instead reloads the nav only after its reset and config refresh. initNav seeds
 * two local entries and passes them, with the view model, to NavResultHandler through request.
 */
package com.mibelia.tv.modules.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClient
import app.network.getNav
import cleanup.ErrorCleaner
import com.mibelia.tv.lib.base.BaseViewModel
import com.mibelia.tv.model.main.model.NavModel
import com.mibelia.tv.modules.main.MainActivity
import app.config.BusinessConfigHelper
import app.history.helper.HistoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notice.TopNoticeLoader
import account.AccountSync
import app.mine.update.UpdateChecker

class MainVm : BaseViewModel() {

    val navItems = MutableLiveData<List<NavModel>>()
    /**
     * In the list initNav seeds, position 1 holds the id -1 entry.
     */
    var selectedIndex = 1

    //复位异常状态，刷新配置后重新加载导航
    fun errorResetInit() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ErrorCleaner.reset()
            }
            withContext(Dispatchers.IO) {
                BusinessConfigHelper.refreshAppConfig()
            }
            // Runs only after both IO steps above have returned, since the launch body is
            // sequential.
            initNav(this@MainVm)
        }
    }


    fun init(activity: MainActivity) {
        viewModelScope.launch {
            initNav(this@MainVm)
        }
        viewModelScope.launch {
            // The top notice loads only when checkUpdate returns false.
            val updated = UpdateChecker.checkUpdate(activity)
            if (!updated) {
                TopNoticeLoader(activity).load()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            HistoryHelper.syncOfflineHistory()
            // Starts after syncOfflineHistory returns, in the same IO coroutine.
            AccountSync.sync()
        }
    }

    companion object {

        private suspend fun initNav(vm: MainVm) {
            val lists = ArrayList<NavModel>()
            lists.add(NavModel(-2, "我的"))
            lists.add(NavModel(-1, "推荐"))

            vm.request({ ApiClient.service.getNav() },
                NavResultHandler(lists, vm), showLoading = true)
        }
    }
}
