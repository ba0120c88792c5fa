package com.pritezo.melritec.pro.ui.device.song.push

/**
 *   选择歌曲结果
 */

data class AudioSelectParams(
    //选中的歌曲
    val audios: List<AudioInfo>,
    //扫描到的目录
    val directories: List<DirectoryInfo>
)
