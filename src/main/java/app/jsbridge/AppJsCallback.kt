/*
 * Lets the bridge turn each page call into a typed Kotlin call on the hosting screen, which then
 * acts or answers the page by its own means, since every method returns Unit. In
 * onGenerateSlimmingPlan, Kotlin callers may omit isCache and get false. Implementations inherit
 * that default and may not redeclare it, and Java callers must pass all four arguments.
 */
package app.jsbridge

/**
 * What the screen hosting the H5 page does for the calls that [AppJsKit] receives from the page
 * (diet and slimming plan, weight pickers, export, toasts) and for the page's load state.
 */
interface AppJsCallback {

    fun onBack()

    fun onExport(json: String)

    fun onExportAudio(url: String)

    fun onAddDiet(dietType: Int)

    fun onCalibrateHeight()

    fun onDietSettings(allergy: String, dislikedFood: String, cuisine: String)

    fun onGenerateDiet()

    /**
     * [isCache]: answer with the plan already made instead of asking for a new one.
     */
    fun onGenerateSlimmingPlan(weight: Float, targetWeight: Float, week: Int, isCache: Boolean = false)

    fun onAllDietResult()

    fun onAllSlimmingDiet()

    fun onCurrentSlimmingDiet()

    fun onDietResultByDate(date: String)

    fun onSlimmingDate()

    /**
     * [date] is yyyy-MM-dd.
     */
    fun onSlimmingDietByDate(date: String)

    fun onTodayDiet()

    fun onPlayFaqVideo(type: String)

    fun onRequestDietSettings()

    fun onRequestWeight(isCurrentWeight: Boolean)

    fun onSelectCurrentWeight(currentWeight: Float, targetWeight: Float, isCurrentWeight: Boolean)

    fun onSelectWeek(week: Int, isHeightPlan: Boolean)

    fun onToast(isSuccess: Boolean, message: String)

    /**
     * Whether the slimming page is the one shown.
     */
    fun setPageActive(active: Boolean)

    fun onPageLoaded()
}
