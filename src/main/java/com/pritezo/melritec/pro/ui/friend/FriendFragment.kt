/*
 * Attaches friend_nav_graph to its own navController on each creation, so the friend screens
 * within it keep a back stack apart from the main graph.
 */
package com.pritezo.melritec.pro.ui.friend

import android.os.Bundle
import com.pritezo.melritec.pro.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The friends screen of the main graph: a navigation host of its own for friend_nav_graph (the
 * friend list, messages, search and a friend's data), so those screens share its back stack.
 */
@AndroidEntryPoint
class FriendFragment : Hilt_FriendFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every creation: after a recreation the controller applies its restored back
        // stack to the graph.
        navController.setGraph(R.navigation.friend_nav_graph)
    }
}
