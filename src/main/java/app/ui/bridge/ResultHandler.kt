/*
 * Routes each value a flow emits to one screen or view-model update, picking the branch by the
 * integer kind fixed at construction and casting the untyped target and value to the types that
 * branch expects. One handler serves one collecting site, so kind and target must match: a
 * mismatched pair fails at the cast when the first value arrives, not at construction. Branches
 * either write straight into view bindings, start follow-up work such as scans, fetches, delayed
 * tasks or navigation, or pass a filtered value on to another flow. Any kind outside 0 to 28 falls
 * into the drink-water reminder branch.
 */
package app.ui.bridge

import misavel.ResultNavigationAction
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.flow2.ContactsErrorState
import app.flow2.ContactsLoadingState
import app.flow2.ContactsSuccessState
import app.flow2.DialComponentSession
import app.spans.ClickBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.data.SportTotal
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment
import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import com.pritezo.melritec.pro.ui.device.bind.ConnectHelpFragment
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel
import com.pritezo.melritec.pro.ui.device.dial.component.ExecuteResultLambda
import com.pritezo.melritec.pro.ui.device.dial.push.DialCategoryDetailFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelEditFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment
import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel
import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.DrinkWaterReminderFragment
import com.pritezo.melritec.pro.ui.settings.AccountClickListener
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment
import com.pritezo.melritec.pro.ui.settings.SettingItem
import com.pritezo.melritec.pro.ui.settings.ThemeDialogFragment
import com.pritezo.melritec.pro.ui.settings.TimePickerListener
import com.pritezo.melritec.pro.ui.settings.UnitFragment
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment
import com.pritezo.melritec.pro.ui.sport.SportFragment
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity
import common.formatDecimal1
import common.loadUrl
import connection.ConnectionState
import app.data.fetch.DateNavFragment
import app.data.fetch.DateNavState
import converter.DateConverter
import device.DeviceFeatures
import app.ui.dial2.DialComponentFetcher
import app.dial.custom.DialPacketViewModel
import app.dial.custom.DialPushParamsLambda
import dialpush.DialDetailLoadTask
import app.ui.callback.DialPushSession
import app.ui.callback.DialPushTask
import app.ecg.report.EcgHealthReportDialog
import app.sms.TaggedValue
import app.device.background.GamePushSuspendFetch
import health.cycle.WomenHealthConfig
import kotlinx.coroutines.flow.FlowCollector
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import app.flow.DialPushEvent
import app.flow.ErrorMessage
import app.flow.ViewModelBase
import navext.navigateSafely
import app.disclosure.PermissionHelper
import promptext.DbUtil
import reminder.viewmodel.coroutines.ReminderFailed
import reminder.viewmodel.coroutines.ReminderLoaded
import reminder.viewmodel.coroutines.ReminderSaved
import reminder.viewmodel.coroutines.ReminderState
import sportuser.SummaryRowB
import app.aigc.edit.ToTencentAigcResultDirections
import textlen.DateFormatter
import app.theme.AppTheme
import app.dfu.StateProgress
import viewkt.launchRepeat
import viewkt.setVisible
import viewkt.trimmedText
import viewkt.viewLifecycleScope
import java.util.Calendar
import java.util.Date

/**
 * Collects flow values and forwards them to the screen or view model selected by [kind].
 */
