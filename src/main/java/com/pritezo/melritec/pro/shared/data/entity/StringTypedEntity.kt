package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity

/**
 * KV表
 */
@Entity(primaryKeys = ["userId", "type"])
data class StringTypedEntity(
        val userId: Long,
        val type: Int,
        val data: String?
) {
    /**
     * Each constant is a row key stored alongside userId, so every value must stay unique and
     * unchanged.
     */
    companion object {

        //NEVER change the exists values of the follows const int because it used to be saved in the database
        //new value always add to existing values

        const val REALTIME_HEART_RATE = 1001
        const val REALTIME_OXYGEN = 1002
        const val REALTIME_BLOOD_PRESSURE = 1003
        const val REALTIME_TEMPERATURE = 1005
        const val REALTIME_PRESSURE = 1006

        /**
         * Sport keys use the 2000 range, separate from realtime, women's care, sync and AIGC keys.
         */
        const val SPORT_TOTAL_CACHE = 2001
        const val SPORT_HISTORY_NEXT_KEY = 2002
        const val SPORT_GOAL_CACHE = 2003

        //Womens care Reminder Config
        const val WH_REMIND_CONFIG = 3001

        //Womens care Pregnancy Config(Weight Record & Baby's Kick)
        const val WH_PREGNANCY_CONFIG = 3002

        const val HEALTH_CONNECT_SYNC_INFO = 4001

        const val AIGC_EVALUATE = 5001

        /**
         * Location, weather and device keys start at 100000, well apart from the thousand-based
         * health groups.
         */
        const val WECHAT_SPORT_BONDED_DEVICE = 100000
        const val LOCATION = 100001
        const val WEATHER = 100002
        const val WEATHER_IP = 100003
    }
}
