/*
 * Loads the sorted, distinct days that have records, once at creation and again on loadDates, then
 * picks the day to show and loads its record. select and the arrow methods move through the same
 * list. The day list is kept in a private field and mirrored into asyncDates, while the selected
 * day lives in navState apart from State. Each load cancels the previous job of its kind before it
 * starts.
 */
package com.pritezo.melritec.pro.ui.data

import androidx.lifecycle.SavedStateHandle
import app.data.fetch.DateNavState
import app.dispatch.AigcResultSource
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.model.data.IRecordData
import com.pritezo.melritec.pro.ui.data.source.DetailSource
import converter.DateConverter
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base of the health detail view models: the days that have records (of the user, or of the
 * friend named by the "friendId" argument when it is above zero), the day shown (first the one of
 * the "defaultDate" argument, "yyyy-MM-dd"), and that day's record.
 */
abstract class DateNavViewModel<T : IRecordData>(
    initialState: State<T>,
    savedStateHandle: SavedStateHandle,
    private val source: DetailSource<T>,
) : AigcResultSource<DateNavViewModel.State<T>>(initialState, savedStateHandle) {

    data class State<T>(
        /** The days that have records, oldest first. */
        val asyncDates: Async<List<Date>> = Uninitialized,
        /** The record of the day shown. */
        val asyncRecord: Async<T?> = Uninitialized,
    )

    /**
     * A missing argument reads as 0, which selects the user's own records.
     */
    val friendId: Long = savedStateHandle.get<Long>("friendId") ?: 0L

    /**
     * Written inside the dates job; select and the arrows index into it.
     */
    private var dates: List<Date> = emptyList()

    private val _navState = MutableStateFlow<DateNavState?>(null)

    /** The day shown; null until the days are loaded or when there is none. */
    val navState: StateFlow<DateNavState?> = _navState.asStateFlow()

    private var datesJob: Job? = null
    private var recordJob: Job? = null

    /**
     * Runs after the properties declared above it are set, which loadDates and select rely on.
     */
    init {
        loadDates()
    }

    /**
     * Loads the days that have records and shows the one of the "defaultDate" argument (kept in
     * the list even when the records don't name it), else the latest.
     */
    fun loadDates() {
        datesJob?.cancel()
        datesJob = execute({
            val defaultDate = savedStateHandle.get<String>("defaultDate")
            val initialDate = if (!defaultDate.isNullOrEmpty()) DateConverter.parse(defaultDate) else null
            // Days are keyed by their formatted day. Two records on one day give one entry, which
            // keeps the Date of the first one the source returns.
            val days = HashMap<String, Date>()
            for (record in source.getRecords(friendId)) {
                days.putIfAbsent(DateConverter.format(record.recordDate), record.recordDate)
            }
            // The requested day is added only when no record falls on it, so it can be shown even
            // with nothing recorded.
            if (initialDate != null) {
                days.putIfAbsent(DateConverter.format(initialDate), initialDate)
            }
            // Dates sort by time, oldest first, which the index and arrow logic relies on.
            val sorted = days.values.sorted()
            updateDates(sorted, initialDate)
            sorted
        }) { copy(asyncDates = it) }
    }

    private fun updateDates(dates: List<Date>, initialDate: Date?) {
        this.dates = dates
        if (dates.isEmpty()) {
            _navState.value = null
            return
        }
        val initialDay = initialDate?.let { DateConverter.format(it) }
        // Days are matched by formatted day, so an initial date with a time of day still finds its
        // entry. With no match, as when there is no defaultDate, the last index, the latest day,
        // is shown.
        val index = dates.indexOfFirst { DateConverter.format(it) == initialDay }
        select(if (index >= 0) index else dates.lastIndex)
    }

    /** Shows the day at [index] of the days list and loads its record. */
    fun select(index: Int) {
        val dates = this.dates
        // Indexes out of range are ignored, which is how the arrows stop at either end.
        if (index < 0 || index > dates.lastIndex) return
        val date = dates[index]
        // With three days, index 0 has no previous day and index 2 no next; index 1 has both.
        _navState.value = DateNavState(index, date, index > 0, index < dates.lastIndex)
        loadRecord(date)
    }

    /** The day before the one shown (left arrow). */
    fun loadPrevious() {
        val state = _navState.value ?: return
        select(state.index - 1)
    }

    /** The day after the one shown (right arrow). */
    fun loadNext() {
        val state = _navState.value ?: return
        select(state.index + 1)
    }

    /** Loads the record of the day shown again. */
    fun refreshRecord() {
        // Does nothing before a day is selected.
        val state = _navState.value ?: return
        loadRecord(state.date)
    }

    private fun loadRecord(date: Date) {
        recordJob?.cancel()
        recordJob = execute({ source.getRecord(friendId, date) }) { copy(asyncRecord = it) }
    }
}
