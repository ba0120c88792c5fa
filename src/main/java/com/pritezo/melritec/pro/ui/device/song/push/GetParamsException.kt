/*
 * Exception raised when collecting the song's send parameters fails; error holds one of the codes
 * 1 to 5 below.
 */
package com.pritezo.melritec.pro.ui.device.song.push

/**
 * 获取音频跟发送相关的参数的异常
 */
class GetParamsException(val error: Int) : RuntimeException() {
    companion object {
        const val ERROR_REQUEST_STORAGE_SPACE = 1
        const val ERROR_REQUEST_DEVICE_INFO = 2
        const val ERROR_REQUEST_BIN_FILE = 3
        const val ERROR_SONG_FILE_CREATE = 4
        const val ERROR_SONG_FILE_WRITE = 5
    }
}
