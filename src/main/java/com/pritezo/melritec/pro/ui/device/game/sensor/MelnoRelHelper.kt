/*
 * Looks up display strings for sensor games and their tags. It builds a resource name from a
 * numeric id and resolves it at runtime. It returns null when no such string exists or the lookup
 * throws.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor

import android.content.Context
import timber.log.Timber

object MelnoRelHelper {

    /**
     * Same lookup as the game methods, with the name built from the tag id instead of a game id.
     */
    fun getTagName(context: Context, tagId: Int): String? {
        return getStringFromResourceName(context, "sensor_game_tag_name_$tagId")
    }

    fun getGameName(context: Context, gid: Int): String? {
        return getStringFromResourceName(context, "sensor_game_name_${gid}")
    }

    fun getGameTitle(context: Context, gid: Int): String? {
        return getStringFromResourceName(context, "sensor_game_title_${gid}")
    }

    fun getGameDetails(context: Context, gid: Int): String? {
        return getStringFromResourceName(context, "sensor_game_details_${gid}")
    }

    private fun getStringFromResourceName(context: Context, name: String): String? {
        val resources = context.resources
        try {
            // Lookup is by name in the app's package; e.g. gid 7 resolves "sensor_game_name_7", and
            // 0 means no such string.
            val resourceId = resources.getIdentifier(name, "string", context.packageName)
            if (resourceId != 0) {
                return resources.getString(resourceId)
            }
        } catch (e: Exception) {
            // Any failure during the lookup is logged as a warning and becomes a null result
            // instead of propagating.
            Timber.w(e)
        }
        return null
    }
}
