/*
 * Declares three empty view models, each a bare subclass of BaseViewModel.
 */
package com.mibelia.tv.modules.videodetail.full.vm

import com.mibelia.tv.lib.base.BaseViewModel

class PlayerFullBottomPlayerVm : BaseViewModel()

class PlayerFullBottomRateVm : BaseViewModel()

class PlayerFullBottomSectionVm : BaseViewModel()
