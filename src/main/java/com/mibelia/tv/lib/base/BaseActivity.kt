/*
 * Wires each activity's graph by hand, in a fixed order. The application component comes first,
 * then a new retained component, then this activity's component. Only after that are the view
 * model and the layout created.
 */
package com.mibelia.tv.lib.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.hilt.ActivityComponentBase
import app.hilt.ActivityRetainedComponentBase
import app.hilt.ApplicationComponentBase
import generated.GeneratedComponentHolder
import viewmodel.ViewModelFactory

/**
 * Every activity: injected from its own ActivityComponent, bound to its layout, with its view
 * model from the app-wide ViewModelFactory.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(
    private val layoutId: Int,
    private val vmClass: Class<VM>
) : FragmentActivity() {
    /**
     * Assigned by inject; onCreate reads it right after, and an inject that leaves it unset makes
     * that read throw.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var component: ActivityComponentBase
    lateinit var binding: B
    lateinit var vm: VM

    protected abstract fun inject(component: ActivityComponentBase)

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = (application as GeneratedComponentHolder).generatedComponent as ApplicationComponentBase
        // A new retained component is built on every onCreate, including a re-creation after a
        // configuration change.
        val retained = app.retainedComponentBuilder().build() as ActivityRetainedComponentBase
        component = retained.getActivityComponentBuilder().setActivity(this).build() as ActivityComponentBase
        // inject runs before super.onCreate. Restoring fragments there triggers
        // BaseFragment.onAttach, which reads this activity's component.
        inject(component)
        super.onCreate(savedInstanceState)
        // The view model comes from the injected factory, not from
        // getDefaultViewModelProviderFactory below.
        vm = ViewModelProvider(this, viewModelFactory).get(vmClass)
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    /**
     * A call made before onCreate has assigned component throws, because component is lateinit.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        component.viewModelFactoryBuilder.create(this, intent?.extras)
}
