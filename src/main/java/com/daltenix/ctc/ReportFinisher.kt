/*
 * Completes a pending report entry found by reportKey and appends it to the report file. While
 * holding ReportManager.mutex, run stamps the end time, sets timeLen and takeChar only when they
 * are given, rewrites the whole list as JSON and then removes the entry from the pending map.
 */
package com.daltenix.ctc

import com.google.gson.Gson

class ReportFinisher(
    private val reportKey: String,
    private val timeLen: Int?,
    private val takeChar: Int?,
) {
    suspend fun run() {

        // The lock covers the read, the append and the write, so concurrent finishers do not drop
        // each other's entries, and finally releases it even when the write throws.
        ReportManager.mutex.lock()
        try {
            val reportData = ReportManager.sCrashLogItems[reportKey]
            if (reportData != null) {
                reportData.setEndTime(System.currentTimeMillis())
                if (timeLen != null) {
                    reportData.setTimeLen(timeLen)
                }

                if (takeChar != null) {
                    reportData.setTakeChar(takeChar)
                }

                val list = ReportManager.readReports()
                list.add(reportData)

                ReportManager.sPageOpenLogFile.writeText(Gson().toJson(list), Charsets.UTF_8)
                // The entry is removed only after the write succeeds, so a failed write leaves it
                // pending.
                ReportManager.sCrashLogItems.remove(reportKey)
            }
        } finally {
            ReportManager.mutex.unlock()
        }
    }
}
