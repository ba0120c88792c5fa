/*
 * Builds the mine tab in onViewCreated. The fixed visibilities come from MineViewModel's guest and
 * friend-support flags, and each entry is wired to a navigation action or to AuthActivity. One
 * coroutine reads the assist flag once per view. Another, while STARTED, collects the user info
 * into the nickname and avatar, and the unread count into the friends count text. The itemWechat
 * and FAQ entries check the installed app and the locale only when clicked.
 */
package com.pritezo.melritec.pro.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentMineBinding
import com.pritezo.melritec.pro.ui.auth.AuthActivity
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The mine tab of the main screen: the user's profile and the entries to the personal settings
 * (exercise goal, units, friends, women's health, Health Connect, WeChat sport, feedback, FAQ,
 * assist, settings). A guest sees a sign-in button instead of the profile and no friends entry.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment(R.layout.fragment_mine) {

    private val viewBind: FragmentMineBinding by FragmentViewBindingDelegate(FragmentMineBinding::class.java, this)

    val viewModel: MineViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // isGuest is fixed when the view model is built, so this view keeps one value for its
        // whole life.
        val isGuest = viewModel.isGuest
        viewBind.btnSignIn.visibility = if (isGuest) View.VISIBLE else View.GONE
        viewBind.btnSignIn.setOnClickListener {
            AuthActivity.start(requireContext())
        }
        // A guest who taps the profile is sent to sign in instead of to editing.
        viewBind.itemUser.setOnClickListener {
            if (isGuest) {
                AuthActivity.start(requireContext())
            } else {
                navController.navigateDefaultAnim(MineFragmentDirections.toEditUser())
            }
        }
        viewBind.itemExerciseGoal.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toExerciseGoal(false))
        }
        viewBind.itemUnit.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toUnit())
        }
        // The count text shares the entry's visibility, so no unread count shows when friends are
        // not supported.
        val friendsVisibility = if (viewModel.isFriendSupport) View.VISIBLE else View.GONE
        viewBind.itemFriends.visibility = friendsVisibility
        viewBind.tvFriendMsgCount.visibility = friendsVisibility
        viewBind.itemFriends.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toFriend())
        }
        viewBind.itemWomenHealth.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toWhHomePage())
        }
        viewBind.itemHealthConnect.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toHcGuide())
        }
        viewBind.itemWechat.setOnClickListener {
            // WeChat sport is used inside WeChat, so it has to be installed.
            val installed = requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm") != null
            if (installed) {
                navController.navigateDefaultAnim(MineFragmentDirections.toWechatSport())
            } else {
                Toast.makeText(requireContext(), R.string.wxfriends_uninstalled, Toast.LENGTH_SHORT).show()
            }
        }
        viewBind.itemFeedback.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toFeedback())
        }
        viewBind.itemFaq.setOnClickListener {
            // The FAQ page is in Chinese, Spanish or else English, after the app's language.
            val language = resources.configuration.locales[0].language
            // Only the language is compared, so zh-TW and zh-CN both give zh, es-MX gives es, and
            // de gives en.
            val lang = when (language) {
                Locale.CHINESE.language -> "zh"
                Locale("es").language -> "es"
                else -> "en"
            }
            // The code is appended to FAQ_URL, whose last query parameter is lang.
            navController.navigateDefaultAnim(
                MineFragmentDirections.toWebView(R.string.mine_item_150366, FAQ_URL + lang)
            )
        }
        viewBind.itemAssist.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toAssist())
        }
        viewBind.itemSettings.setOnClickListener {
            navController.navigateDefaultAnim(MineFragmentDirections.toSettings())
        }

        // Runs in the view's scope, so the suspending read is cancelled if the view is destroyed
        // before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            // Read once per view: the assist entry is switched on in the settings, which recreate
            // this view on return.
            viewBind.itemAssist.visibility = if (viewModel.isAssistEnabled()) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null info clears the nickname, and Glide gets a null model, so the avatar
                    // shows a drawable instead of an image.
                    viewModel.flowUserInfo.collect { info ->
                        viewBind.tvNickName.text = info?.nickName
                        // The request is tied to this fragment, so Glide stops it with the
                        // fragment's lifecycle.
                        Glide.with(this@MineFragment)
                            .load(info?.avatar)
                            .placeholder(R.drawable.ic_default_avatar)
                            .circleCrop()
                            .into(viewBind.imgAvatar)
                    }
                }
                launch {
                    // A count of 0 sets the text to null, so no number shows.
                    viewModel.flowUnreadMsgCount.collect { count ->
                        viewBind.tvFriendMsgCount.text = if (count > 0) count.toString() else null
                    }
                }
            }
        }
    }

    companion object {
        private const val FAQ_URL = "https://help.example/oss/static/app/faq-v2/index.html?platform=android&lang="
    }
}
