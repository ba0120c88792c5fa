/*
 * Hosts three fragment pages (game record, collection, operation guide) in a ViewPager2 driven
 * only through a TabLayout with custom tab views, and restyles those tabs whenever the selected
 * page changes. It also runs a daily sign-in flow. When the views are bound, a VIP-time request
 * sets the sign-in dot. A tap on the sign button repeats that request and, only if the user has
 * not yet signed in, posts the sign-in and shows a congratulation dialog. Network callbacks switch
 * to the UI thread before touching views, and errors leave the screen unchanged.
 */
package com.brinotor.smlibrary.browser.lib.ac

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.browser.lib.fm.GameRecordFm
import com.brinotor.smlibrary.browser.lib.fm.MyCollectFm
import com.brinotor.smlibrary.browser.lib.fm.OperationGuideFm
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView
import com.brinotor.smlibrary.databinding.AcMyGameBinding
import com.brinotor.smlibrary.databinding.TabMyGameItemBinding
import com.brinotor.smlibrary.utils.HttpClientUtils

class SmMyGameAc : BaseActivity<AcMyGameBinding>() {
    /**
     * Built once per activity instance. The adapter hands back these same objects, so index 0..2
     * always maps to record, collect and guide.
     */
    private val fmList: List<Fragment> =
        arrayListOf<Fragment>(GameRecordFm(), MyCollectFm(), OperationGuideFm())
    /**
     * Titles must stay in the same order as fmList, because getTabView indexes both lists by the
     * same tab position.
     */
    val stringList: List<String> = arrayListOf<String>(
        R.string.sm_game_record.getString(),
        R.string.sm_my_collect.getString(),
        R.string.sm_peration_guide.getString()
    )

    /**
     * Read by getTabView when a tab view is first built; written only by the page-change callback
     * before tabs are restyled.
     */
    private var currentPosition: Int = 0
    private val fmAda by lazy {
        object : FragmentStateAdapter(this) {

            /**
             * Returns the prebuilt instance for the position instead of creating a new fragment.
             */
            override fun createFragment(position: Int): Fragment = fmList[position]

            override fun getItemCount(): Int = fmList.size
        }
    }

    /**
     * Builds one custom tab view. The currently selected position gets bold text and a purple bar,
     * every other position a transparent bar. setTabSelected later restyles the same views by
     * their ids.
     */
    fun getTabView(position: Int): View {
        val binding = TabMyGameItemBinding.inflate(LayoutInflater.from(this))
        val charSequence = stringList[position]
        binding.tvTitle.text = charSequence



        binding.tvTitle.setTextColor(
            if (position == currentPosition) Color.parseColor("#FFFFFF")
            else Color.parseColor("#FFFFFF")
        )

        binding.tvTitle.paint.isFakeBoldText = position == currentPosition

        binding.ivBottom.getDelegate()
            .setBackgroundColor(if (position == currentPosition) Color.parseColor("#6842FF") else resources.getColor(R.color.transparent))

        return binding.root
    }

    override fun isBlack(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBind.ivBack.onClick { finish() }

        mBind.tvTitle.text = R.string.sm_my_game.getString()
        mBind.tvSign.text = R.string.sm_daily_check_in_draws.getString()
        mBind.viewPager2.adapter = fmAda
        // With a limit of 3 equal to the page count, all three fragments stay alive, so switching
        // tabs does not recreate their views.
        mBind.viewPager2.offscreenPageLimit = fmList.size
        // Swiping is disabled, so pages change only through tab clicks relayed by the mediator or
        // through setCurrentItem.
        mBind.viewPager2.isUserInputEnabled = false
        mBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                setTabSelected(position)
            }
        })
        // autoRefresh is false, so tabs are built once on attach and are not regenerated when
        // adapter data changes.
        TabLayoutMediator(mBind.tab, mBind.viewPager2, false) { tab, position ->
            run {
                tab.customView = getTabView(position)
            }
        }.attach()
        // Jumps to the first page without smooth scrolling, so onPageSelected(0) styles the first
        // tab as selected.
        mBind.viewPager2.setCurrentItem(0, false)
    }

    /**
     * Holds the last congratulation dialog so it can be dismissed before a new one is shown,
     * keeping at most one open from this screen.
     */
    private var dia: DiaSignCongratulations? = null

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The status is fetched again on every tap rather than trusting the dot, so an already
        // signed-in user only gets a toast and no sign request is sent.
        mBind.tvSign.onClick {
            PostDataUtils.refreshVipTime(object :
                HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                override fun onError(message: String?) {

                }

                override fun onSuccess(bean: SmVipTimeBean) {
                    runOnUiThread { mBind.ivSignDot.show(!bean.alreadySignIn) }
                    if (bean.alreadySignIn) {
                        runOnUiThread {
                            Toast.makeText(
                                this@SmMyGameAc,
                                R.string.sm_today_aready_sign.getString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        return
                    }
                    // Runs only after the status response says the user has not signed in today,
                    // so the two requests always happen in that order.
                    PostDataUtils.sign(object :
                        HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
                        override fun onError(message: String?) {

                        }

                        // This bean is the sign-in response, which shadows the outer status bean
                        // and is the data shown in the dialog.
                        override fun onSuccess(bean: SmVipTimeBean) {
                            runOnUiThread {
                                mBind.ivSignDot.show(false)
                                dia?.dismiss()
                                dia = DiaSignCongratulations(this@SmMyGameAc)
                                dia?.setData(bean)
                                dia?.show()
                            }
                        }

                    })
                }

            })


        }
        // Initial status request when clicks are bound, so the dot shows unsigned state before any
        // tap.
        PostDataUtils.refreshVipTime(object :
            HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(bean: SmVipTimeBean) {
                runOnUiThread { mBind.ivSignDot.show(!bean.alreadySignIn) }
            }

            override fun onError(message: String?) {
            }

        })
    }

    /**
     * Restyles every tab against the selected index: purple bar and bold title for the match,
     * transparent bar otherwise. The safe calls skip any tab whose custom view has not been set
     * yet.
     */
    fun setTabSelected(it: Int) {
        val tabCount = mBind.tab.tabCount
        for (i in 0 until tabCount) {
            val tabAt =
                mBind.tab.getTabAt(i)
            tabAt?.customView?.findViewById<RoundTextView?>(R.id.ivBottom)?.getDelegate()
                ?.setBackgroundColor(if (i == it) Color.parseColor("#6842FF") else resources.getColor(R.color.transparent))

            tabAt?.customView?.findViewById<TextView?>(R.id.tvTitle)?.setTextColor(
                if (it == i) Color.parseColor("#FFFFFF") else Color.parseColor(
                    "#FFFFFF"
                )
            )
            tabAt?.customView?.findViewById<TextView?>(R.id.tvTitle)?.paint?.isFakeBoldText = it == i
        }
    }

}
