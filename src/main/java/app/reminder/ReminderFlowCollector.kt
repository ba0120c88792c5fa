/*
 * Routes each value emitted by a Kotlin flow to one of many targets, with the constructor's
 * integer kind choosing both the target's type and how the value is handled. Kinds 0 to 2 turn
 * reminder view-model events into UI updates on the medication, reminder-list and sedentary
 * screens. Kinds 3 to 6 forward the value to another sink, channel or coroutine block, and the
 * remaining kinds drive single-purpose UI or background-work changes. The collector keeps no state
 * of its own beyond kind and target, so a single instance can be reused for every emission of one
 * flow.
 */
package app.reminder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.connection.ConnectionState
import app.config.AgentSettings
import app.data.dao.LazyViewModel
import app.format.DateFormatter
import app.jsbridge.TimeUtils
import app.mode.CustomRemind
import oc.AwaitResultSuspend
import app.sport.DispatcherHolder
import oc.SportPushController
import app.sync.SyncRepository
import com.pritezo.melritec.pro.function.DeviceService
import com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.ReminderListFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.SedentaryReminderFragment
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment
import com.pritezo.melritec.pro.ui.friend.FriendListFragment
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import notice.Notice
import reminder.viewmodel.coroutines.ReminderFailed
import reminder.viewmodel.coroutines.ReminderItemRemoved
import reminder.viewmodel.coroutines.ReminderListLoading
import reminder.viewmodel.coroutines.ReminderListSuccess
import reminder.viewmodel.coroutines.ReminderLoaded
import reminder.viewmodel.coroutines.ReminderSaved
import A6.a_2
import P5.l_2
import Rf.i_2
import Sf.k0_2
import m2.K0_2
import m2.X_2
import m2.f_2
import timber.log.Timber
import rf.y_2
import app.flow2.L_2

/**
 * Flow collector shared by several screens and components; [kind] selects how each emitted
 * value is handled for [target].
 */
class ReminderFlowCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {

    /**
     * Builds a kind 4 collector, which forwards every emitted value unchanged into the given
     * channel.
     */
    constructor(channel: SendChannel<Any?>) : this(4, channel)

