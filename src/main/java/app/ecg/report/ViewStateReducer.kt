/*
 * Reducers that take a current view state and a new async value and return the updated state. The
 * private constructor limits use to the five shared companion instances, each fixed to one
 * variant.
 */
package app.ecg.report

import java.io.File
import uistate.AsyncValue

class ViewStateReducer private constructor(
    private val variant: Int
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // With one field, building a new state from the value alone gives the same result as
            // copying.
            0 -> {
                val state = p1 as EcgDetailReportViewState
                val async = p2 as AsyncValue<String>
                return EcgDetailReportViewState(asyncReport = async)
            }
            1 -> {
                val state = p1 as ReportViewState
                val async = p2 as AsyncValue<Boolean>
                // copy keeps the other ReportViewState fields and replaces only this one.
                return state.copy(asyncResult = async)
            }
            2 -> {
                val state = p1 as ReportViewState
                val bytes = p2 as AsyncValue<File?>
                return state.copy(asyncPdf = bytes)
            }
            3 -> {
                val state = p1 as ReportViewState
                val bytes = p2 as AsyncValue<File?>
                return state.copy(asyncTxt = bytes)
            }
            else -> {
                val state = p1 as EcgViewState
                val async = p2 as AsyncValue<Ecg>
                return EcgViewState(asyncDetail = async)
            }
        }
    }

    companion object {
        val reportFactory = ViewStateReducer(0)
        val detailAsyncUpdater = ViewStateReducer(1)
        val reportAsyncUpdater = ViewStateReducer(2)
        val fieldAsyncUpdater = ViewStateReducer(3)
        val detailStateFactory = ViewStateReducer(4)
    }
}
