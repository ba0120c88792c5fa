/*
 * Pairs a possibly null directory name with its audio list.
 */
package com.pritezo.melritec.pro.ui.device.song.push

data class DirectoryInfo(
    val directory: String?,
    val audios: List<AudioInfo>
)
