/*
 * Screen that renders MelnoRelCategoryViewModel's async state into a banner and a category list.
 * Banner taps go to BannerGameClickAction and game or category taps go to navigation. The adapters
 * live as long as the fragment, while the views and listeners are rebuilt with each view.
 * onDestroyView unhooks the adapters so nothing holds on to the old view.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.melnorel.BannerGameClickAction
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentMelnoRelCategoryBinding
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The sensor (motion) games of the game SDK: a banner of featured games over the game categories,
 * each showing its first games. A banner page or a game opens the game's detail, "more" opens the
 * whole category. Only the free games are listed (see [MelnoRelCategoryViewModel]).
 */
@AndroidEntryPoint
class MelnoRelCategoryFragment : Hilt_MelnoRelCategoryFragment(R.layout.fragment_sensor_game_category),
    GameCategoryAdapter.Listener {

    private val viewBind: FragmentMelnoRelCategoryBinding by FragmentViewBindingDelegate(FragmentMelnoRelCategoryBinding::class.java, this)

    /**
     * Scoped to this fragment alone, so the loaded state survives view recreation but not leaving
     * the screen.
     */
    val viewModel: MelnoRelCategoryViewModel by viewModels()

    private lateinit var bannerAdapter: GameBannerAdapter
    private lateinit var categoryAdapter: GameCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept with the fragment, so the pages and categories survive view recreation.
        bannerAdapter = GameBannerAdapter()
        categoryAdapter = GameCategoryAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gives the banner view without its item type; the adapter supplies strings,
        // so the cast holds.
        @Suppress("UNCHECKED_CAST")
        val bannerView = viewBind.bannerView as BannerViewPager<String>
        // Tied to the view lifecycle, matching the view it belongs to rather than the longer-lived
        // fragment.
        bannerView.setAdapter(bannerAdapter)
            .setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            .setIndicatorView(FigureIndicatorView(requireContext()))
        // The tapped banner position goes to BannerGameClickAction, launched in the fragment's
        // scope rather than the view's.
        bannerAdapter.listener = GameBannerAdapter.OnPageClickListener { position ->
            lifecycleScope.launch {
                BannerGameClickAction(this@MelnoRelCategoryFragment, position).run()
            }
        }

        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list scrolls with the banner inside the scroll view.
        viewBind.recyclerView.isNestedScrollingEnabled = false
        viewBind.recyclerView.adapter = categoryAdapter
        categoryAdapter.listener = this

        // Retry from the error state reloads through the view model.
        viewBind.loadingView.setListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.flowState.collect { state ->
                when (val async = state.async) {
                    is Uninitialized, is Loading -> viewBind.loadingView.showLoading()
                    is Success -> {
                        // The content is shown as soon as data arrives; the banner fills in once
                        // the posted refresh runs.
                        viewBind.loadingView.visibility = View.GONE
                        val result = async()
                        // Posted so the pager has laid out its pages before they change.
                        bannerView.post { bannerView.refreshData(result.bannerImgs) }
                        // The category list is replaced whole, so every row is redrawn.
                        categoryAdapter.sources = result.categoryList
                        categoryAdapter.notifyDataSetChanged()
                    }
                    is Fail -> viewBind.loadingView.showError(R.string.tip_load_error)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the list from its adapter, which outlives the view, so the adapter keeps no
        // reference to the destroyed list.
        FragmentMelnoRelCategoryBinding.bind(requireView()).recyclerView.adapter = null
        super.onDestroyView()
        // The adapters outlive the view; they must not keep this screen's callbacks for a dead view.
        bannerAdapter.listener = null
        categoryAdapter.listener = null
    }

    override fun onMoreClick(category: SMGameListParent) {
        // The whole category object is passed as the navigation argument.
        findNavController().navigateDefaultAnim(MelnoRelCategoryFragmentDirections.toGameList(category))
    }

    override fun onGameClick(info: SMGameInfo) {
        // The tapped game's info is passed as the argument of the detail screen.
        findNavController().navigateDefaultAnim(MelnoRelCategoryFragmentDirections.toGameDetail(info))
    }
}
