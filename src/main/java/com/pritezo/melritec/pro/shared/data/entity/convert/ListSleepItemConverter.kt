/*
 * Room converter between a list of SleepItem and a JSON string, using the shared moshi instance
 * and a List<SleepItem> adapter looked up on each call.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.squareup.moshi.Types
import com.pritezo.melritec.pro.model.data.SleepItem

internal object ListSleepItemConverter {

    @TypeConverter
    fun fromList(list: List<SleepItem>?): String? {
        if (list==null || list.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, SleepItem::class.java)
        return moshi.adapter<List<SleepItem>>(type).toJson(list)
    }

    @TypeConverter
    fun fromStr(str: String?): List<SleepItem>?  {
        // A null or empty column reads back as null, which matches fromList writing null for an
        // empty list.
        if (str==null || str.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, SleepItem::class.java)
        return moshi.adapter<List<SleepItem>>(type).fromJson(str)
    }


}
