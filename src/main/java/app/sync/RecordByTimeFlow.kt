/*
 * Chooses one DAO query for a single date by recordType and relays its flow for one user to a
 * collector, or a single null when no user id is given.
 */
package app.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Date

class RecordByTimeFlow(private val recordType: Int,
                      private val repository: DataRepository2,
                      private val date: Date
) {

    // Emits the user's records of the selected type for the given date, or null without a user
    suspend fun transform(collector: FlowCollector<Any?>, userId: Long?) {
        collector.emitAll(
            when (recordType) {
                // Only ECG rows are converted with toModel; sleep and step lists pass through as
                // the DAOs return them.
                0 -> {
                    userId?.let {
                        repository.database.ecgDao().getFlowSimpleVersion(it, date)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                1 -> {
                    userId?.let {
                        repository.database.sleepDao().get(it, date)
                    } ?: flowOf(null)
                }
                else -> {
                    // Any type other than 0 or 1, such as 7, reads steps.
                    userId?.let {
                        repository.database.stepDao().get(it, date)
                    } ?: flowOf(null)
                }
            })
    }

}
