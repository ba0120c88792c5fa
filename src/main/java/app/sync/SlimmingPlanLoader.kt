package app.sync

/**
 * Loads the user's slimming diet plan from the local database.
 */
class SlimmingPlanLoader(private val repository: HealthAiService) {

    suspend fun load() {
        val userId = repository.getUserId()
        // Reads only the current user's plans.
        val list = repository.aiSlimmingDietDao.getListSync(userId)
        com.bumptech.glide.c_2.z(list, "XXXMMMA==========")
    }
}
