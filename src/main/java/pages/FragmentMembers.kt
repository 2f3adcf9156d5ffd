/*
 * Two BaseFragment subclasses that each answer inject by passing themselves to their own component
 * method, injectFragmentMember1 or injectFragmentMember11.
 */
package pages

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember1 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember1(this)
}

class FragmentMember11 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember11(this)
}
