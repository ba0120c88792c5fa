/*
 * Turns a sport record's time into the key that groups history rows, using a shared FormatterUtil
 * formatter; records whose times format alike share one key.
 */
package com.pritezo.melritec.pro.ui.sport

import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.utils.FormatterUtil
import java.text.SimpleDateFormat

class SportHistoryHelper {

    private val recordSeparatorKeyFormatter: SimpleDateFormat = FormatterUtil.formatterYYYYMMM

    fun getRecordSeparatorKey(record: SportRecord): String {
        return recordSeparatorKeyFormatter.format(record.time)
    }

}
