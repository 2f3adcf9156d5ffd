/*
 * Three BaseFragment subclasses, each answering inject by passing itself to the matching component
 * method: FragmentMember2, 3 and 6 call injectFragmentMember2, 3 and 6 respectively.
 */
package panels

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember2 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember2(this)
}

class FragmentMember3 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember3(this)
}

class FragmentMember6 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember6(this)
}
