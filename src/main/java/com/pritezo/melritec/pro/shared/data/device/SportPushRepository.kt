package com.pritezo.melritec.pro.shared.data.device

import app.device2.SportPushItemInfo
import com.pritezo.melritec.pro.model.sport.push.SportPushParams
import com.pritezo.melritec.sdk.v2.model.settings.sport.FcSportSpace

/**
 * The sport faces (sport UIs) of the server that can be pushed to the watch, and the watch's sport
 * spaces they can go into.
 */
interface SportPushRepository {

    /**
     * The server's sport faces for the connected watch and the watch's pushable sport spaces.
     */
    suspend fun fetchPushData(): SportPushParams

    /**
     * The pushable ones of [spaces] as the push dialog offers them: each with the sport face of
     * the server that it holds now (by its sport UI type), if any.
     */
    suspend fun filterPackets(spaces: List<FcSportSpace>): ArrayList<SportPushItemInfo>
}
