/*
 * Shows a guide screen with a link to the full usage guide and a list of five bundled gesture
 * videos. Each video's raw resource id is resolved to an android.resource URI, and the URIs are
 * submitted to ItemMyVideoAda in list order. Tapping an item hides its view and launches
 * MyGameFullVideoAc through ActivityLauncher with a one-off result contract, passing the item's
 * on-screen bounds and URI. The view is shown again when the result comes back.
 */
package com.brinotor.smlibrary.browser.lib.fm

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.browser.lib.ac.MyGameFullVideoAc
import com.brinotor.smlibrary.browser.lib.ada.ItemMyVideoAda
import com.brinotor.smlibrary.browser.lib.guide.UseGuideAc
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.getString as getSmString
import com.brinotor.smlibrary.browser.lib.utils.invisible
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.FmOperationGuideBinding

class OperationGuideFm : BaseFragment<FmOperationGuideBinding>() {

    private val itemAda by lazy {
        ItemMyVideoAda()
    }

    private val uriList by lazy {
        listOf(
            isChina(R.raw.sm_video_click,R.raw.sm_video_click_en),
            isChina(R.raw.sm_video_direction,R.raw.sm_video_direction_en),
            isChina(R.raw.sm_video_long_click,R.raw.sm_video_long_click_en),
            isChina(R.raw.sm_video_drag,R.raw.sm_video_drag_en),
            isChina(R.raw.sm_video_swip,R.raw.sm_video_swip_en)
        ).map {
            Uri.parse("android.resource://" + requireActivity().packageName + "/" + it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            tvIn.text = getSmString(R.string.sm_guide_in)
            tvStart.text = getSmString(R.string.sm_start_guide)
            tvIn.onClick {
                // If the fragment has no context, an empty Intent is started instead of one for
                // UseGuideAc.
                startActivity(
                    context?.let {
                        Intent(it, UseGuideAc::class.java)
                    } ?: Intent()
                )
            }

            rvGuide.adapter = itemAda
            // The tapped view stays invisible until the launched activity returns a result, when
            // the launch callback shows it again.
            itemAda.setOnItemClickListener { _, view, item, _ ->
                view.invisible()

                // Opens the full-screen player, starting from the tapped item's on-screen bounds
                ActivityLauncher
                    .startWithContract(
                        requireActivity().activityResultRegistry,
                        object : ActivityResultContract<Intent?, Intent?>() {
                            // The input is ignored because launch passes null. The intent is built
                            // by ActivityTransitionHelper from the tapped view, then given extras.
                            override fun createIntent(context: Context, input: Intent?): Intent {
                                return ActivityTransitionHelper.startActivity(
                                    view,
                                    requireActivity(),
                                    MyGameFullVideoAc::class.java,
                                    false,
                                ).apply {
                                    // These are screen coordinates, not coordinates relative to
                                    // the parent. For example, a view at (40, 300) sized 200 by
                                    // 120 gives Rect(40, 300, 240, 420) as videoRect.
                                    val location = IntArray(2)
                                    view.getLocationOnScreen(location)
                                    Rect(
                                        location[0],
                                        location[1],
                                        location[0] + view.width,
                                        location[1] + view.height,
                                    ).run {
                                        putExtra("videoRect", this)
                                    }

                                    // Tells the player to start playing from position 0, with the
                                    // tapped item's URI as the intent data.
                                    putExtra("isPlaying", true)
                                    putExtra("seekTo", 0L)
                                    data = item
                                }
                            }

                            // Passes the returned intent through unchanged; the callback below
                            // does not read it.
                            override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                                return intent
                            }
                        }
                    )
                    .launch(null, null) {
                        // Runs when the result arrives and restores the view that was hidden on
                        // tap.
                        view.show()
                    }
            }
            // Reading uriList here builds the lazy list, so requireActivity is first called at
            // this point.
            itemAda.sumbitData(uriList)
        }
    }

}
