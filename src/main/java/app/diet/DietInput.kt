package app.diet

/**
 * The day's three meals as the user recorded them (diet types 0, 1 and 2); a meal not recorded is
 * null. HealthAiService.analyzeDiet sends them as they are.
 */
data class DietInput(
    val breakfast: String?,
    val lunch: String?,
    val dinner: String?,
)
