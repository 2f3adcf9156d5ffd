/*
 * An empty subclass; all state comes from BaseViewModel's LiveData fields.
 */
package com.mibelia.tv.modules.historycollection.history.vm

import com.mibelia.tv.lib.base.BaseViewModel

class HistoryVm : BaseViewModel()
