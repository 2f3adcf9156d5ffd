/*
 * Declares a view model with no members beyond what BaseViewModel gives.
 */
package com.mibelia.tv.modules.type.vm

import com.mibelia.tv.lib.base.BaseViewModel

class TypeVm : BaseViewModel()
