package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.imagepick.BaseFragment2
import app.spans.ClickBinder
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentMelnoRelDetailBinding
import com.pritezo.melritec.pro.ui.ad.AdBannerDelegate
import com.zhpan.bannerview.BannerViewPager
import common.FragmentArgsLazy
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import helper.LifecycleHelper
import java.util.Collections
import l7.D_2
import res.CodecConfig
import app.melnorel.PageNumberView
import app.melnorel.MelnoRelDetailFragmentArgs

class MelnoRelDetailFragment : BaseFragment2(R.layout.fragment_sensor_game_detail) {

    private val viewBind: FragmentMelnoRelDetailBinding by FragmentViewBindingDelegate(FragmentMelnoRelDetailBinding::class.java, this)

    private val viewModel by FragmentArgsLazy(MelnoRelDetailFragmentArgs::class) { requireArguments() }

    private lateinit var bannerAdapter: AdBannerDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so it survives view recreation.
        bannerAdapter = AdBannerDelegate(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerView = viewBind.bannerView as BannerViewPager<String>
        bannerView.setAdapter(bannerAdapter)
            .setLifecycleRegistry(LifecycleHelper.lifecycleOf(this))
            .setIndicatorView(PageNumberView(requireContext()))
        bannerView.g.a().d = 4
        bannerView.create(
            viewModel.game.urls?.split(",")
        )

        viewBind.toolbar.apply {
            // The title view is the topmost text view showing the toolbar title
            val titleViews = D_2.b(this, title)
            (if (titleViews.isEmpty()) null else Collections.min(titleViews, D_2.a))?.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A limit of -1 makes the marquee repeat forever.
                it.marqueeRepeatLimit = -1
                it.isSingleLine = true
                // Marquee scrolling runs only while the view is selected, which is why
                // focusability and selection are set together here.
                it.isSelected = true
            }
        }


        // A localized string named after the game id wins; the server-supplied name is used only
        // when no such resource exists. The same lookup applies to the title and details below.
        viewBind.toolbar.title =
            CodecConfig.getStringByName(requireContext(),
                "sensor_game_name_" + viewModel.game.gid)
                ?: viewModel.game.gname

        viewBind.tvTitle.text =
            CodecConfig.getStringByName(requireContext(),
                "sensor_game_title_" + viewModel.game.gid)
                ?: viewModel.game.title

        viewBind.tvDes.text =
            CodecConfig.getStringByName(requireContext(),
                "sensor_game_details_" + viewModel.game.gid)
                ?: viewModel.game.details

        ClickBinder.bind({
            itemClick(viewModel.game)
        }, viewBind.btnCommit)
    }

    private fun itemClick(item: App_downloadGame) {
        mian(GameVideoActivity::class) {
            putString("gname", item.getGpath())
            putLong("gid", item.getGid())
            // fname falls back to the path when the stored value is null or blank, so the activity
            // always gets a non-empty-looking name to open.
            putString("fname", item.getsTime()?.takeIf { it.isNotBlank() } ?: item.getGpath())
        }
    }
}
