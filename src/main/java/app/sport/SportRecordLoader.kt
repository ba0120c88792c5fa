/*
 * Pairs a SportRecord with the device detail the repository returns for its sportId;
 * SportHistoryFlow uses it to load each history record.
 */
package app.sport

import app.sync.SportRepository
import com.pritezo.melritec.pro.model.data.SportRecord

class SportRecordLoader(private val repository: SportRepository) {
    suspend operator fun invoke(record: SportRecord): SportHistoryRecordModel {
        val detail = repository.getSportDeviceDetail(record.sportId)
        return SportHistoryRecordModel(record, detail)
    }
}
