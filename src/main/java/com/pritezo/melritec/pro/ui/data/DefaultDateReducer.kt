/*
 * Merges a dates load result into the state: on success it hands the dates and the optional saved
 * "defaultDate" to the repository, and it stores every result, including loading or failure, in
 * _dates.
 */
package com.pritezo.melritec.pro.ui.data

import app.async.AsyncValue
import java.util.Date
import converter.DateConverter

class DefaultDateReducer(private val repository: CodecConfig) :
    (CodecConfig.State, AsyncValue<List<Date>>) -> CodecConfig.State {

    override fun invoke(
        currentState: CodecConfig.State,
        result: AsyncValue<List<Date>>
    ): CodecConfig.State {
        if (result is AsyncValue.Success) {
            val dates = result.value
            val defaultDate = repository.savedStateHandle.get<String>("defaultDate")
            // A null or empty saved string gives a null initial date, so parsing is skipped.
            val initialDate = if (!defaultDate.isNullOrEmpty()) {
                DateConverter.parse(defaultDate)
            } else {
                null
            }
            repository.updateDates(dates, initialDate)
        }
        return currentState.copy(_dates = result)
    }
}
