/*
 * Adapts a flow of nullable database entities for one date into record objects, emitting each
 * mapped record to the wrapped downstream collector. The type field picks the mapping for every
 * value: 0 reads sleep entities, and any other value reads step entities.
 */
package app.sync

import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import healthrecord.SleepRecord
import healthrecord.StepRecord
import health.entity.SleepRecordEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Maps the collected entity of [date] to its record and emits it downstream:
 * sleep records when [type] is 0, step records otherwise.
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any>,
    @JvmField val date: Date,
    @JvmField val type: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // A null entity still emits a record with zero totals and hasData false, so
                // downstream gets a record even when the date has no row.
                val entity = value as SleepRecordEntity?
                downstream.emit(
                    SleepRecord(
                        date,
                        entity?.deepSleep ?: 0,
                        entity?.lightSleep ?: 0,
                        entity?.soberSleep ?: 0,
                        entity?.totalSleep ?: 0,
                        entity?.hasData ?: false,
                    )
                )
            }
            else -> {
                // Null maps to zero steps, distance and calories; a value of another class throws
                // ClassCastException.
                val entity = value as StepRecordEntity?
                downstream.emit(
                    StepRecord(
                        date,
                        entity?.steps ?: 0,
                        entity?.distance ?: 0f,
                        entity?.calories ?: 0f,
                    )
                )
            }
        }
    }
}
