package app.sync

import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity

/**
 * Saves a health analysis entity to the local database.
 */
class HealthAnalysisSaver(private val repository: HealthAiService) {

    suspend fun save(entity: HealthAnalysisEntity) {
        // Stores the entity without checking for an existing one.
        repository.healthAnalysisDao.save(entity)
    }
}
