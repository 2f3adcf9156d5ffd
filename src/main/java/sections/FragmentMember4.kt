/*
 * A BaseFragment whose inject passes itself to the component's injectFragmentMember4.
 */
package sections

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember4 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember4(this)
}
