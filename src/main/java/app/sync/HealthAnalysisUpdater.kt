package app.sync

import com.pritezo.melritec.pro.shared.data.entity.HealthAnalysisEntity
import java.util.Date

/**
 * Saves [entity] unless an analysis already exists for the given date and type.
 */
class HealthAnalysisUpdater(private val repository: HealthAiService) {

    suspend fun update(date: Date, type: Int, entity: HealthAnalysisEntity) {
        // An existing analysis for this date and type is kept; the new entity is dropped, not
        // merged.
        val existing = repository.getHealthAnalysis(date, type)
        if (existing != null) return  // already exists, skip

        repository.healthAnalysisDao.save(entity)
    }
}
