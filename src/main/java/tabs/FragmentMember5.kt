/*
 * A BaseFragment that injects itself by calling injectFragmentMember5 on the component.
 */
package tabs

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember5 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember5(this)
}
