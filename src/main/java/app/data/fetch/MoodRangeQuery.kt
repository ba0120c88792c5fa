/*
 * Turns a date range into the repository's mood observation and forwards all of its emissions into
 * the given collector. It is the transform step for the date-monitor loaders.
 */
package app.data.fetch

import app.flow.FlowUtils
import app.service.dispatch.HealthDateRange
import app.sync.DataRepository2
import com.pritezo.melritec.pro.ui.data.MoodFragment
import kotlinx.coroutines.flow.FlowCollector

class MoodRangeQuery(private val fragment: MoodFragment) {
    suspend operator fun invoke(collector: FlowCollector<Any>, range: HealthDateRange) {
        // A range with a null end uses range.defaultEnd.
        FlowUtils.emitAll(
            collector,
            (fragment.repository.getValue() as DataRepository2).observeMood(range.start, range.end ?: range.defaultEnd)
        )
    }
}
