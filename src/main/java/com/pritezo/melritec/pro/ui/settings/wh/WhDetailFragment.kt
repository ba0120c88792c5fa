/*
 * Shows the calendar of one mode and acts on the selected day. onViewCreated wires the controls,
 * then loads the mode's config in a coroutine. Until it arrives, config is null and loadMonth,
 * updateDateInfo and the pick dialogs do nothing, which is why the first load calls them itself.
 * Month changes in the calendar view come back through its yearMonthListener into loadMonth, which
 * asks the repository about every day and hands the types to the view; day selections go to
 * updateDateInfo. Every edit, through saveConfig or the repository, ends in reload, which
 * refreshes the month marks and the selected day's texts.
 */
package com.pritezo.melritec.pro.ui.settings.wh

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentWhDetailBinding
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import com.pritezo.melritec.pro.ui.base.defaultAnimNavOptionsBuilder
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.ui.base.navigateSafe
import com.pritezo.melritec.pro.ui.dialog.DatePickerDialogFactory
import com.pritezo.melritec.pro.ui.dialog.DatePickerListener
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import health.cycle.WomenHealthConfig
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The calendar of a women's health mode ([WhDetailFragmentArgs.mode]): each day of the month is
 * marked as period, safe, fertile or late day, and the selected day tells where it stands in its
 * cycle (or, in the pregnancy mode, the pregnancy week or the days left to the due date). For the
 * days up to today the start of a period can be told, and the end of the period set or cleared.
 * The pregnancy mode sets the start of the latest period or the due date instead. The menu opens
 * the women's health home page.
 */
@AndroidEntryPoint
class WhDetailFragment : Hilt_WhDetailFragment(R.layout.fragment_wh_detail), DatePickerListener {

    companion object {
        private const val MODE_PREGNANCY = 3
        private const val YEAR_MONTH_REQUEST = "yearMonthRequest"
        private const val LATEST_REQUEST = "latestRequest"
        private const val DUE_DATE_REQUEST = "dueDateRequest"
    }

    @Inject
    lateinit var configRepository: WomenHealthRepository

    private val viewBind: FragmentWhDetailBinding by FragmentViewBindingDelegate(FragmentWhDetailBinding::class.java, this)

    private val calendar: Calendar = Calendar.getInstance()

    private val today = Date()

    private var mode = 0

    private var config: WomenHealthConfig? = null

    /**
     * Each new month load cancels the one before, and dateJob does the same for day lookups, so a
     * slow earlier result cannot overwrite a newer one.
     */
    private var monthJob: Job? = null

