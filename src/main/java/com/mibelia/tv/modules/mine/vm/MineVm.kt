/*
 * A view model with no members beyond BaseViewModel's loading, error and request.
 */
package com.mibelia.tv.modules.mine.vm

import com.mibelia.tv.lib.base.BaseViewModel

class MineVm : BaseViewModel()
