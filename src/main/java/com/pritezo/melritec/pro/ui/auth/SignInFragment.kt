/*
 * Sends the typed credentials, a direct sign-in or a platform choice to SignInViewModel and reacts
 * to its single result: a failure shows a toast, and a success goes through onSignedIn. Here
 * AuthInputWatcher only gates the sign-in button, with no auth code field and no password length
 * limit. The last username is loaded into the form once, and invalidate locks the direct button
 * and the fields while a sign-in is Loading.
 */
package com.pritezo.melritec.pro.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentSignInBinding
import com.pritezo.melritec.pro.model.auth.FillUserInfo
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import kotlinx.coroutines.launch

/**
 * The first screen of the account flow: sign in with a phone number or email and a password, with
 * a third-party platform, or use the app without an account. A new account (or one without a
 * profile yet) continues to [FillUserFragment]; otherwise the main screen opens.
 */
class SignInFragment : BaseFragment(R.layout.fragment_sign_in), MavericksView {

    val binding: FragmentSignInBinding by FragmentViewBindingDelegate(FragmentSignInBinding::class.java, this)

    val viewModel: SignInViewModel by fragmentViewModel()

    private var inputWatcher: AuthInputWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.btnSignIn.isEnabled = false
        // No auth code field is passed (null), and the password length isn't limited here.
        inputWatcher = AuthInputWatcher(
            binding.editUsername, binding.editPwd, null,
            allowPhone = true, allowEmail = true, limitPwdLength = false,
            listener = object : AuthInputWatcher.WatchResultListener {
                override fun onWatchResult(authCodeRequestEnabled: Boolean, commitEnabled: Boolean) {
                    binding.btnSignIn.isEnabled = commitEnabled
                }
            }
        )
        // Only on a fresh start: after a restore the field keeps what the user had typed.
        if (savedInstanceState == null) {
            // Tied to the view's lifecycle, so the lookup stops if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // A null username leaves the field empty.
                    binding.editUsername.setText(viewModel.getLastUsername())
                } catch (e: Exception) {
                    // The field stays empty when the last username can't be read.
                }
            }
        }
        binding.btnSignIn.setOnClickListener {
            viewModel.signInStandard(binding.editUsername.getTrimText(), binding.editPwd.getTrimText())
        }
        binding.btnSignInDirectly.setOnClickListener { viewModel.signInDirectly() }
        // Each platform button passes that platform's NAME constant, which signInPlatform hands to
        // the authorization.
        binding.imgWechat.setOnClickListener { viewModel.signInPlatform(Wechat.NAME) }
        binding.imgQq.setOnClickListener { viewModel.signInPlatform(QQ.NAME) }
        binding.imgWeibo.setOnClickListener { viewModel.signInPlatform(SinaWeibo.NAME) }
        binding.imgFacebook.setOnClickListener { viewModel.signInPlatform(Facebook.NAME) }
        binding.tvSignUp.setOnClickListener { navController.navigateDefaultAnim(SignInFragmentDirections.toSignUp()) }
        binding.tvForgetPwd.setOnClickListener { navController.navigateDefaultAnim(SignInFragmentDirections.toResetPwd()) }

        // uniqueOnly() keeps a result from being handled again when the view is recreated, so the
        // toast and navigation happen once per sign-in.
        viewModel.onAsync(
            SignInState::result,
            deliveryMode = uniqueOnly(),
            onFail = { error ->
                Toast.makeText(requireContext(), error.message ?: getString(R.string.account_error_auth_failed), Toast.LENGTH_SHORT).show()
            },
            onSuccess = { info -> onSignedIn(info) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inputWatcher?.release()
        inputWatcher = null
    }

    /**
     * An empty processId means the account is complete and signed in; otherwise its profile has to
     * be filled first.
     */
    private fun onSignedIn(info: FillUserInfo) {
        if (info.processId.isEmpty()) {
            MainActivity.start(requireContext())
            // Finishing the activity removes the sign-in screens from behind the main screen.
            requireActivity().finish()
        } else {
            // The info goes along as the argument of the toFillUser action.
            findNavController().navigateDefaultAnim(SignInFragmentDirections.toFillUser(info))
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val loading = state.result is Loading
            // Only these three views lock while Loading; the sign-in button stays under the
            // watcher's control.
            binding.btnSignInDirectly.isEnabled = !loading
            binding.editUsername.isEnabled = !loading
            binding.editPwd.isEnabled = !loading
        }
    }
}
