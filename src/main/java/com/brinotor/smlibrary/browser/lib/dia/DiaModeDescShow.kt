/*
 * Shows a centered mode-description dialog that cannot be cancelled. setData stores a record, and
 * loadView fills the description and loads the mode GIF through Glide. setData must run before
 * loadView reads the record. If no record is set, the text and image load are both given null.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.DiaModeDescBinding

/**
 * sm 模式说明
 */
class DiaModeDescShow(context: Context) : BaseDia<DiaModeDescBinding>(context) {
    private var browseGameRecord: BrowseGameRecord? = null

    override fun initView() {
        // Back press and outside touches are both blocked, so the close icon is the exit this
        // class provides.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
        mBind.tvTitle.text = getString(R.string.sm_play_desc_title)
    }

    override fun loadView() {
        super.loadView()
        mBind.tvDesc.text=browseGameRecord?.modeDesc
        // RESOURCE caching stores the decoded, transformed image rather than the original
        // download.
        Glide.with(context).load(browseGameRecord?.modeGifUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBind.ivImg)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    fun setData(browseGameRecord: BrowseGameRecord) {
        this.browseGameRecord = browseGameRecord
    }

}
