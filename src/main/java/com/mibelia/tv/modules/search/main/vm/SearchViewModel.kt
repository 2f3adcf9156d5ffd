/*
 * Adds nothing to BaseViewModel: only the loading, error and request helper.
 */
package com.mibelia.tv.modules.search.main.vm

import com.mibelia.tv.lib.base.BaseViewModel

class SearchViewModel : BaseViewModel()