    private var dateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mode = WhDetailFragmentArgs.fromBundle(requireArguments()).mode
        viewBind.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_settings) {
                findNavController().navigateDefaultAnim(WhDetailFragmentDirections.toWhHomePage())
            }
            true
        }
        val calendarView = viewBind.calendarView
        calendarView.yearMonthListener = WhCalendarView.OnYearMonthChangedListener { yearMonth ->
            showYearMonth(yearMonth)
            loadMonth(yearMonth)
        }
        calendarView.listener = WhCalendarView.OnDateSelectedListener { date -> updateDateInfo(date) }
        viewBind.imgArrowLeft.setOnClickListener { moveMonth(-1) }
        viewBind.imgArrowRight.setOnClickListener { moveMonth(1) }
        viewBind.tvGotoToday.setOnClickListener { calendarView.select(calendarView.today) }
        viewBind.tvYearMonth.setOnClickListener { pickYearMonth() }
        viewBind.itemBeginOperation.setOnClickListener {
            val date = calendarView.selectedDate ?: return@setOnClickListener
            // Only checking the box acts; unchecking it saves nothing.
            if (viewBind.itemBeginOperation.isChecked) {
                // A period began on this day: it is the start of the latest period now.
                val current = config ?: return@setOnClickListener
                saveConfig(copyConfig(current, date))
            }
        }
        viewBind.itemEndOperation.setOnClickListener {
            val date = calendarView.selectedDate ?: return@setOnClickListener
            val enabled = viewBind.itemEndOperation.isChecked
            viewLifecycleOwner.lifecycleScope.launch {
                // Passes the checked state after the tap, so one toggle both sets and clears the
                // end of the period. reload runs only once this call has returned.
                configRepository.changeMenstruationEndDate(Calendar.getInstance(), date, enabled)
                reload()
            }
        }
        viewBind.itemLatest.setOnClickListener { pickLatest() }
        viewBind.itemPregnancyDueDate.setOnClickListener { pickDueDate() }

        val pregnancy = mode == MODE_PREGNANCY
        viewBind.itemLatest.visibility = if (pregnancy) View.VISIBLE else View.GONE
        viewBind.itemPregnancyDueDate.visibility = if (pregnancy) View.VISIBLE else View.GONE
        showYearMonth(calendarView.getYearMonth())
        viewLifecycleOwner.lifecycleScope.launch {
            if (!configRepository.isWomenHealthEnabled()) {
                // The feature is off: its home page turns it on.
                findNavController().navigateSafe(
                    WhDetailFragmentDirections.toWhHomePage(),
                    defaultAnimNavOptionsBuilder().setPopUpTo(R.id.whDetailFragment, true).build()
                )
                return@launch
            }
            val loaded = configRepository.getConfigByMode(mode)
            config = loaded
            showConfig(loaded)
            // The view's listeners may have fired while config was still null and done nothing, so
            // the shown month is loaded here.
            loadMonth(calendarView.getYearMonth())
            val selected = calendarView.selectedDate
            // A day tapped before the config arrived was selected while updateDateInfo still did
            // nothing, so its texts are filled here. Otherwise today is selected and the listener
            // fills them.
            if (selected == null) {
                calendarView.select(today)
            } else {
                updateDateInfo(selected)
            }
        }
    }

    private fun moveMonth(months: Int) {
        val calendarView = viewBind.calendarView
        // Steps from the first of the shown month, so adding a month cannot spill over, as the
        // 31st would into the month after a shorter one.
        calendarView.tempCalendar.time = calendarView.displayDate
        calendarView.tempCalendar.add(Calendar.MONTH, months)
        calendarView.setYearMonth(calendarView.tempCalendar.time)
    }

    private fun showYearMonth(yearMonth: Date) {
        // Month name and year in the order and form the current locale prefers.
        val pattern = DateFormat.getBestDateTimePattern(resources.configuration.locales[0], "yMMMM")
        viewBind.tvYearMonth.text = DateFormat.format(pattern, yearMonth)
    }

    /**
     * Marks each day of the month that starts at yearMonth by its date type.
     */
    private fun loadMonth(yearMonth: Date) {
        if (config == null) return
        monthJob?.cancel()
        monthJob = viewLifecycleOwner.lifecycleScope.launch {
            val day = Calendar.getInstance()
            day.time = yearMonth
            val types = HashMap<Int, Int>()
            val days = day.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (dayOfMonth in 1..days) {
                day.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Days without a result get no entry and are drawn unmarked.
                val result = configRepository.getMenstruationResult(Calendar.getInstance(), day.time) ?: continue
                types[dayOfMonth] = result.dateType
            }
            // setDateTypes checks the month again, so the types of a month the user has since left
            // are dropped.
            viewBind.calendarView.setDateTypes(yearMonth, types)
        }
    }

    private fun reload() {
        val calendarView = viewBind.calendarView
        loadMonth(calendarView.getYearMonth())
        calendarView.selectedDate?.let { updateDateInfo(it) }
    }

    private fun showConfig(config: WomenHealthConfig) {
        val format = DateFormat.getDateFormat(requireContext())
        viewBind.itemLatest.text = getString(R.string.wh_menstruation_latest) + "  " + format.format(config.latest)
        viewBind.itemPregnancyDueDate.text = getString(R.string.wh_due_date) + "  " + format.format(dueDate(config))
    }

    private fun copyConfig(current: WomenHealthConfig, latest: Date): WomenHealthConfig = WomenHealthConfig(
        current.mode, current.remindDevice, current.remindTime, current.remindAdvance, current.remindType,
        current.cycle, current.duration, latest
    )

    private fun saveConfig(updated: WomenHealthConfig) {
        config = updated
        // The labels change at once. The write and the reload follow in the coroutine, so the
        // marks are computed from the saved config.
        showConfig(updated)
        viewLifecycleOwner.lifecycleScope.launch {
            configRepository.setConfig(updated)
            reload()
        }
    }

    /**
     * Fills the texts of the selected day and offers the operation that fits it.
     */
    private fun updateDateInfo(date: Date) {
        val current = config ?: return
        viewBind.tvSelectDate.text = DateFormat.getDateFormat(requireContext()).format(date)
        val week = Calendar.getInstance()
        week.time = date
        viewBind.tvSelectWeek.text = WhCalendarView.weekNames[week.get(Calendar.DAY_OF_WEEK)]
        if (mode == MODE_PREGNANCY) {
            viewBind.tvSelectInfo2.text = null
            // Days from the start of the latest period to the selected day; negative for earlier
            // days.
            val daysPassed = DateTimeUtils.getDaysBetween(calendar, current.latest, date)
            if (daysPassed < 0) {
                // Before the start of the latest period there is nothing to tell.
                viewBind.tvSelectInfo1.text = null
                return
            }
            val totalDays = pregnancyDays(current)
            if (current.remindType == 0) {
                // Pregnancy week and day, e.g. 45 days passed is day 46: 6 weeks and 4 days.
                val dayCount = if (daysPassed > totalDays) -1 else daysPassed + 1
                viewBind.tvSelectInfo1.text = getString(R.string.wh_detail_info_1_day_later, dayCount / 7, dayCount % 7)
            } else {
                // Days left to the due date. With a 28-day cycle the total is 280, so 100 days
                // passed leaves 180; past the total the text gets -1.
                val remaining = if (daysPassed > totalDays) -1 else totalDays - daysPassed
                viewBind.tvSelectInfo1.text = getString(R.string.wh_detail_info_1_next_after, remaining)
            }
            return
        }
        // The operation rows are hidden first, so nothing from the previously selected day stays
        // on screen while the lookup runs.
        viewBind.itemBeginOperation.visibility = View.GONE
        viewBind.itemEndOperation.visibility = View.GONE
        viewBind.itemNoOperation.visibility = View.GONE
        dateJob?.cancel()
        dateJob = viewLifecycleOwner.lifecycleScope.launch {
            val result = configRepository.getMenstruationResult(Calendar.getInstance(), date)
            if (result == null) {
                viewBind.tvSelectInfo1.text = null
                viewBind.tvSelectInfo2.text = null
                showNoOperation(R.string.wh_detail_op_no_no_data)
                return@launch
            }
            val dateType = result.dateType
            val remindNext = result.remindNext
            // Order matters: a period day always shows its day in the cycle, and a next-period
            // reminder takes precedence over the late and other texts.
            when {
                dateType == 1 -> viewBind.tvSelectInfo1.text = getString(R.string.wh_detail_info_1_pm, result.dayInCycle)
                remindNext != null -> viewBind.tvSelectInfo1.text = getString(R.string.wh_detail_info_1_next, remindNext)
                dateType == 4 -> viewBind.tvSelectInfo1.setText(R.string.wh_detail_info_1_delay)
                dateType != 5 -> viewBind.tvSelectInfo1.setText(R.string.wh_detail_info_1_init)
                else -> viewBind.tvSelectInfo1.setText(R.string.wh_detail_info_1_menopause)
            }
            viewBind.tvSelectInfo2.text = if (mode == 2) getString(R.string.wh_detail_pregnancy_rate, result.pregnancyRate) else null
            val cycleBegin = result.cycleBegin
            // Operations are offered only in the cycle that today lies in.
            if (cycleBegin == null || !today.after(cycleBegin) || !today.before(result.cycleEnd)) {
                showNoOperation(if (date.before(today)) R.string.wh_detail_op_no_no_data else R.string.wh_detail_op_no_future)
                return@launch
            }
            // Later days of today's cycle cannot be edited yet, while today itself passes this
            // check.
            if (!DateTimeUtils.isSameDay(date, today) && date.after(today)) {
                showNoOperation(R.string.wh_detail_op_no_future)
                return@launch
            }
            // Type 1 offers the end-of-period toggle, checked when an end is already set. Type 2
            // offers the start toggle, always unchecked so that a tap checks it and saves.
            when (result.operationType) {
                1 -> {
                    viewBind.itemEndOperation.visibility = View.VISIBLE
                    viewBind.itemEndOperation.isChecked = result.hasSetEndDate
                }
                2 -> {
                    viewBind.itemBeginOperation.visibility = View.VISIBLE
                    viewBind.itemBeginOperation.isChecked = false
                }
                else -> showNoOperation(R.string.wh_detail_op_no_no_attr)
            }
        }
    }

    private fun showNoOperation(textId: Int) {
        viewBind.itemNoOperation.visibility = View.VISIBLE
        viewBind.itemNoOperation.setText(textId)
    }

    private fun pickYearMonth() {
        // Three years either side of the selected day.
        val range = Calendar.getInstance()
        range.time = viewBind.calendarView.selectedDate ?: today
        range.add(Calendar.YEAR, -3)
        val min = range.time
        range.add(Calendar.YEAR, 6)
        DatePickerDialogFactory.createDatePickerDialog(min, range.time, viewBind.calendarView.getYearMonth(), getString(R.string.wh_set_calendar_title), true)
            .show(childFragmentManager, YEAR_MONTH_REQUEST)
    }

    /**
     * Start of the latest period: up to 280 days back, not after today.
     */
    private fun pickLatest() {
        val current = config ?: return
        val min = DateTimeUtils.getDateBetween(Calendar.getInstance(), today, -280)
        DatePickerDialogFactory.createDatePickerDialog(min, today, current.latest, getString(R.string.wh_menstruation_latest), false)
            .show(childFragmentManager, LATEST_REQUEST)
    }

    /**
     * Due date from today to 280 days ahead; the start of the latest period follows from it.
     */
    private fun pickDueDate() {
        val current = config ?: return
        val max = DateTimeUtils.getDateBetween(Calendar.getInstance(), today, 280)
        DatePickerDialogFactory.createDatePickerDialog(today, max, dueDate(current), getString(R.string.wh_set_due_date), false)
            .show(childFragmentManager, DUE_DATE_REQUEST)
    }

    /**
     * The date picked in one of the dialogs above, told apart by the dialog's tag.
     */
    override fun onDateSelected(tag: String?, date: Date) {
        when (tag) {
            YEAR_MONTH_REQUEST -> viewBind.calendarView.setYearMonth(date)
            // Keeps every setting but the start of the latest period.
            LATEST_REQUEST -> config?.let { saveConfig(copyConfig(it, date)) }
            // The latest start is the due date minus the pregnancy length: 280 days back with a
            // 30-day cycle, 278 with a 26-day cycle.
            DUE_DATE_REQUEST -> config?.let { saveConfig(copyConfig(it, DateTimeUtils.getDateBetween(Calendar.getInstance(), date, -pregnancyDays(it)))) }
        }
    }
}

/**
 * Pregnancy days from the start of the latest period: cycle + 252 for a cycle of 28 days or
 * less, 280 otherwise.
 */
internal fun pregnancyDays(config: WomenHealthConfig): Int = if (config.cycle <= 28) config.cycle + 252 else 280

/**
 * Latest start plus pregnancyDays; a 28-day cycle gives 28 + 252 = 280 days after it.
 */
internal fun dueDate(config: WomenHealthConfig): Date = DateTimeUtils.getDateBetween(Calendar.getInstance(), config.latest, pregnancyDays(config))
