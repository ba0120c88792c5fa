/*
 * Holds the single shared logger reference that other code sets and flushes; flush does nothing
 * while xlog is null.
 */
package com.pritezo.melritec.pro.files

import com.tencent.mars.xlog.Xlog

/**
 * The file logger: MyApplication opens [xlog] over AppFiles.dirLog at start (null when there is
 * no log directory, then only the debug tree logs).
 */
object AppLogger {

    @JvmField
    var xlog: Xlog? = null

    /**
     * Writes what the appender still buffers to the log file, before the files are read.
     */
    @JvmStatic
    fun flush() {
        xlog?.appenderFlush(0L, true)
    }
}
