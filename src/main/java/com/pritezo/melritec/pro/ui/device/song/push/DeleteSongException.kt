/*
 * Exception for a failed song deletion; error holds one of the codes below.
 */
package com.pritezo.melritec.pro.ui.device.song.push

/**
 * 删除指定位置的音频文件异常
 */
class DeleteSongException(val error: Int) : RuntimeException() {
    companion object {
        const val ERROR_DELETE_SONG = 1
        const val ERROR_DELETE_SONG_RESULT = 2
    }
}
