/*
 * Room converter storing a List<Int> as JSON text through the shared moshi instance; a null list
 * and an empty list both become a null column.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import com.squareup.moshi.Types

internal object ListIntConverter {

    @TypeConverter
    fun fromList(list: List<Int>?): String? {
        if (list==null || list.isEmpty()){
            return null
        }
        // javaObjectType yields java.lang.Integer, because the argument of a parameterized type
        // must be a boxed class, not the primitive int.
        val type = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
        return moshi.adapter<List<Int>>(type).toJson(list)
    }

    @TypeConverter
    fun fromStr(str: String?): List<Int>?  {
        if (str==null || str.isEmpty()){
            return null
        }
        val type = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
        return moshi.adapter<List<Int>>(type).fromJson(str)
    }


}
