/*
 * Binds one row of the H5 game home list, where each row item holds up to two game groups: the
 * first fills the left section and the second fills the right. For each group that is present, the
 * section shows the group's tag name and opens its full list when the title is tapped. It also
 * gets a new HotListNewAdapter in a grid that cannot scroll. A missing group hides its section and
 * skips the rest of that section's binding.
 */
package com.brinotor.smlibrary.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter
import com.brinotor.smlibrary.browser.lib.ada.BaseViewHolder
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.ItemH5GameNewBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.SMGameClient

/**
 * H5游戏列表列表主界面适配器 新UI
 */
class H5GameListAda(val activity: Activity) :
    BaseQuickAdapter<List<SMGameListParent>, ItemH5GameNewBinding>() {

    /**
     * Runs on every bind, so reused row views get new listeners, new inner adapters and new layout
     * managers here.
     */
    override fun convert(
        holder: BaseViewHolder<ItemH5GameNewBinding>,
        view: View, item: List<SMGameListParent>,
        position: Int
    ) {
        // The Chinese label is used when isChina() returns true, and "More" otherwise.
        holder.viewBinding.tvLeisureMore.text = if (isChina()) "更多" else "More"
        holder.viewBinding.tvDanceMore.text = if (isChina()) "更多" else "More"
        /** 休闲游戏  新UI */
        var sm: SMGameListParent? = null
        // Index 0 is the left group. An empty item throws here, and the catch leaves sm null,
        // which hides the left container.
        try {
            sm = item[0]
        } catch (ignored: Exception) {
        }
        holder.viewBinding.llLeisureContainer.show(sm != null)
        sm?.let { leisureList ->
            holder.viewBinding.tvLeisureName.text = leisureList.tagName
            holder.viewBinding.rlLeisureTitle.onClick {
                SMGameClient.getInstance().startGameListSub(leisureList, activity, true)
            }
            val mGameListAdapter = HotListNewAdapter(activity, arrayListOf(), object :
                HotListNewAdapter.IGameListItemClick {
                override fun itemClick(info: SMGameInfo?) {
                    SMGameClient.getInstance().startWebActivity(info?.resourceUrl, activity, true, info?.gid)
                }
            }, 0)

            holder.viewBinding.rvLeisureList.apply {
                // A span count of 4 with horizontal orientation lays items out in four rows,
                // filled column by column. Overriding canScrollHorizontally stops sideways
                // swiping.
                layoutManager = object : GridLayoutManager(activity, 4, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                adapter = mGameListAdapter
            }
            // The adapter is built with an empty list and receives the group's games only after it
            // is attached.
            mGameListAdapter.setData(leisureList.gameList)
        }

        /** 跳舞游戏  新UI */
        var smBean: SMGameListParent? = null
        // Index 1 is the right group. With a one-entry item this throws, so the left section shows
        // and the right one is hidden.
        try {
            smBean = item[1]
        } catch (ignored: Exception) { }
        holder.viewBinding.llGameRight.show(smBean != null)
        smBean?.let { danceList ->
            holder.viewBinding.tvDanceName.text = danceList.tagName
            holder.viewBinding.rlDanceTitle.onClick {
                SMGameClient.getInstance().startGameListSub(danceList, activity, true)
            }
            val mGameListAdapter = HotListNewAdapter(activity, arrayListOf(), object :
                HotListNewAdapter.IGameListItemClick {
                override fun itemClick(info: SMGameInfo?) {
                    SMGameClient.getInstance().startWebActivity(info?.resourceUrl, activity, true, info?.gid)
                }
            }, 0)

            holder.viewBinding.rvGameList.apply {
                layoutManager = object : GridLayoutManager(activity, 4, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                adapter = mGameListAdapter
            }
            mGameListAdapter.setData(danceList.gameList)
        }
    }
}
