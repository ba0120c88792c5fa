/*
 * Stores a UUID as its canonical string form; a null or malformed string makes UUID.fromString
 * throw.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import androidx.room.TypeConverter
import java.util.UUID

internal object UUIDConverter {

    @TypeConverter
    fun fromUUID(uuid: UUID): String {
        return uuid.toString()
    }

    @TypeConverter
    fun fromStr(str: String?): UUID {
        return UUID.fromString(str)
    }
}
