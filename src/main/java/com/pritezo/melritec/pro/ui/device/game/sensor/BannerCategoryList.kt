/*
 * Groups banner image strings, banner entries and game categories into one value, any of which may
 * be null.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent

data class BannerCategoryList(
    val bannerImgs: List<String>?, val bannerList: List<SMGameListBannerParent>?,
    val categoryList: List<SMGameListParent>?,
)
