/*
 * A view model whose only members come from BaseViewModel.
 */
package com.mibelia.tv.modules.settings.vm

import com.mibelia.tv.lib.base.BaseViewModel

class SettingsVm : BaseViewModel()
