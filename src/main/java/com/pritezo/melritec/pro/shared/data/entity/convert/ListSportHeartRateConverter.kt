/*
 * Room converter that writes a list of SportHeartRate as JSON text with the shared moshi instance
 * and reads it back the same way.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.squareup.moshi.Types
import com.pritezo.melritec.pro.model.data.SportHeartRate

internal object ListSportHeartRateConverter {

    @TypeConverter
    fun fromList(list: List<SportHeartRate>?): String? {
        if (list==null || list.isEmpty()){
            return null
        }
        // The adapter comes from the type MutableList<SportHeartRate>, and fromStr builds the same
        // type so it can read back what this writes.
        val type = Types.newParameterizedType(MutableList::class.java, SportHeartRate::class.java)
        return moshi.adapter<List<SportHeartRate>>(type).toJson(list)
    }

    @TypeConverter
    fun fromStr(str: String?): List<SportHeartRate>?  {
        if (str==null || str.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, SportHeartRate::class.java)
        return moshi.adapter<List<SportHeartRate>>(type).fromJson(str)
    }

}
