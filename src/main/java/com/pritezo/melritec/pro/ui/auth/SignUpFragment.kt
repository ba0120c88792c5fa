/*
 * Joins two view models for the sign-up form. AuthCodeViewModel sends a code to a username that
 * must not have an account yet, and SignUpViewModel creates the account from the username, the
 * password and the code. AuthInputWatcher decides whether a code may be requested and whether the
 * form can be sent. The first answer lives in authCodeRequestEnabled, and invalidate combines it
 * with the countdown and both states.
 */
package com.pritezo.melritec.pro.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSignUpBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * Creates an account: the phone number or email gets an auth code, and with it and a password the
 * account is made; the new user then fills the profile ([FillUserFragment]).
 */
class SignUpFragment : BaseFragment(R.layout.fragment_sign_up), MavericksView {

    private val binding: FragmentSignUpBinding by FragmentViewBindingDelegate(FragmentSignUpBinding::class.java, this)

    private val viewModel: SignUpViewModel by fragmentViewModel()

    private val authCodeViewModel: AuthCodeViewModel by fragmentViewModel()

    private var inputWatcher: AuthInputWatcher? = null

    /**
     * Outside Mavericks state, so the listener calls invalidate() itself after changing it.
     */
    private var authCodeRequestEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSignUp.isEnabled = false
        binding.btnAuthCode.isEnabled = false
        inputWatcher = AuthInputWatcher(
            binding.editUsername, binding.editPwd, binding.editAuthCode,
            allowPhone = true, allowEmail = true, limitPwdLength = true,
            listener = object : AuthInputWatcher.WatchResultListener {
                override fun onWatchResult(authCodeRequestEnabled: Boolean, commitEnabled: Boolean) {
                    this@SignUpFragment.authCodeRequestEnabled = authCodeRequestEnabled
                    binding.btnSignUp.isEnabled = commitEnabled
                    invalidate()
                }
            }
        )
        binding.btnAuthCode.setOnClickListener {
            authCodeViewModel.requestAuthCode(binding.editUsername.getTrimText(), false)
        }
        binding.btnSignUp.setOnClickListener {
            viewModel.signUp(binding.editUsername.getTrimText(), binding.editPwd.getTrimText(), binding.editAuthCode.getTrimText())
        }
        // Only failures are handled; a success shows through the countdown that invalidate draws.
        authCodeViewModel.onAsync(AuthCodeState::requestAuthCode, deliveryMode = uniqueOnly(), onFail = { showError(it) })
        // A successful sign-up passes its FillUserInfo under "parcelArgs", the key that
        // FillUserFragment.onCreate requires.
        viewModel.onAsync(
            SignUpState::result,
            deliveryMode = uniqueOnly(),
            onFail = { showError(it) },
            onSuccess = { info ->
                val args = Bundle()
                args.putParcelable("parcelArgs", info)
                findNavController().navigate(R.id.to_fill_user, args)
            }
        )
    }

    private fun showError(error: Throwable) {
        Toast.makeText(requireContext(), error.message ?: getString(R.string.tip_failed), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inputWatcher?.release()
        // The watcher holds this view's fields, so it is dropped with the view, and onViewCreated
        // makes a new one.
        inputWatcher = null
    }

    override fun invalidate() {
        withState(viewModel, authCodeViewModel) { state, authCodeState ->
            val countdown = authCodeState.authCodeCountdown
            // While counting down the button shows the seconds left and can't be pressed.
            binding.btnAuthCode.text = if (countdown > 0) countdown.toString() else getString(R.string.account_request_auth_code)
            // Off while counting down, while the watcher rejects the input or while a request is
            // Loading; at a countdown of 3, for example, it stays off whatever is typed.
            binding.btnAuthCode.isEnabled = countdown <= 0 && authCodeRequestEnabled && authCodeState.requestAuthCode !is Loading
            // The username is locked while the account is being made, so it can't change under a
            // running sign-up.
            binding.editUsername.isEnabled = state.result !is Loading
        }
    }
}
