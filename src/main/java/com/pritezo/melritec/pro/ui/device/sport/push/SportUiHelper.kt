/*
 * Turns category and type numbers into display names by looking up string resources by name at run
 * time. When the app has no such string, it falls back to the number or to the server's name.
 */
package com.pritezo.melritec.pro.ui.device.sport.push

import android.content.Context
import com.pritezo.melritec.pro.model.sport.push.SportPacket
import com.pritezo.melritec.sdk.v2.utils.Util
import java.util.Locale

/**
 * The names of the sport UI categories and types (the resources sport_ui_category_%03d and
 * sport_ui_type_%03d) and the sport UI types of each category.
 */
class SportUiHelper {

    companion object {
        /**
         * The string resource of the app named [name], or null if there is none.
         */
        @JvmStatic
        fun getStringByName(context: Context, name: String): String? {
            // getIdentifier gives 0 when no string has that name; that becomes null so callers can
            // fall back.
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            return if (id == 0) null else context.getString(id)
        }
    }

    /** The category that holds every sport UI. */
    val categoryAll = 0

    /** The categories in the order the screen shows them. */
    val categories = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8)

    // The table of the sport UI types in each category is in no file: no category but all holds one.
    private val categorySports: Map<Int, IntArray> = emptyMap()

    /**
     * A category with no entry gets an empty array, never null.
     */
    fun getCategorySports(category: Int): IntArray = categorySports[category] ?: IntArray(0)

    fun getCategoryName(context: Context, category: Int): String {
        // Category 7 looks up sport_ui_category_007, and Locale.US keeps the padded digits ASCII
        // in every locale. Without that string the tab shows the number itself, "7".
        return getStringByName(context, String.format(Locale.US, "sport_ui_category_%03d", category)) ?: category.toString()
    }

    /**
     * The name of the packet's sport UI type, or the server's name of the packet if the app has
     * none for that type.
     */
    fun getTypeName(context: Context, packet: SportPacket): String {
        // Type 12 looks up sport_ui_type_012. If that string is missing, the first configured
        // locale decides between the packet's Chinese name and its other name.
        return getStringByName(context, String.format(Locale.US, "sport_ui_type_%03d", packet.sportUiType))
            ?: if (Util.isZhrCN(context.resources.configuration.locales[0])) packet.sportUiNameCn else packet.sportUiName
    }
}
