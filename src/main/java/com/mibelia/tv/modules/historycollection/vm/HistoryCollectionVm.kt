/*
 * A view model with no members beyond those BaseViewModel already provides.
 */
package com.mibelia.tv.modules.historycollection.vm

import com.mibelia.tv.lib.base.BaseViewModel

class HistoryCollectionVm : BaseViewModel()
