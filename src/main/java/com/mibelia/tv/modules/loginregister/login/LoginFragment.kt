/*
 * Reads the two text fields when the submit view is clicked and hands them to LoginVm. LoginVm's
 * error LiveData then decides between closing the dialog and showing a toast. The view model
 * belongs to this fragment, but its factory is taken from the host activity.
 */
package com.mibelia.tv.modules.loginregister.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.mibelia.tv.R
import com.mibelia.tv.lib.base.BaseActivity
import com.mibelia.tv.modules.loginregister.login.vm.LoginVm

/**
 * The sign-in form over the host activity: a sign-in the server accepts closes it, a refused one
 * shows the server's msg and keeps it open.
 */
class LoginFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Showing this dialog over an activity that is not a BaseActivity throws
        // ClassCastException here.
        val host = requireActivity() as BaseActivity<*, *>
        // The provider uses this fragment's ViewModelStore, so the view model lives as long as the
        // dialog fragment does.
        val vm = ViewModelProvider(this, host.viewModelFactory).get(LoginVm::class.java)
        val account = view.findViewById<EditText>(R.id.login_account)
        val password = view.findViewById<EditText>(R.id.login_password)
        view.findViewById<View>(R.id.login_submit).setOnClickListener {
            vm.login(account.text.toString(), password.text.toString())
        }
        // error has no value until a request ends, so the first call comes after a reply. Null
        // there means success and closes the dialog. The observer is tied to the view's lifecycle
        // and stops when the view is destroyed.
        vm.error.observe(viewLifecycleOwner) {
            if (it == null) dismiss() else Toast.makeText(host, it, Toast.LENGTH_SHORT).show()
        }
    }
}
