/*
 * Everything is built in onCreate after BaseActivity has set vm and binding. Views are looked up
 * in the bound layout, and observers tie them to MainVm's LiveData. The Mine rows are fixed
 * presenters shown in a RecyclerView, and vm.init starts the work last.
 */
package com.mibelia.tv.modules.main

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.ActivityComponentBase
import app.mine.user.MineUserInfoPresenter
import app.tv.aboutus.AboutUsPresenter
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.main.vm.MainVm
import com.mibelia.tv.modules.mine.more.MineMoreListRowPresenter
import databinding.MainActivityBinding

interface MainInjector {
    fun injectMainActivity(mainActivity: MainActivity)
}

/**
 * The nav names across the top with the selected entry, a progress indicator while they load, a
 * retry control after a failed load, and the Mine rows.
 */
class MainActivity : BaseActivity<MainActivityBinding, MainVm>(R.layout.main_activity, MainVm::class.java) {
    override fun inject(component: ActivityComponentBase) = component.injectMainActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: vm and binding are assigned inside BaseActivity.onCreate.
        super.onCreate(savedInstanceState)
        val navBar = binding.root.findViewById<LinearLayout>(R.id.nav_bar)
        // Each emission rebuilds every label. If selectedIndex is past the end (3 with two items),
        // getChildAt returns null and no label is selected.
        vm.navItems.observe(this) { items ->
            navBar.removeAllViews()
            items.forEach { navBar.addView(TextView(this).apply { text = it.name; isFocusable = true }) }
            // The focus request is posted, so it runs after this observer returns and the new
            // children are attached.
            navBar.getChildAt(vm.selectedIndex)?.run { isSelected = true; post { requestFocus() } }
        }
        val loading = binding.root.findViewById<View>(R.id.loading)
        vm.loading.observe(this) { loading.visibility = if (it) View.VISIBLE else View.GONE }
        val retry = binding.root.findViewById<Button>(R.id.retry)
        // Retry hands the work to MainVm.errorResetInit.
        retry.setOnClickListener { vm.errorResetInit() }
        // Shown for any non-null error, and hidden again once a request succeeds and sets error to
        // null.
        vm.error.observe(this) { retry.visibility = if (it == null) View.GONE else View.VISIBLE }

        // Each row's item is its own presenter.
        val rows = ArrayObjectAdapter(object : PresenterSelector() {
            // Any item that is not a Presenter throws ClassCastException here.
            override fun getPresenter(item: Any?): Presenter = item as Presenter
        })
        // The list order is the row order: user info first, then the "more" row, then about us.
        rows.addAll(0, listOf(MineUserInfoPresenter(), MineMoreListRowPresenter(this), AboutUsPresenter(this)))
        val mineRows = binding.root.findViewById<RecyclerView>(R.id.mine_rows)
        mineRows.layoutManager = LinearLayoutManager(this)
        // ItemBridgeAdapter lets the leanback presenters drive a plain RecyclerView.
        mineRows.adapter = ItemBridgeAdapter(rows)
        // Called last, once every observer and the rows are in place.
        vm.init(this)
    }
}
