/*
 * The starter puts the record id and the back rule into the intent, and onCreate reads the back
 * rule from it. onCreate routes the toolbar's back arrow and menu, then collects the owner's info
 * and the record's load state while the screen is started. The first successful load builds the
 * pager and its tabs once, and a failed load shows a toast. The pages and the export dialog all
 * read the same activity-scoped view model, so none of them loads the record itself. Map sharing
 * reaches into the pager's track page through its fragment tag.
 */
package com.pritezo.melritec.pro.ui.sport.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ActivitySportDetailBinding
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.utils.ShareHelper
import com.pritezo.melritec.pro.utils.promptToast
import com.pritezo.melritec.pro.utils.showFailed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One sport record: the owner's name and avatar over pages of detail and charts, plus the track and
 * the pace per kilometre when the record has a GPS track. Opened from the sport history
 * (closeOnBack: back returns there) or when a session ends (back goes to the main screen). Its menu
 * shares a picture of the track's map or of the screen, and exports the track to a file.
 */
@AndroidEntryPoint
class SportDetailActivity : Hilt_SportDetailActivity() {

    companion object {
        private const val EXTRA_CLOSE_ON_BACK = "close_on_back"

        /**
         * The sport id goes under the key that SportDetailViewModel defines, and closeOnBack under
         * this class's own key.
         */
        @JvmStatic
        fun start(context: Context, sportId: String, closeOnBack: Boolean) {
            val intent = Intent(context, SportDetailActivity::class.java)
            intent.putExtra(SportDetailViewModel.EXTRA_SPORT_ID, sportId)
            intent.putExtra(EXTRA_CLOSE_ON_BACK, closeOnBack)
            context.startActivity(intent)
        }
    }

    lateinit var viewBind: ActivitySportDetailBinding

    val viewModel: SportDetailViewModel by viewModels()

    /**
     * Guards showPages: the detail flow is collected again each time the screen restarts, and a
     * record delivered again must not rebuild the pager.
     */
    private var pagesShown = false

    /** Shows a failed load of the record. */
    private val toastUtil by promptToast()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivitySportDetailBinding.inflate(layoutInflater)
        setContentView(viewBind.root)

        // An intent without this extra counts as true, so back then just finishes.
        val closeOnBack = intent.getBooleanExtra(EXTRA_CLOSE_ON_BACK, true)
        // Registering this callback takes over system back. finish() runs on every path, after the
        // main screen has been started when closeOnBack is false.
        onBackPressedDispatcher.addCallback(this) {
            if (!closeOnBack) {
                // Opened at the end of a session: the sporting screen is gone, so back leads to
                // the main screen.
                MainActivity.start(this@SportDetailActivity)
            }
            finish()
        }
        // The toolbar's arrow goes through the same dispatcher, so it follows the same back rule.
        viewBind.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        viewBind.toolbar.inflateMenu(R.menu.menu_sport_detail)
        // Map and share make their pictures right away, and each export item opens the export
        // dialog with its SportFileWriter format code. Every click is reported as handled,
        // including ids not matched here.
        viewBind.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_map -> shareMapSnapshot()
                R.id.action_share -> ShareHelper.share(this, viewBind.root)
                R.id.menu_export_gpx -> export(SportFileWriter.GPX)
                R.id.menu_export_tcx -> export(SportFileWriter.TCX)
                R.id.menu_export_kml -> export(SportFileWriter.KML)
                R.id.menu_export_lng_lat -> export(SportFileWriter.LNG_LAT)
                R.id.menu_export_track -> export(SportFileWriter.TRACK)
            }
            true
        }

        lifecycleScope.launch {
            // Both flows are collected only while the activity is at least started. Leaving that
            // state cancels the two child jobs, and coming back launches them again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.flowUserInfo.collect { info ->
                        viewBind.tvNickName.text = info?.nickName
                        // This reloads on every user info emission. With a null info, the name
                        // text is cleared and the avatar request has no source.
                        Glide.with(this@SportDetailActivity)
                            .load(info?.avatar)
                            .placeholder(R.drawable.ic_default_avatar)
                            .circleCrop()
                            .into(viewBind.imgAvatar)
                    }
                }
                launch {
                    viewModel.detailFlow.collect { state ->
                        if (state is SportDetailViewModel.DetailState.Success) {
                            // A non-empty point list decides whether the track and pace pages
                            // exist. States other than Success and Fail change nothing here.
                            showPages(!state.record.latLngs.isNullOrEmpty())
                        } else if (state is SportDetailViewModel.DetailState.Fail) {
                            toastUtil.showFailed(state.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * format is one of SportFileWriter's codes; the dialog writes the file itself from the loaded
     * record.
     */
    private fun export(format: Int) {
        SportExportDialogFragment.newInstance(format).show(supportFragmentManager, null)
    }

    /**
     * Shares a picture of the track page's map; nothing when that page is not in front or its map
     * gives no picture.
     */
    private fun shareMapSnapshot() {
        // Returns quietly before the pager has an adapter, which is before the record has loaded,
        // or when the record has no track page.
        val adapter = viewBind.viewPager.adapter as? SportDetailFragmentAdapter ?: return
        val position = adapter.findTrackFragmentPosition() ?: return
        // ViewPager2 tags its pages "f" and the item id.
        val page = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(position)) as? SportTrackFragment
        if (page == null || !page.isResumed) return
        // The map hands over its picture later; a null picture is dropped and nothing is shared.
        page.getMapSnapshot { bitmap ->
            if (bitmap != null) ShareHelper.share(this, bitmap)
        }
    }

    /**
     * The pages are set once, when the record is known: track and pace only for a record with a
     * track.
     */
    private fun showPages(hasTrack: Boolean) {
        if (pagesShown) return
        pagesShown = true
        val titles = if (hasTrack) {
            listOf(
                SportDetailFragmentAdapter.DETAIL,
                SportDetailFragmentAdapter.TRACK,
                SportDetailFragmentAdapter.PACE,
                SportDetailFragmentAdapter.CHART
            )
        } else {
            listOf(SportDetailFragmentAdapter.DETAIL, SportDetailFragmentAdapter.CHART)
        }
        // The pages are tied to the activity's fragment manager and lifecycle.
        val adapter = SportDetailFragmentAdapter(supportFragmentManager, lifecycle, titles)
        viewBind.viewPager.adapter = adapter
        // The track page holds a map that takes the swipes itself.
        val trackPosition = adapter.findTrackFragmentPosition()
        viewBind.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, if the track page sits at index 1, swiping is off there and back on
                // at 0, 2 and 3. Without a track, trackPosition is null and never matches, so
                // swiping stays on.
                viewBind.viewPager.isUserInputEnabled = position != trackPosition
            }
        })
        // The same titles list drives both the pages and the tab labels, so tab i always names
        // page i.
        TabLayoutMediator(viewBind.tabLayout, viewBind.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }
}
