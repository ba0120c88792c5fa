/*
 * Room converter that stores a list of EcgReport as a JSON string through the shared moshi
 * instance, and parses it back on read.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.squareup.moshi.Types
import com.pritezo.melritec.pro.model.data.EcgReport

internal object ListEcgReportConverter {

    @TypeConverter
    fun fromList(list: List<EcgReport>?): String? {
        // Empty lists are written as null, so an empty list reads back as null rather than as an
        // empty list.
        if (list==null || list.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, EcgReport::class.java)
        return moshi.adapter<List<EcgReport>>(type).toJson(list)
    }

    @TypeConverter
    fun fromStr(str: String?): List<EcgReport>?  {
        if (str==null || str.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, EcgReport::class.java)
        return moshi.adapter<List<EcgReport>>(type).fromJson(str)
    }


}
