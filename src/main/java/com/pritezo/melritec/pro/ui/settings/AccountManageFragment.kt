/*
 * Lists the signed-in account's details from AccountManageViewMode and sends taps to the bind,
 * password and delete screens. Both bind items open the same destination and are told apart by the
 * isPhone argument. The details are collected only while the view is started. Every tap goes
 * through navigate, which adds the default animations and swallows navigation errors.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAccountManageBinding
import com.pritezo.melritec.pro.ui.base.defaultAnimNavOptionsBuilder
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The account: the bound phone number and email (tap to bind or change one), the password
 * (shown only when the account has one) and deleting the account.
 */
@AndroidEntryPoint
class AccountManageFragment : Hilt_AccountManageFragment(R.layout.fragment_account_manage) {

    private val viewBind: FragmentAccountManageBinding by FragmentViewBindingDelegate(FragmentAccountManageBinding::class.java, this)

    private val viewModel: AccountManageViewMode by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.itemPhone.setOnClickListener {
            // isPhone true opens the phone form; AccountBindFragment reads the same key.
            navigate(R.id.toAccountBind, bundleOf("isPhone" to true))
        }
        viewBind.itemEmail.setOnClickListener {
            navigate(R.id.toAccountBind, bundleOf("isPhone" to false))
        }
        viewBind.itemModifyPwd.setOnClickListener {
            navigate(R.id.toModifyPwd, null)
        }
        viewBind.itemAccountDelete.setOnClickListener {
            navigate(R.id.toAccountDelete, null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops collecting when the view stops and starts again on
                // start, when the flow's current value is delivered again.
                viewModel.flowUserInfo.collect { userInfo ->
                    viewBind.itemPhone.textView.text = userInfo?.phone ?: ""
                    viewBind.itemEmail.textView.text = userInfo?.email ?: ""
                    // Only a true hasPassword shows the item; false or null hides it.
                    viewBind.itemModifyPwd.isVisible = userInfo?.hasPassword == true
                }
            }
        }
    }

    private fun navigate(actionId: Int, args: Bundle?) {
        try {
            findNavController().navigate(actionId, args, defaultAnimNavOptionsBuilder().build())
        } catch (e: Exception) {
            // A second tap while the first navigation runs finds the action gone.
            e.printStackTrace()
        }
    }
}
