/*
 * Immutable snapshot of an optional audio list together with an index and a progress value, both
 * of which default to zero.
 */
package com.pritezo.melritec.pro.ui.device.song.push

data class SongTransfer(
    val audios: List<AudioInfo>? = null,
    val index: Int = 0,
    val progress: Int = 0,
)
