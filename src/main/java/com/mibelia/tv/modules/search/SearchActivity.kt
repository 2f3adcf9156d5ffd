/*
 * An activity that only injects itself; BaseActivity supplies SearchViewModel and the
 * search_activity layout.
 */
package com.mibelia.tv.modules.search

import app.hilt.ActivityComponentBase
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.search.main.vm.SearchViewModel
import databinding.SearchActivityBinding

/**
 * Declares the method the activity calls on ActivityComponentBase during BaseActivity.onCreate.
 */
interface SearchInjector {
    fun injectSearchActivity(searchActivity: SearchActivity)
}

class SearchActivity : BaseActivity<SearchActivityBinding, SearchViewModel>(R.layout.search_activity, SearchViewModel::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectSearchActivity(this)
}
