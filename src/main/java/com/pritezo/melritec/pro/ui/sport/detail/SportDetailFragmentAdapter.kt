/*
 * Feeds a ViewPager2 with one page for each entry of the given list of title string resources. The
 * title ids set the page count and, through the companion ids, choose each page's fragment. Pages
 * follow the list's order, so callers can find where the track page sits.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pritezo.melritec.pro.ui.sport.detail.SportChartFragment
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailFragment
import com.pritezo.melritec.pro.R

class SportDetailFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val titleResList: List<Int>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        const val DETAIL = R.string.sport_detail
        const val CHART = R.string.sport_chart
        const val TRACK = R.string.sport_track
        const val PACE = R.string.sport_pace
    }

    override fun getItemCount(): Int {
        return titleResList.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (titleResList[position]) {
            DETAIL -> SportDetailFragment()
            TRACK -> SportTrackFragment()
            PACE -> SportPaceFragment()
            //Any other title, including CHART, shows the chart page
            else -> SportChartFragment()
        }
    }

    /**
     * Returns the index of the first TRACK title, or null if the list has none; e.g. titles
     * DETAIL, TRACK, PACE give 1.
     */
    fun findTrackFragmentPosition(): Int? {
        titleResList.forEachIndexed { index, titleRes ->
            if (TRACK == titleRes) return index
        }
        return null
    }

}
