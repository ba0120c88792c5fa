/*
 * Turns one home-page date range into a flow of health data, picking the repository query by type.
 * Instances are used as transformLatest blocks, so a newer range cancels the one still running.
 */
package app.ui.handlers

import app.service.dispatch.HealthDateRange
import app.sync.DataRepository2
import app.sync.MappingCollector
import app.sync.RecordByTimeFlow
import com.pritezo.melritec.pro.ui.HomePageFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * 按首页选择的日期范围加载对应类型的数据
 */
class HomePageHealthDataLoader(
    private val fragment: HomePageFragment,
    private val type: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Any value other than a HealthDateRange throws ClassCastException here.
        val range = value as HealthDateRange
        when (type) {
            // Type 0 listens to store updates for the single day range.date. It re-runs
            // RecordByTimeFlow variant 2 on each update, again through transformLatest, and maps
            // results with MappingCollector variant 1. This branch suspends until cancelled and
            // emits no one-shot result.
            0 -> {
                val repository = fragment.dataRepository as DataRepository2
                val date = range.date
                repository.store.updates
                    .transformLatest(RecordByTimeFlow(repository, date, 2))
                    .collect(MappingCollector(collector, date, 1))
            }
            // Types 1, 2, 3 and 5 emit the repository's flow for the span from range.start to
            // range.date. Only the query called differs.
            1 -> {
                val repository = fragment.dataRepository as DataRepository2
                collector.emitAll(repository.getRecordsInRange(range.start, range.date))
            }
            2 -> {
                val repository = fragment.dataRepository as DataRepository2
                collector.emitAll(repository.getSummaryInRange(range.start, range.date))
            }
            3 -> {
                val repository = fragment.dataRepository as DataRepository2
                collector.emitAll(repository.getStatisticsInRange(range.start, range.date))
            }
            4 -> {
                // 没有结束日期时使用当前日期
                val end = range.end
                // For example, with end null and date today, details run from start to today.
                val date = end ?: range.date
                val repository = fragment.dataRepository as DataRepository2
                collector.emitAll(repository.getDetailsInRange(range.start, date))
            }
            5 -> {
                val repository = fragment.dataRepository as DataRepository2
                collector.emitAll(repository.getItemsInRange(range.start, range.date))
            }
            // Type 6 mirrors type 0 but uses RecordByTimeFlow variant 1 and MappingCollector
            // variant 0.
            6 -> {
                val repository = fragment.dataRepository as DataRepository2
                val date = range.date
                repository.store.updates
                    .transformLatest(RecordByTimeFlow(repository, date, 1))
                    .collect(MappingCollector(collector, date, 0))
            }
            else -> {
                // Any other type ignores the range and re-emits the women's health data flow.
                collector.emitAll(fragment.womenHealthRepository.dataFlow)
            }
        }
    }
}
