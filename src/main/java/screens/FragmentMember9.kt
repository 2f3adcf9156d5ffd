/*
 * A BaseFragment that hands itself to injectFragmentMember9 on the component it is given.
 */
package screens

import app.hilt.FragmentComponentBase
import com.mibelia.tv.lib.base.BaseFragment

class FragmentMember9 : BaseFragment() {
    override fun inject(component: FragmentComponentBase) = component.injectFragmentMember9(this)
}
