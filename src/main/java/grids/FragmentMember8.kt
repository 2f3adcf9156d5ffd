/*
 * A BaseFragment whose inject passes itself to the component's injectFragmentMember8.
 */
package grids

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember8 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember8(this)
}
