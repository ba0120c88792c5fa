/*
 * Groups free space, device info and an optional song list into one immutable value.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import com.realsil.sdk.audioconnect.localplayback.entity.SongInfo
import jalleren.DeviceInfo2 as DeviceInfo

data class JalleRenParams(
    val freeSpace: Long,//可用空间大小 字节
    val info: DeviceInfo,//设备信息
    val songs: List<SongInfo>? = null,//设备上歌曲信息 如需删除歌曲则赋值
)
