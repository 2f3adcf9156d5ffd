/*
 * A fragment base whose component is built from the host BaseActivity's component. Attaching to
 * any other activity throws ClassCastException at the cast in onAttach.
 */
package com.mibelia.tv.lib.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hilt.FragmentComponentBase

/**
 * Every fragment: on attach it builds its FragmentComponent from the host activity's component
 * and injects itself.
 */
abstract class BaseFragment : Fragment() {
    lateinit var component: FragmentComponentBase

    protected abstract fun inject(component: FragmentComponentBase)

    override fun onAttach(context: Context) {
        val host = requireActivity() as BaseActivity<*, *>
        // Assigned before super.onAttach, so component is already set during the superclass call.
        component = host.component.fragmentComponentBuilder().fragment(this).build() as FragmentComponentBase
        inject(component)
        super.onAttach(context)
    }

    /**
     * Passes the fragment's arguments as the default arguments; a call before onAttach throws,
     * since component is lateinit.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        component.viewModelFactoryBuilder.create(this, arguments)
}
