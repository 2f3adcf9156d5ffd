/*
 * An activity that only injects itself; BaseActivity creates HistoryCollectionVm and binds the
 * history_collection_activity layout.
 */
package com.mibelia.tv.modules.historycollection

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.historycollection.vm.HistoryCollectionVm
import databinding.HistoryCollectionActivityBinding

/**
 * Declares the method the activity calls on ActivityComponentBase. The call happens before
 * super.onCreate, so any fragments restored there can already reach the component.
 */
interface HistoryCollectionInjector {
    fun injectHistoryCollectionActivity(historyCollectionActivity: HistoryCollectionActivity)
}

class HistoryCollectionActivity : BaseActivity<HistoryCollectionActivityBinding, HistoryCollectionVm>(R.layout.history_collection_activity, HistoryCollectionVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectHistoryCollectionActivity(this)
}
