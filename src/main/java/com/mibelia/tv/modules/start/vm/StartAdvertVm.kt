/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.mibelia.tv.modules.start.vm

import com.mibelia.tv.lib.base.BaseViewModel

class StartAdvertVm : BaseViewModel()