    /**
     * Each branch casts target and value to the types its kind expects, so a kind paired with the
     * wrong target or value type throws ClassCastException here. In kinds 0 to 2, event types a
     * branch does not list are silently ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as MedicationReminderFragment
                when (value) {
                    is ReminderLoaded -> {
                        val binding = fragment.getViewBinding()
                        // Every event handled for this screen first hides the loading view (8 is
                        // View.GONE), whether the load or save succeeded or failed.
                        binding.loadingView.setVisibility(8)

                        val data = fragment.getViewModel().medicationReminder
                        // When the view model holds no medication reminder, the loading view is
                        // hidden but the form keeps whatever it showed before.
                        if (data != null) {
                            binding.itemDetailEnabled.getSwitchView().setChecked(data.enabled)
                            binding.itemRepeat.getTextView().setText(
                                fragment.getViewModel().repeatHelper.getRepeatText(data.advance, fragment.requireContext()),
                            )
                            // Existing time rows are cleared first so a repeated ReminderLoaded
                            // does not append duplicate rows; one row is then added per entry of
                            // data.days.
                            binding.llTimeView.removeAllViews()
                            for (daysIndex in data.days) {
                                fragment.addTimeItem(daysIndex)
                            }
                            fragment.updateAddTimeVisibility()
                            binding.etRemarks.setText(data.content)
                            // Puts the cursor after the last character of the restored remark
                            // text.
                            binding.etRemarks.setSelection(binding.etRemarks.length())
                            // The counter is fed the UTF-8 byte count rather than the character
                            // count, against a limit of 60; for example "héllo" counts as 6,
                            // because é takes two bytes.
                            DateFormatter.showTextLength(
                                binding.tvRemarkLength,
                                data.content.toByteArray(Charsets.UTF_8).size,
                                60,
                            )
                        }
                    }

                    is ReminderSaved -> {
                        val binding = fragment.getViewBinding()
                        binding.loadingView.setVisibility(8)

                        Toast.makeText(fragment.context, 2132084921, Toast.LENGTH_LONG).show()
                        // The toast is created from the fragment's context before navigateUp
                        // leaves the screen.
                        fragment.navigateUp()
                    }

                    is ReminderFailed -> {
                        val binding = fragment.getViewBinding()
                        binding.loadingView.setVisibility(8)

                        val helper = Timber.Forest
                        helper.t("MedicationReminderFragment")
                        helper.g("GetReminderFiled")
                    }

                    else -> return
                }
            }

            1 -> {
                val fragment = target as ReminderListFragment
                when (value) {
                    is ReminderListSuccess -> {
                        val logger = Timber.Forest
                        logger.t("abc")
                        logger.g(
                            "ReminderListEvent.GetListSuccess size=" + fragment.getViewModel().reminders.size,
                        )
                        // The whole list is redrawn because the success event carries no
                        // positions.
                        fragment.adapter.notifyDataSetChanged()
                        val binding = fragment.getViewBinding()
                        binding.loadingView.setVisibility(8)

                        // fabAdd.f() is called whenever the device does not report CustomRemind
                        // support or the custom-reminder count has reached the maximum, and
                        // fabAdd.l() otherwise.
                        if (fragment.getViewModel().configRepository.isSupport(CustomRemind::class.java)) {
                            val list = fragment.getViewModel().reminders
                            val customReminderSize = list.count { it.type is CustomRemind }
                            val supportNumber = (
                                (fragment.getViewModel().configRepository.config as AgentSettings)
                                    .customRemindMax.value as Int? ?: 0
                                )
                            // With a maximum of 5, five CustomRemind entries call f() and four
                            // call l().
                            if (customReminderSize >= supportNumber) {
                                binding.fabAdd.f()
                            } else {
                                binding.fabAdd.l()
                            }
                        } else {
                            binding.fabAdd.f()
                        }
                    }

                    is ReminderListLoading -> {
                        val binding = fragment.getViewBinding()
                        binding.loadingView.showError(2132083999)

                        binding.fabAdd.f()
                    }

                    is ReminderItemRemoved -> {
                        val binding = fragment.getViewBinding()
                        binding.loadingView.setVisibility(8)

                        // Only the removed row is animated out, using the position carried by the
                        // event; the view model's list is assumed to have dropped that entry
                        // already.
                        fragment.adapter.notifyItemRemoved(value.position)
                        // After a removal the button follows the same support and maximum rules
                        // as a loaded list.
                        if (fragment.getViewModel().configRepository.isSupport(CustomRemind::class.java) &&
                            fragment.getViewModel().reminders.count { it.type is CustomRemind } <
                            (
                                (fragment.getViewModel().configRepository.config as AgentSettings)
                                    .customRemindMax.value as Int? ?: 0
                                )
                        ) {
                            binding.fabAdd.l()
                        } else {
                            binding.fabAdd.f()
                        }
                    }

                    else -> return
                }
            }

            2 -> {
                val fragment = target as SedentaryReminderFragment
                when (value) {
                    is ReminderLoaded -> SedentaryReminderFragment.updateViews(fragment)

                    is ReminderSaved -> SedentaryReminderFragment.updateViews(fragment)

                    is ReminderFailed -> {
                        val helper = Timber.Forest
                        helper.t("SedentaryReminderFragment")
                        helper.g("GetReminderFiled")
                    }

                    else -> return
                }
            }

            3 -> {
                val holder = target as LazyViewModel
                val event = value as y_2
                (holder.sink as k0_2<Any?>).e(event)
                (holder.handler as a_2).n(event)
            }
            // send can suspend this emit call when the channel cannot accept the value yet, which
            // slows the upstream flow to match the channel's consumer.
            4 -> (target as SendChannel<Any?>).send(value)
            5 -> (target as i_2<Unit>).n(value as Unit)
            6 -> {
                val store = target as f_2
                // withContext suspends emit until the K0_2 block finishes in the context held by
                // store.b, so the next value is not handled before this one completes.
                withContext(store.b, K0_2(value as X_2, store, null) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                val isRunning = value as Boolean
                (target as SportPushFragment).getViewBinding().layoutLocationService.setVisibility(
                    if (!isRunning) {
                        // The location-service layout is visible (0) only while the value is false
                        // and is hidden (8) when it is true.
                        0
                    } else {
                        8
                    },
                )
            }
            8 ->
                if (value as Boolean) {
                    val controller = target as SportPushController
                    L_2.b(controller, AwaitResultSuspend(controller, null), DispatcherHolder.DEFAULT)
                }
            9 -> {
                val userId = value as Long?
                val repository = target as SyncRepository
                // A null user id or a guest id cancels the sync, and any other id schedules it.
                if (userId != null && !TimeUtils.isGuestId(userId)) {
                    val helper = Timber.Forest
                    helper.t("WorkRepository")
                    helper.g("executeDataSyncWorker:%d", userId)
                    // The sync worker repeats every 12 hours, starts 30 seconds after being
                    // enqueued, and receives the user id under the key "userId"; the constraints
                    // builder adds no constraints.
                    val workRequest = PeriodicWorkRequest.Builder(
                        CloudSyncWorker::class.java, 12L, TimeUnit.HOURS,
                    ).setConstraints(
                        Constraints.Builder()
                            .build(),
                    ).setInitialDelay(30L, TimeUnit.SECONDS)
                        .setInputData(
                            workDataOf("userId" to userId),
                        )
                        .build()
                    // KEEP leaves an already enqueued "CloudSyncWorker" in place, so emitting the
                    // same id again does not reset its schedule; because the existing work is
                    // kept, its input data keeps the user id it was first enqueued with.
                    WorkManager.getInstance(repository.context).enqueueUniquePeriodicWork(
                        "CloudSyncWorker", ExistingPeriodicWorkPolicy.KEEP, workRequest,
                    )
                } else {
                    val helper = Timber.Forest
                    helper.t("WorkRepository")
                    helper.g("cancelDataSyncWorker")
                    // Cancelling by the unique name stops the periodic work scheduled in the
                    // branch above.
                    WorkManager.getInstance(repository.context).cancelUniqueWork("CloudSyncWorker")
                }
            }
            10 -> {
                val friendMobile = value as String
                val fragment = target as FriendAddFragment
                // The formatted string inserts friendMobile into the resource text and replaces
                // any text already in the message field.
                fragment.getViewBinding().editMsg.setText(
                    fragment.getString(2132083569, friendMobile),
                )
            }
            11 -> {
                val requestResultHandler = value as Notice?
                val fragment = target as FriendListFragment
                val binding = fragment.getViewBinding()
                val menuItem = binding.toolbar.getMenu().findItem(2131428825)
                // The badged icon is shown only when a notice is present and reports unread friend
                // messages; a null notice restores the plain icon.
                if (requestResultHandler != null && requestResultHandler.friendMsgUnread) {
                    // The badged drawable is built once and cached on the fragment; if
                    // getIconDrawable returns null, badgeIcon stays null and creation is retried
                    // on the next emission.
                    if (fragment.badgeIcon == null) {
                        fragment.badgeIcon = fragment.getIconDrawable()?.let { icon ->
                            Bitmap.createBitmap(
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888,
                            ).let { bitmap ->
                                val typedArray = fragment.requireContext().theme.obtainStyledAttributes(
                                    intArrayOf(2130968963),
                                )
                                // Falls back to color 0 when the theme does not define the
                                // attribute; the array is recycled right after this single read.
                                val colorOf0RedDefault = typedArray.getColor(0, 0)
                                typedArray.recycle()
                                val canvas = Canvas(bitmap)
                                icon.draw(canvas)
                                val paint = Paint(5)
                                paint.color = colorOf0RedDefault
                                // Draws a radius-10 dot centered 10 pixels in from the top-right
                                // corner, over the drawn icon; for a 48-pixel-wide icon, the
                                // center is at (38, 10).
                                canvas.drawCircle(
                                    icon.getIntrinsicWidth() - 10.0f, 10.0f,
                                    10.0f, paint,
                                )
                                BitmapDrawable(fragment.getResources(), bitmap)
                            }
                        }
                    }
                    menuItem.setIcon(fragment.badgeIcon)
                } else {
                    menuItem.setIcon(fragment.getIconDrawable())
                }
            }
            12 ->
                DeviceService.onConnectionState((target as DeviceService), value as ConnectionState)
            13 -> {
                val isChecked = value as Boolean
                (target as AssistFragment).getViewBinding().itemDeviceLogSwitch.getSwitchView().setChecked(
                    isChecked,
                )
            }
            else -> {
                // This branch handles every kind not matched above, including values greater than
                // 13 and negative values, always treating the target as a FeedbackFragment.
                val isChecked = value as Boolean
                val fragment = target as FeedbackFragment
                // A true value shows the first toast with the fragment's message, and false shows
                // the second toast with no extra argument.
                if (isChecked) {
                    l_2.i(
                        fragment.getToastHost(), 2132084909,
                        fragment.message, 12,
                    )
                } else {
                    l_2.d(fragment.getToastHost(), 2132083477, null, 30)
                }
            }
        }
    }
}
