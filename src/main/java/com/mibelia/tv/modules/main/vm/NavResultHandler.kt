package com.mibelia.tv.modules.main.vm

import com.mibelia.tv.model.main.model.NavModel

/**
 * Appends the server's nav entries to the fixed ones and publishes the whole list.
 */
class NavResultHandler(private val lists: ArrayList<NavModel>, private val vm: MainVm) : (List<NavModel>) -> Unit {
    override fun invoke(data: List<NavModel>) {
        lists.addAll(data)
        vm.navItems.value = lists
    }
}
