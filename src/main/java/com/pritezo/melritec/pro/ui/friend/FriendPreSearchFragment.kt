/*
 * Shows a search box that works only as a button. Tapping it moves to the real search screen
 * through the toSearch navigation action with the default animation. The fragment keeps no state
 * and does no searching itself.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFriendPreSearchBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * The way into adding a friend: a search box that opens the search screen.
 */
class FriendPreSearchFragment : BaseFragment(R.layout.fragment_friend_pre_search) {

    private val viewBind: FragmentFriendPreSearchBinding by FragmentViewBindingDelegate(FragmentFriendPreSearchBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.tvSearch.setOnClickListener {
            findNavController().navigateDefaultAnim(FriendPreSearchFragmentDirections.toSearch())
        }
    }
}
