/*
 * A view model with only what BaseViewModel gives: loading, error and request.
 */
package com.mibelia.tv.modules.loginregister.reg.vm

import com.mibelia.tv.lib.base.BaseViewModel

class RegVm : BaseViewModel()
