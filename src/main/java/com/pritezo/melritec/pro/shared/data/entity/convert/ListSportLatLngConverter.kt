/*
 * Room converter that saves a list of SportLatLng points as one JSON string through the shared
 * moshi instance and parses that string on read.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.squareup.moshi.Types
import com.pritezo.melritec.pro.model.data.SportLatLng

internal object ListSportLatLngConverter {

    @TypeConverter
    fun fromList(list: List<SportLatLng>?): String? {
        if (list==null || list.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, SportLatLng::class.java)
        return moshi.adapter<List<SportLatLng>>(type).toJson(list)
    }

    @TypeConverter
    fun fromStr(str: String?): List<SportLatLng>?  {
        if (str==null || str.isEmpty()){
            // Null or empty text returns null without parsing, while malformed JSON makes fromJson
            // throw instead of returning a value.
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, SportLatLng::class.java)
        return moshi.adapter<List<SportLatLng>>(type).fromJson(str)
    }

}
