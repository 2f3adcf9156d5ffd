/*
 * A view model with only BaseViewModel's loading, error and request helper.
 */
package com.mibelia.tv.modules.advert.vm

import com.mibelia.tv.lib.base.BaseViewModel

class AdvertImgVm : BaseViewModel()
