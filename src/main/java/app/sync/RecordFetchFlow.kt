/*
 * Selects one DAO range query by recordType, covering blood pressure, heart rate, mood, oxygen,
 * pressure, sleep, steps and temperature, and relays its flow for one user between startDate and
 * endDate to a collector. When the user id is null, the collector receives a single null instead.
 * Every branch except mood maps each row of an emitted list to its model.
 */
package app.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Date

class RecordFetchFlow(
    private val recordType: Int,
    private val repository: DataRepository2,
    private val startDate: Date,
    private val endDate: Date
) {

    // Emits the user's records of the selected type between startDate and endDate, or null without a user
    suspend fun transform(collector: FlowCollector<Any?>, userId: Long?) {
        // emitAll suspends until the chosen flow completes, passing on each list as it arrives.
        collector.emitAll(
            when (recordType) {
                0 -> {
                    // The null check comes before the query, so a null userId never reaches the
                    // database.
                    userId?.let {
                        repository.database.bloodPressureDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                1 -> {
                    userId?.let {
                        repository.database.heartRateDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                // Mood rows are passed through as the DAO returns them, without toModel.
                2 -> {
                    userId?.let {
                        repository.database.moodDao().get(it, startDate, endDate)
                    } ?: flowOf(null)
                }
                3 -> {
                    userId?.let {
                        repository.database.oxygenDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                4 -> {
                    userId?.let {
                        repository.database.pressureDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                // Unlike the single-date sleep query in RecordByTimeFlow, this range query maps
                // its rows to models.
                5 -> {
                    userId?.let {
                        repository.database.sleepDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                6 -> {
                    userId?.let {
                        repository.database.stepDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
                else -> {
                    // Any recordType outside 0 to 6, such as -1 or 9, reads temperature.
                    userId?.let {
                        repository.database.temperatureDao().get(it, startDate, endDate)
                            .map { records -> records.map { record -> record.toModel() } }
                    } ?: flowOf(null)
                }
            })
    }

}
