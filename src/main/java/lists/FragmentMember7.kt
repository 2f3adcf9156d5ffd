/*
 * A BaseFragment that injects itself through the component's injectFragmentMember7.
 */
package lists

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember7 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember7(this)
}
