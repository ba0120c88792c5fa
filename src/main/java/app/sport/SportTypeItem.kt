package app.sport

import androidx.annotation.StringRes

/**
 * One sport type that the app records: its type mask [id] (as the watch numbers it; icons are
 * named ic_sport_type_0x + the mask in hex), its name, and what a workout of it tracks. A sport
 * tracked with GPS has a distance unless told otherwise.
 */
class SportTypeItem(
    @JvmField val id: Int,
    @JvmField @StringRes val nameRes: Int,
    @JvmField val hasGps: Boolean,
    @JvmField val hasDistance: Boolean = hasGps,
    @JvmField val hasStep: Boolean = false,
)