class ResultHandler(val kind: Int, val target: Any) : FlowCollector<Any?>
{
    /**
     * Runs on the collector's coroutine for each emitted value; a value whose type does not match
     * the branch's cast throws there, and a null reaching a non-nullable cast throws as well, so
     * only branches 0, 3, 4, 6, 9, 16 and 21 accept null.
     */
    override suspend fun emit(value: Any?)
    {
        // Every branch casts target itself rather than sharing one cast, since each kind points at
        // a different fragment, activity, dialog, helper or view model.
        when (kind)
        {
            0 -> {
                // A null config means the feature is off: the switch is unchecked, the detail
                // layout hidden, and all three mode rows reset by the else branch below.
                val womenHealthConfig = value as WomenHealthConfig?
                val self = target as WhHomePageFragment
                val has = womenHealthConfig != null
                self.viewBind.itemEnabled.switchView.isChecked = has
                setVisible(self.viewBind.layoutDetail, has)
                if (has) {
                    // The non-null assertion holds because has was just derived from the same null
                    // check.
                    val period = womenHealthConfig!!.periodLength
                    val cycleLength = womenHealthConfig.cycleLength
                    // Mode 1 and mode 2 show the same tip text built from cycle and period length;
                    // any other mode, not only one specific value, takes the pregnancy path with a
                    // due date.
                    when (womenHealthConfig.mode)
                    {
                        1 ->
                        {
                            self.viewBind.itemModeMenstruation.imageView.isVisible = true
                            self.viewBind.itemModeMenstruation.summaryView.isVisible = true
                            // The two rows that are not the active mode are passed to
                            // setTextVisibilityForModePregnancy, while the active row has its
                            // image and summary shown directly.
                            WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModePregnancyPrepare)
                            WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModePregnancy)
                            // The string takes cycle length first and period length second, so
                            // swapping these arguments would swap the numbers shown.
                            self.viewBind.itemModeMenstruation.summaryView.text = self.getString(R.string.wh_mode_menstruation_detail_tips, cycleLength, period)
                        }
                        2 ->
                        {
                            WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModeMenstruation)
                            self.viewBind.itemModePregnancyPrepare.imageView.isVisible = true
                            self.viewBind.itemModePregnancyPrepare.summaryView.isVisible = true
                            WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModePregnancy)

                            self.viewBind.itemModePregnancyPrepare.summaryView.text = self.getString(R.string.wh_mode_menstruation_detail_tips, cycleLength, period)
                        }
                        else ->
                        {
                            WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModeMenstruation)
                            WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModePregnancyPrepare)

                            self.viewBind.itemModePregnancy.imageView.isVisible = true
                            self.viewBind.itemModePregnancy.summaryView.isVisible = true

                            // Calendar.getInstance is lenient by default, so a day-of-month past
                            // the month's end rolls forward into later months and years instead of
                            // failing.
                            val calendar = Calendar.getInstance()
                            val start = womenHealthConfig.latest

