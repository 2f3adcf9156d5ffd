/*
 * An empty subclass; its state is only BaseViewModel's loading and error LiveData.
 */
package com.mibelia.tv.modules.recommend.vm

import com.mibelia.tv.lib.base.BaseViewModel

class RecommendVm : BaseViewModel()
