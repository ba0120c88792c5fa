/*
 * Starts a slimming analysis with the given weights and week target. When the user has saved diet
 * settings, it also passes their allergy, disliked food and cuisine values.
 */
package app.ui.handlers

import app.sync.HealthAiService
import com.pritezo.melritec.pro.ui.CommonWebFragment

internal suspend fun loadDietRecordAction(fragment: CommonWebFragment, withTotal: Boolean, minWeight: Float, maxWeight: Float, targetWeek: Int) {
    val healthAiService = fragment.healthAiService as HealthAiService
    val dietSettings = healthAiService.getDietSettings(fragment.userId)
    // With no settings, empty strings fill the three preference slots and the callback gets 0.
    // Otherwise only element 0 is used and the callback gets 1.
    if (dietSettings.isEmpty()) {
        healthAiService.startSlimmingAnalysis(withTotal, minWeight, maxWeight, targetWeek, "", "", "", GenerateSlimmingCallback(fragment,0))
    }else{
        val dietSettingsEntity = dietSettings[0]
        healthAiService.startSlimmingAnalysis(withTotal, minWeight, maxWeight, targetWeek, dietSettingsEntity.allergy, dietSettingsEntity.dislikedFood, dietSettingsEntity.cuisine, GenerateSlimmingCallback(fragment,1))
    }

}
