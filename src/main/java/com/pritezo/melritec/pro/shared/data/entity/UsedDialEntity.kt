package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity

//使用过的表盘的信息缓存，防止网络获取有延迟
@Entity(primaryKeys = ["projectNum", "dialNum"])
data class UsedDialEntity(
        val projectNum: String,
        val dialNum: Int,
        val lcd: Int,
        val toolVersion: String,
        val binVersion: Int,
        val imgUrl: String?,
        val deviceImgUrl: String?,
        val binUrl: String,
        val name: String?,
        val binSize: Long
)
