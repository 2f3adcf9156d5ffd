/*
 * Adds nothing to BaseViewModel; only the inherited loading, error and request remain.
 */
package com.mibelia.tv.modules.historycollection.collection.vm

import com.mibelia.tv.lib.base.BaseViewModel

class CollectionVm : BaseViewModel()
