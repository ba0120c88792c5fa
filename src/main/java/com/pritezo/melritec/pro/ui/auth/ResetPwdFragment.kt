/*
 * Connects the reset form to two view models. AuthCodeViewModel sends the code to the typed
 * username, which must already have an account, and ResetPwdViewModel submits the username, the
 * new password and the code. AuthInputWatcher judges the three fields and reports whether a code
 * may be requested and whether the form can be sent. The first answer is kept in
 * authCodeRequestEnabled, and invalidate combines it with both states.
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
import com.pritezo.melritec.pro.databinding.FragmentResetPwdBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * Sets a new password for an existing account with an auth code sent to its phone number or email,
 * then goes back to sign in.
 */
class ResetPwdFragment : BaseFragment(R.layout.fragment_reset_pwd), MavericksView {

    private val binding: FragmentResetPwdBinding by FragmentViewBindingDelegate(FragmentResetPwdBinding::class.java, this)

    private val viewModel: ResetPwdViewModel by fragmentViewModel()

    private val authCodeViewModel: AuthCodeViewModel by fragmentViewModel()

    private var inputWatcher: AuthInputWatcher? = null

    /**
     * This flag isn't Mavericks state, so a change to it only shows after the explicit
     * invalidate() in the watcher listener.
     */
    private var authCodeRequestEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons start off; only the watcher's reports turn them on.
        binding.btnCommit.isEnabled = false
        binding.btnAuthCode.isEnabled = false
        inputWatcher = AuthInputWatcher(
            binding.editUsername, binding.editPwd, binding.editAuthCode,
            allowPhone = true, allowEmail = true, limitPwdLength = true,
            listener = object : AuthInputWatcher.WatchResultListener {
                override fun onWatchResult(authCodeRequestEnabled: Boolean, commitEnabled: Boolean) {
                    this@ResetPwdFragment.authCodeRequestEnabled = authCodeRequestEnabled
                    binding.btnCommit.isEnabled = commitEnabled
                    invalidate()
                }
            }
        )
        binding.btnAuthCode.setOnClickListener {
            authCodeViewModel.requestAuthCode(binding.editUsername.getTrimText(), true)
        }
        binding.btnCommit.setOnClickListener {
            viewModel.resetPassword(binding.editUsername.getTrimText(), binding.editPwd.getTrimText(), binding.editAuthCode.getTrimText())
        }
        // Only failures of the code request need handling here; a success shows through the
        // countdown in invalidate.
        authCodeViewModel.onAsync(AuthCodeState::requestAuthCode, deliveryMode = uniqueOnly(), onFail = { showError(it) })
        viewModel.onAsync(
            AsyncState<Unit>::async,
            deliveryMode = uniqueOnly(),
            onFail = { showError(it) },
            onSuccess = {
                Toast.makeText(requireContext(), R.string.tip_success, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        )
    }

    private fun showError(error: Throwable) {
        Toast.makeText(requireContext(), error.message ?: getString(R.string.tip_failed), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher holds this view's text fields, so it is released and dropped with the view
        // and rebuilt in the next onViewCreated.
        inputWatcher?.release()
        inputWatcher = null
    }

    override fun invalidate() {
        withState(viewModel, authCodeViewModel) { state, authCodeState ->
            val countdown = authCodeState.authCodeCountdown
            // With 42 seconds left the button reads "42"; at 0 it shows the request label again.
            binding.btnAuthCode.text = if (countdown > 0) countdown.toString() else getString(R.string.account_request_auth_code)
            // The button is on only when the countdown is over, the watcher allows a request and
            // no request is in flight, so a code can't be asked for twice at once.
            binding.btnAuthCode.isEnabled = countdown <= 0 && authCodeRequestEnabled && authCodeState.requestAuthCode !is Loading
            binding.editUsername.isEnabled = state.async !is Loading
        }
    }
}
