/*
 * Shows one game's detail screen from the game passed in navigation arguments. Its comma-separated
 * image URLs feed a banner with a page-number indicator. Name, title and description come from
 * MelnoRelHelper by game id, and fall back to the game's own fields when the helper returns null.
 * The commit button hands the game and host activity to the game SDK client.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.pritezo.melritec.pro.ui.base.BaseFragment
import androidx.navigation.fragment.navArgs
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentMelnoRelDetailBinding
import com.zhpan.bannerview.BannerViewPager
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.internal.ToolbarUtils
import app.melnorel.PageNumberView

class MelnoRelDetailFragment : BaseFragment(R.layout.fragment_sensor_game_detail) {

    private val viewBind: FragmentMelnoRelDetailBinding by FragmentViewBindingDelegate(FragmentMelnoRelDetailBinding::class.java, this)

    private val viewModel by navArgs<MelnoRelDetailFragmentArgs>()

    private lateinit var bannerAdapter: GameBannerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the adapter already exists when onViewCreated
        // attaches it after each view recreation.
        bannerAdapter = GameBannerAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerView = viewBind.bannerView as BannerViewPager<String>
        // The banner is tied to the view lifecycle rather than the fragment's, so it follows the
        // view being created and destroyed.
        bannerView.setAdapter(bannerAdapter)
            .setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            .setIndicatorView(PageNumberView(requireContext()))
        // For example, "a,b" becomes two pages; null urls passes null.
        bannerView.create(
            viewModel.game.urls?.split(",")
        )

        viewBind.toolbar.apply {
            // The title view is the topmost text view showing the toolbar title
            ToolbarUtils.getTitleTextView(this)?.let {
                // A TextView marquee only scrolls on a single line while selected, and a repeat
                // limit of -1 repeats it without end.
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.marqueeRepeatLimit = -1
                it.isSingleLine = true
                it.isSelected = true
            }
        }


        // The helper's value wins; the raw field is used only when it returns null.
        viewBind.toolbar.title =
            MelnoRelHelper.getGameName(requireContext(), viewModel.game.gid)
                ?: viewModel.game.gname

        viewBind.tvTitle.text =
            MelnoRelHelper.getGameTitle(requireContext(), viewModel.game.gid)
                ?: viewModel.game.title

        viewBind.tvDes.text =
            MelnoRelHelper.getGameDetails(requireContext(), viewModel.game.gid)
                ?: viewModel.game.details

        viewBind.btnCommit.setOnClickListener {
            itemClick(viewModel.game)
        }
    }

    private fun itemClick(item: SMGameInfo) {
        // The game SDK opens the game once it knows the user; it ignores taps while one opens.
        SMGameClient.getInstance().startGame(item, activity)
    }
}
