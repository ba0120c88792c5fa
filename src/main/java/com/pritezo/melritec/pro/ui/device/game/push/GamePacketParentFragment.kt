/*
 * Hosts a two-page pager of GamePacketListFragment instances, the first for remote packets and the
 * second for local ones, with a tab strip kept in step with the pager.
 */
package com.pritezo.melritec.pro.ui.device.game.push

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentGamePacketParentBinding
import com.pritezo.melritec.pro.ui.base.BaseFragment
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate

/**
 * Start page of the game push graph: two tabs, the games the server offers for the watch and the
 * games the watch holds (both from the graph's [GamePushViewModel]).
 */
class GamePacketParentFragment : BaseFragment(R.layout.fragment_game_packet_parent) {

    private val viewBind: FragmentGamePacketParentBinding by FragmentViewBindingDelegate(FragmentGamePacketParentBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start page of the nested graph: up leaves the game push host.
        @Suppress("DEPRECATION")
        viewBind.toolbar.setNavigationOnClickListener { navigateUpInNested() }

        // The pages are child fragments of this fragment, so they are created and restored with
        // it; getItemCount and the tab titles both assume exactly two pages.
        viewBind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                // Position 0 gets remote = true and position 1 gets false.
                return GamePacketListFragment.newInstance(position == 0)
            }
        }
        // attach builds one tab per adapter page and keeps the selected tab and the pager position
        // in sync.
        TabLayoutMediator(viewBind.tabLayout, viewBind.viewPager) { tab, position ->
            // Position 0 gets the first tab title; every other position shares the second.
            tab.text = getString(if (position == 0) R.string.action_150212 else R.string.action_150215)
        }.attach()
    }
}