                            // Expected due date counted from the latest period
                            val setDate: Date
                            // Cycles longer than 28 days always add a flat 280 days; shorter or
                            // equal cycles add cycleLength plus 252, so 28 gives 280 days, 25
                            // gives 277, and 35 still gives 280.
                            if(cycleLength>28){
                                calendar.time = start
                                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 280)
                                setDate = calendar.time
                            }else{
                                calendar.time = start
                                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + cycleLength + 252)
                                setDate = calendar.time
                            }

                            // The due date is formatted with the fragment's own dateFormat, so the
                            // shown pattern follows that field.
                            self.viewBind.itemModePregnancy.summaryView.text = self.getString(R.string.wh_mode_pregnancy_detail_tips, self.dateFormat.format(setDate))
                        }
                    }

                } else{
                    WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModeMenstruation)
                    WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModePregnancyPrepare)
                    WhHomePageFragment.setTextVisibilityForModePregnancy(self.viewBind.itemModePregnancy)
                }
            }
            1 -> {
                // Only distance is converted for non-metric users; count is shown as received.
                val total = value as SportTotal
                val self = target as SportFragment
                self.viewBind.tvTotalDistance.setText(
                        if (self.isMetric) {
                            formatDecimal1(total.distance)
                        } else {
                            // kilometres to miles
                            formatDecimal1(total.distance * 0.6213712f)
                        }
                )
                self.viewBind.btnCumulative.text = self.getString(R.string.label_sport_statistic_quantity, total.count)
            }
            2 -> {
                val summary = value as SummaryRowB
                val self = target as SportDetailActivity
                self.viewBind.tvNickName.text = summary.nickName
                val imgAvatar = self.viewBind.imgAvatar
                // Glide is bound to the activity, so the avatar request follows the activity's
                // lifecycle; the placeholder is given as a raw resource id and shows until the
                // avatar loads.
                Glide.with(self)
                        .load(summary.avatar)
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(2131231711))
                        .circleCrop()
                        .into(imgAvatar)
            }
            3 -> {
                // A null state clears the date text and disables both arrows, so the user cannot
                // step while no day is known.
                val navState = value as DateNavState?
                val self = target as DateNavFragment
                if (navState == null) {
                    self.viewBind.tvDate.text = null
                    self.viewBind.imgArrowLeft.isEnabled = false
                    self.viewBind.imgArrowRight.isEnabled = false
                } else {
                    self.viewBind.tvDate.text = DateConverter.format(navState.day.toDate())
                    self.viewBind.imgArrowLeft.isEnabled = navState.hasPrevious
                    self.viewBind.imgArrowRight.isEnabled = navState.hasNext
                }
                // Alpha is read back from isEnabled after both paths set it, so enabled arrows are
                // fully opaque and disabled ones drawn at half opacity.
                self.viewBind.imgArrowLeft.alpha = if (self.viewBind.imgArrowLeft.isEnabled) 1f else 0.5f
                self.viewBind.imgArrowRight.alpha = if (self.viewBind.imgArrowRight.isEnabled) 1f else 0.5f
            }
            4 -> {
                val list = value as List<*>?
                val self = target as EcgFragment
                val adapter = self.adapter
                // A null list is passed to the adapter as null rather than an empty list;
                // notifyDataSetChanged then redraws every row before refreshViews updates the rest
                // of the screen.
                adapter.items = if (list != null) com.bumptech.glide.c_2.I(list) else null
                adapter.notifyDataSetChanged()
                EcgFragment.refreshViews(self)
            }
            5 -> {
                value as Int
                val self = target as EcgHealthReportDialog
                // Switching off indeterminate mode first makes the bar show the given progress;
                // binding is asserted non-null, so a value arriving after the binding is cleared
                // throws.
                self.binding!!.progressBar.isIndeterminate = false
                self.binding!!.progressBar.progress = value
                // The same integer feeds both the bar and the percent label, so both always show
                // one value.
                self.binding!!.tvPercentage.text = self.requireContext().getString(R.string.public_percent_sign, value)
            }
            6 -> {
                (target as MoodDetailFragment).connectionState = value as ConnectionState?
            }
            7 -> {
                value as TaggedValue
                // Only tagged values with kind 42 trigger a reload; every other tag is ignored.
                if (value.kind == 42) {
                    AlarmViewModel.loadAlarms(target as AlarmViewModel)
                }
            }
            8 -> {
                value as Boolean
                val self = target as ConnectHelpFragment
                self.viewBind.run {
                    // The location-service layout is shown when the flag is false and hidden when
                    // it is true.
                    layoutLocationService.isVisible = !value
                }
            }
            9 -> {
                // Only the CONNECTED state shows the success toast; null and every other state do
                // nothing here.
                if (value as ConnectionState? == ConnectionState.CONNECTED) {
                    val self = target as DeviceSpecifyFragment
                    self.promptToast.showSuccess(R.string.device_bind_toast_success, self.bindSuccessListener)
                }
            }
            10 -> {
                val duration = value as Int
                ((target as ScannerHelper)).startScan(duration, true)
            }
            11 -> {
                // False values are ignored, so only true triggers a refresh.
                if (value as Boolean) {
                    (target as DialPushViewModel).refresh()
                }
            }
            12 -> {
                if (value as Boolean) {
                    val component = target as DialComponentViewModel

                    // A fresh fetcher is built for each true value and run through
                    // DialComponentSession with ExecuteResultLambda as the result callback.
                    val task = DialComponentFetcher(component, null)

                    DialComponentSession.execute(component, task, ExecuteResultLambda)
                }
            }
            13 -> {
                val async = (value as AsyncState).async
                val self = target as DialCategoryDetailFragment
                // Any state other than success, including loading and error, shows the loading
                // view.
                if (async is ContactsSuccessState) {
                    val dialPushParams = async.value as DialPushParams
                    val source = dialPushParams.shape
                    // Only a shape of exactly 192 by 490 gets its corners set to 96; every other
                    // size keeps its own corners.
                    if (source.width == 192 && source.height == 490) {
                        source.corners = 96
                    }
                    // The adapter source is set before the detail load is launched, so the load
                    // task sees the adjusted shape.
                    self.detailAdapter.source = source

                    // The load task is tied to the view lifecycle scope, so it stops with the
                    // fragment's view.
                    launchRepeat(viewLifecycleScope(self), DialDetailLoadTask(self, dialPushParams, null))
                } else {
                    self.viewBind.loadingView.showLoading()
                }
            }
            14 -> {
                val async = (value as AsyncState).async
                val self = target as DialPushSession
                // Loading and error states are copied into the session's own state, keeping the
                // rest of that state and passing null as the second argument; success instead
                // starts the push task.
                if (async is ContactsLoadingState) {
                    self.setState(self.state.value.copy(async = ContactsLoadingState(null)))
                } else if (async is ContactsErrorState) {
                    self.setState(self.state.value.copy(async = ContactsErrorState(async.error, null)))
                } else if (async is ContactsSuccessState) {
                    val params = async.value as DialPushParams
                    // The params are handed on through launchDelayed with 1000L, and no state is
                    // written on success here.
                    self.launchDelayed(1000L, DialPushTask(self, params, null))
                }
            }
            15 -> {
                value as Boolean
                val self = target as DialPacketParentFragment
                self.viewBind.run {
                    // Same rule as branch 8: a false flag shows the location-service layout, a
                    // true one hides it.
                    layoutLocationService.isVisible = !value
                }
            }
            16 -> {
                val event = value as DialPushEvent?
                if (event is ErrorMessage) {
                    DbUtil.showFailed((target as DialPushFragment).promptToast, event.error)
                }
            }
            17 -> {
                val async = (value as AsyncState).async
                val self = target as DialPacketViewModel
                // Mirrors branch 14 for the packet view model: loading and error are stored on its
                // state, while success hands the params to launchDelayed with 1000L.
                if (async is ContactsLoadingState) {
                    self.setState(self.state.value.copy(async = ContactsLoadingState(null)))
                } else if (async is ContactsErrorState) {
                    self.setState(self.state.value.copy(async = ContactsErrorState(async.error, null)))
                } else if (async is ContactsSuccessState) {
                    val params = async.value as DialPushParams
                    self.launchDelayed(1000L, DialPushParamsLambda(self, params, null))
                }
            }
            18 -> {
                value as String
                val self = target as MisaVelEditFragment

                // An empty string skips navigation, but the progress dialog below is dismissed in
                // both cases.
                if (value.length > 0)
                {
                    // The single URL is wrapped as a one-item list inside the task result passed
                    // to the result screen.
                    val result = AigcTaskResult(0, "", listOf(value))
                    val navController = self.findNavController()
                    // A null value from the adapter selects the first algorithm, index 0.
                    val algorithmId = self.buildAlgorithms()[self.algorithmAdapter.extra as Int? ?: 0].id
                    val prompt = trimmedText(self.viewBind.editTextContent)
                    navigateSafely(navController, ResultNavigationAction(result, algorithmId, prompt))

                    // The empty string given here is exactly the value the length check above
                    // skips.
                    self.viewModel.resultFlow.k("")
                }

                self.promptProgress.dismiss()
            }
            19 -> {
                val url = value as String
                val self = target as MisaVelResultFragment
                // Dismisses the progress dialog before starting the image load, so it closes even
                // if the load is slow.
                self.promptProgress.dismiss()
                timber.log.Timber.Forest.g(" viewModel.resultFlow   $url")
                val imgContent = self.viewBind.imgContent
                Glide.with(imgContent.context)
                        .load(url)
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.wallpaper_not_select))
                        .transform(CenterCrop())
                        .into(imgContent)
            }
            20 -> {
                value as UserInfo
                val self = target as AccountManageFragment
                self.viewBind.itemPhone.textView.text = value.phone
                // Phone and email rows use the same listener class, told apart by the 0 and 1
                // arguments, and each captures this UserInfo value.
                ClickBinder.bind(TimePickerListener(self,
                        value, 0), self.viewBind.itemPhone)
                self.viewBind.itemEmail.textView.text = value.email
                ClickBinder.bind(TimePickerListener(self, value, 1), self.viewBind.itemEmail)

                // The change-password row is hidden without a password, but its click listener is
                // bound either way.
                self.viewBind.itemModifyPwd.isVisible = value.hasPassword
                ClickBinder.bind(AccountClickListener(self, 0), self.viewBind.itemModifyPwd)

            }
            21 -> {
                val theme = value as AppTheme?
                val self = target as ThemeDialogFragment
                // Scans the adapter for the item whose kind equals the theme; if none matches,
                // indexOfFirst returns -1 and that is what gets passed on.
                val position = (0 until self.listAdapter.count).indexOfFirst {
                    (self.listAdapter.getItem(it) as SettingItem?)?.kind == theme
                }
                (self.dialog as AlertDialog).listView.setItemChecked(position, true)
            }
            22 -> {
                val v = value as DeviceFeatures

                // The temperature layout shows when either feature 4 or feature 10 is supported.
                val temp: Boolean = if (v.isSupport(4) || v.isSupport(10))
                    true
                else
                    false

                (target as UnitFragment).viewBind
                        .layoutTemperature
                        .isVisible = temp
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val pairs = value as List<Pair<Any?, String>>
                val self = target as TencentAigcEditFragment
                // An empty result list skips navigation, yet the progress dialog is still
                // dismissed.
                if (pairs.isNotEmpty()) {
                    // Only the second element of each pair, the string, goes into the task result;
                    // the first element is dropped.
                    val result = AigcTaskResult(0, "", pairs.map {
                        it.second
                    })
                    val navController = self.findNavController()
                    // A null adapter value falls back to algorithm index 0.
                    val algorithmId = self.buildAlgorithms()[self.algorithmAdapter.content as Int? ?: 0].id
                    // A null selectedCount counts as 0, so the count passed on is at least 1.
                    val selectedCount = (self.selectedCount ?: 0) + 1
                    val prompt = trimmedText(self.viewBind.editTextContent)
                    navigateSafely(navController, ToTencentAigcResultDirections("", result, algorithmId, selectedCount, "", prompt))

                    // The empty list given here is exactly the value the isNotEmpty check above
                    // skips.
                    self.chatApiViewModel.resultFlow.k(emptyList())
                }

                self.promptProgress.dismiss()
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Pair<Any?, String>>
                val self = target as TencentAigcResultFragment
                self.promptProgress.dismiss()
                // At most the first four entries are loaded, one per image view; missing entries
                // leave their view untouched.
                list.getOrNull(0)?.let {
                    self.viewBind.imgContent1.loadUrl(it.second, false)
                }
                list.getOrNull(1)?.let {
                    self.viewBind.imgContent2.loadUrl(it.second, false)
                }
                list.getOrNull(2)?.let {
                    self.viewBind.imgContent3.loadUrl(it.second, false)
                }
                list.getOrNull(3)?.let {
                    self.viewBind.imgContent4.loadUrl(it.second, false)
                }
                // Visibility is set from the full list size, which may be more than the four
                // images loaded.
                TencentAigcResultFragment.updateImageVisibility(self, list.size)
            }
            25 -> {
                value as Boolean
                // Only true launches the game-push fetch through ViewModelBase.
                if (value) {
                    val model = target as GamePushViewModel
                    ViewModelBase.launchTask(model, GamePushSuspendFetch(model, null))
                }
            }
            26 -> {
                val value = value as Boolean
                val self = target as GpsHotStartFragment
                self.viewBind.itemAuto
                        .switchView
                        .isChecked = if (value) PermissionHelper.hasPermission(self.requireContext()) else false
            }
            27 -> {
                val progressState = value as StateProgress
                // States equal to 6 are filtered out; every other state is passed on to the view
                // model's progressState.
                if (progressState.state != 6) (target as HardwareUpgradeViewModel).progressState.k(progressState)
            }
            28 -> {
                val state = value as ReminderState
                val self = target as CustomReminderFragment
                when {
                    state is ReminderLoaded -> {
                        self.viewBind.loadingView.isGone = true
                        // If the view model has no reminder, this returns from emit itself,
                        // leaving the loading view hidden and the fields unchanged.
                        val customReminder = self.viewModel.customReminder ?: return

                        self.viewBind.itemDetailEnabled.switchView.isChecked = customReminder.enabled
                        self.viewBind.itemRepeat.textView.text = self.viewModel.formatter.formatRepeat(customReminder.advance, self.requireContext())
                        // Time views are removed before re-adding, so a repeated load does not
                        // duplicate them.
                        self.viewBind.llTimeView.removeAllViews()
                        customReminder.days.forEach { time -> self.addTimeView(time.toInt()) }
                        self.updateAddTimeVisibility()
                        self.viewBind.etRemarks.setText(customReminder.content)
                        // The cursor is placed at the end of the restored text.
                        self.viewBind.etRemarks.setSelection(self.viewBind.etRemarks.length())
                        // Length is counted in UTF-8 bytes against a limit of 60, so ten
                        // characters of three bytes each count as 30.
                        DateFormatter.showLength(self.viewBind.tvRemarkLength, customReminder.content.toByteArray().size, 60)
                        self.viewBind.etName.setText(customReminder.title)
                        self.viewBind.etName.setSelection(self.viewBind.etName.length())
                        // The title uses the same byte count with a limit of 30.
                        DateFormatter.showLength(self.viewBind.tvNameLength, customReminder.title.toByteArray().size, 30)
                    }
                    state is ReminderSaved -> {
                        self.viewBind.loadingView.isGone = true
                        Toast.makeText(self.context, R.string.public_success, Toast.LENGTH_LONG).show()
                        // Leaves the screen only after the save toast is shown.
                        self.navigateUp()
                    }
                    state is ReminderFailed -> {
                        // A failed load or save shows an error in the loading view instead of
                        // hiding it.
                        self.viewBind.loadingView.showError(R.string.loading_state_error_data)
                        val logger = timber.log.Timber.Forest
                        logger.t("CustomReminderFragment")
                        logger.g("GetReminderFiled")
                    }
                }
            }
            else -> {
                // Reached by every kind not matched above, so a wrong kind lands here and fails
                // the cast to ReminderState or the target cast.
                val state = value as ReminderState
                val self = target as DrinkWaterReminderFragment
                when {
                    state is ReminderLoaded -> {
                        // Both loaded and saved states call updateViews; a failure only logs.
                        DrinkWaterReminderFragment.updateViews(self)
                    }
                    state is ReminderSaved -> {
                        DrinkWaterReminderFragment.updateViews(self)
                    }
                    state is ReminderFailed -> {
                        val logger = timber.log.Timber.Forest
                        logger.t("DrinkWaterReminderFragment")
                        logger.g("GetReminderFiled")
                    }
                }
            }
        }
    }
}
