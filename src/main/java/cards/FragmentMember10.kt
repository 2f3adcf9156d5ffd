/*
 * A fragment whose only code injects it through injectFragmentMember10 when BaseFragment attaches
 * it.
 */
package cards

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember10 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember10(this)
}
