/*
 * Abstract fragment that frames a subclass's day view. onViewCreated inflates the content through
 * createContent, wires the day bar, pull-to-refresh and retry to the view model, and collects two
 * flows while started. navState drives the date text and the arrows. stateFlow drives the loading
 * view for the list of days and, through showRecord, the content for the chosen day's record.
 * lastState holds the previous state so a record is shown, or its failure toasted, once per change
 * rather than on every emission, and both it and content are dropped with the view.
 */
package app.data.fetch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentAbsHealthDetailBinding
import com.pritezo.melritec.pro.model.data.IRecordData
import com.pritezo.melritec.pro.ui.data.DataShareFragment
import com.pritezo.melritec.pro.ui.data.DateNavViewModel
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import converter.DateConverter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * Base of the health detail screens: a day bar (the day shown, arrows to the day before and after
 * that have records, a tap on the day opens a date dialog of the days that have records) over the
 * day's content, which the screen inflates ([U]) and fills from the
 * day's record ([T]). Pulling the content down loads the record again; when the days fail to load,
 * the loading view's retry loads them again.
 */
abstract class DateNavFragment<T : IRecordData, U : ViewBinding> : DataShareFragment(R.layout.fragment_abs_health_detail) {

    val viewBind: FragmentAbsHealthDetailBinding by FragmentViewBindingDelegate(FragmentAbsHealthDetailBinding::class.java, this)

    /**
     * The subclass supplies a view model whose state holds the days with records (asyncDates) and
     * the chosen day's record (asyncRecord).
     */
    abstract val viewModel: DateNavViewModel<T>

    /** The day's content, set while the view exists. */
    protected var content: U? = null
        private set

    /** Inflates the day's content into [parent] (not attached). */
    protected abstract fun createContent(inflater: LayoutInflater, parent: ViewGroup): U

    /** Shows the day's record; null when there is none (a friend's day without data). */
    protected abstract fun showRecord(content: U, record: T?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated without attaching and added on the next line, so its root becomes a direct
        // child of layoutContent.
        val content = createContent(layoutInflater, viewBind.layoutContent)
        viewBind.layoutContent.addView(content.root)
        // Set before collecting starts, so showRecord finds content for as long as the view
        // exists.
        this.content = content
        viewBind.imgArrowLeft.setOnClickListener { viewModel.loadPrevious() }
        viewBind.imgArrowRight.setOnClickListener { viewModel.loadNext() }
        viewBind.tvDate.setOnClickListener { showDateDialog() }
        viewBind.refreshLayout.setOnRefreshListener { viewModel.refreshRecord() }
        viewBind.loadingView.setListener { viewModel.loadDates() }
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them on return, and collecting again starts from the latest values.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines are needed because collect suspends until cancelled, so a
                // second collect placed after it would never run.
                launch {
                    viewModel.navState.collect { showNavState(it) }
                }
                launch {
                    viewModel.stateFlow.collect { showState(it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        content = null
        // Clearing lastState makes the first state after the view is recreated count as new, so
        // its record is shown again.
        lastState = null
    }

    /**
     * A null navState clears the date text and disables both arrows.
     */
    private fun showNavState(navState: DateNavState?) {
        if (navState == null) {
            viewBind.tvDate.text = null
            viewBind.imgArrowLeft.isEnabled = false
            viewBind.imgArrowRight.isEnabled = false
        } else {
            viewBind.tvDate.text = DateConverter.format(navState.date)
            viewBind.imgArrowLeft.isEnabled = navState.hasPrevious
            viewBind.imgArrowRight.isEnabled = navState.hasNext
        }
        // A disabled arrow is dimmed.
        viewBind.imgArrowLeft.alpha = if (viewBind.imgArrowLeft.isEnabled) 1f else 0.5f
        viewBind.imgArrowRight.alpha = if (viewBind.imgArrowRight.isEnabled) 1f else 0.5f
    }

    /**
     * The date dialog: it offers the days that have records (the other days are disabled) with
     * the day shown selected; the day picked is shown.
     */
    private fun showDateDialog() {
        // Read straight from the current state when the date text is tapped; a null result (no
        // loaded days) also ends here.
        val dates = viewModel.stateFlow.value.asyncDates()
        // With no days that have records there is no dialog.
        if (dates.isNullOrEmpty()) return
        // days keeps the order of dates, so a position in days is the view model's index for that
        // day.
        val days = dates.map { utcDay(it) }
        // from(d) and before(d) together admit only the day d itself; anyOf over all days leaves
        // just the days with records selectable.
        val validator = CompositeDateValidator.anyOf(days.map {
            CompositeDateValidator.allOf(listOf(DateValidatorPointForward.from(it), DateValidatorPointBackward.before(it)))
        })
        // With no chosen day, the newest day (last, since the list runs oldest first) is selected.
        val selected = viewModel.navState.value?.let { utcDay(it.date) } ?: days.last()
        // setStart and setEnd rely on days running oldest first; the picker opens on the selected
        // day's month.
        val constraints = CalendarConstraints.Builder()
            .setStart(days.first())
            .setEnd(days.last())
            .setOpenAt(selected)
            .setValidator(validator)
            .build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selected)
            .setCalendarConstraints(constraints)
            .build()
        // The picker reports the UTC midnight it showed, which indexOf maps back to the list. For
        // example, picking the second of three days calls select(1).
        picker.addOnPositiveButtonClickListener { day -> viewModel.select(days.indexOf(day)) }
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        picker.show(childFragmentManager, null)
    }

    /** The date picker's form of a day (its UTC midnight) for the day of date here. */
    private fun utcDay(date: Date): Long {
        // The calendar fields are read in the phone's time zone, so the local date is kept
        // whatever the time of day.
        val local = Calendar.getInstance()
        local.time = date
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // clear zeroes every field, so after set the result is exactly midnight UTC; a time late
        // in the local evening still maps to that local day.
        utc.clear()
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
        return utc.timeInMillis
    }

    /**
     * The last state handled; it is compared with the next one to tell a changed record from a
     * repeated emission.
     */
    private var lastState: DateNavViewModel.State<T>? = null

    private fun showState(state: DateNavViewModel.State<T>) {
        val last = lastState
        // Stored before any early return, so every state becomes the reference for the next one.
        lastState = state
        // Any other async value (not started yet) leaves the loading view as it is.
        when (val dates = state.asyncDates) {
            is Loading -> viewBind.loadingView.showLoading()
            is Fail -> viewBind.loadingView.showError()
            is Success -> if (dates().isNullOrEmpty()) viewBind.loadingView.showEmpty() else viewBind.loadingView.hide()
            else -> {}
        }
        val record = state.asyncRecord
        // The refresh spinner follows every record load, including loads not started by a pull.
        viewBind.refreshLayout.isRefreshing = record is Loading
        // Only a changed record goes further. For example, a new emission that differs only in the
        // days does not redraw the record or repeat its error toast.
        if (last != null && last.asyncRecord == record) return
        if (record is Fail) {
            toast.showFailed(record.error)
        } else if (record is Success) {
            // content is null only after onDestroyView, and then nothing is drawn.
            content?.let { showRecord(it, record()) }
        }
    }
}
