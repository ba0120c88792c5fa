/*
 * Routes one-argument callbacks from many screens through a single class. The constructor's tag
 * picks a branch of invoke, and that branch casts the target to the type it expects. The argument
 * is usually the clicked View or a state object. Settings screens compare the clicked view with
 * their binding fields, then open permission requests, time or choice dialogs, system settings
 * pages or navigation destinations. Other branches feed paging adapters, test filters, cancel
 * jobs, render async states, stop the find-phone alarm and restore UI state. Most branches return
 * Unit, while tags 8 and 12 to 14 return a Boolean, 23 a String and 25 to 27 a state value.
 */
package app.devicesettings.coroutines

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwnerKt
import app.async.ErrorSink
import app.nav.AppComponent
import app.data.dao.LazyViewModel
import app.device2.DeviceManagerImpl
import app.device2.SendResetCommand
import app.disclosure.PermissionHelper
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState
import app.flow2.ContactsErrorState
import app.flow2.ContactsLoadingState
import app.flow2.ContactsSuccessState
import contacts.IdleState
import app.flow2.StateRestorer
import app.flow2.StateResult
import app.flow2.UiState
import app.friend.FriendDataFirstNavigation
import app.friend.FriendDataSecondNavigation
import app.friend.FriendDataThirdNavigation
import app.friend.PressureLoad
import app.friend.TemperatureLoad
import app.friend.ToEcgArgs
import app.friend.ToInfoArgs
import app.listener.ActionDispatcher
import app.location.LocationProvider
import timber.log.Timber
import app.melritec.pay.MineTabHost
import app.melritec.pay.MineTabHostListener
import app.melritec.pay.ShowProgressCoroutine
import app.nav.FragmentHelper
import app.navigation.ToastMessage
import app.paging.ErrorResult
import app.paging.LoadEvent
import app.paging.LoadJob
import app.paging.LoadState
import app.paging.LoadStateError
import app.paging.LoadStates
import app.paging.LoadType
import app.paging.PagingAdapter
import app.paging.Stash
import app.paging.SuccessResult
import app.permission.PermissionChecker
import app.push.PushFragment
import app.scope.HiltViewModelFactory
import app.service.dispatch.FindPhoneState
import app.settings.ChoiceIntConfig
import jalleren.SongTransfer
import app.sport.detail.MultiTypeAdapter
import app.sport.push.SportPushParams
import app.util.CursorUtil
import com.bumptech.glide.d_2
import com.pritezo.melritec.pro.ui.MineFragment
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import com.pritezo.melritec.pro.ui.device.settings.NotificationHelpFragment
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.DrinkWaterReminderFragment
import com.pritezo.melritec.pro.ui.device.settings.reminder.SedentaryReminderFragment
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment
import com.pritezo.melritec.pro.ui.friend.FriendListFragment
import com.pritezo.melritec.pro.ui.friend.FriendPreSearchFragment
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument callback shared by several screens; `$tag` selects which action runs on `$target`.
 */
class ViewActionLambda(
    @JvmField val `$tag`: Int,
    @JvmField val `$target`: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Dispatches on the tag captured at construction, and each branch casts the target and p1 for
     * itself. A tag paired with the wrong target type fails with a ClassCastException at that
     * branch's first cast. p1 may be null only in branches that never cast it, such as 26 and the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (`$tag`) {
            0 -> {
                val fragment = `$target` as NotificationFragment
                val view: View = p1 as View
                // Views are matched with ==, which for View falls back to identity, so only the
                // exact bound instance selects a branch; any other view returns Unit without
                // action.
                if (view == fragment.viewBind.imgTelephonySettings) {
                    PermissionHelper.requestTelephonyPermission(
                        fragment,
                        NotificationFragmentListener(fragment, 1),
                        2
                    )
                    return Unit
                }
                if (view == fragment.viewBind.imgSmsSettings) {
                    PermissionHelper.requestSmsPermission(
                        fragment,
                        NotificationFragmentListener(fragment, 2),
                        2
                    )
                    return Unit
                }
                // The other-apps item first checks notification listener access. Without it, a
                // confirm dialog is shown and navigation is skipped, so access has to be granted
                // before the destination can be reached.
                if (view == fragment.viewBind.itemOther) {
                    if (!CursorUtil.isNotificationListenerEnabled(
                            fragment.requireContext()
                        )
                    ) {
                        ConfirmDialogFragment().show(
                            fragment.childFragmentManager,
                            null
                        )
                        return Unit
                    }
                    val navController = FragmentHelper.findNavController(
                        fragment
                    )
                    val bundle1 = Bundle()
                    val navOptions = AppComponent.navOptionsBuilder().build()
                    // NavController.navigate throws when the destination cannot be reached from
                    // the current location; here the exception is printed and swallowed, so the
                    // click handler returns normally instead of crashing.
                    try {
                        navController.navigate(
                            2131429516,
                            bundle1,
                            navOptions
                        )
                        return Unit
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Unit
                    }
                }
                return Unit
            }

            1 -> {
                val fragment = `$target` as NotificationHelpFragment
                val view = p1 as View
                // Telephony and SMS buttons share the else branch below, which opens this app's
                // system details page; the contacts button does the same in its own branch.
                if (view != fragment.viewBind.btnTelephony
                    && view != fragment.viewBind.btnSms
                ) {
                    if (view == fragment.viewBind.btnContacts) {

                        try {
                            val context0 = fragment.requireContext()
                            val intent1 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            // The package: URI scopes the details screen to this app; for a
                            // package named a.b the data becomes package:a.b.
                            val uri1 = Uri.parse("package:" + context0.packageName)
                            intent1.data = uri1
                            fragment.startActivity(intent1)
                            return Unit
                        } catch (e: Exception) {
                            Timber.Forest.e(e)
                            return Unit
                        }
                    }
                    if (view == fragment.viewBind.btnNotification) {
                        val context2: Context = fragment.requireContext()
                        try {
                            // SDK level 22 is the cutoff between the two action strings; below it
                            // the NOTIFICATION_LISTENER_SETTINGS action is used.
                            if (Build.VERSION.SDK_INT < 22) {
                                context2.startActivity(
                                    Intent(
                                        "android.settings.NOTIFICATION_LISTENER_SETTINGS"
                                    )
                                )
                            } else {
                                context2.startActivity(
                                    Intent(
                                        "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"
                                    )
                                )
                            }

                            return Unit
                        } catch (e: Exception) {
                            // startActivity throws when no activity handles the action; the
                            // exception is logged through Timber and the click is otherwise
                            // ignored.
                            Timber.Forest.e(e)
                            return Unit
                        }
                    }
                    if (view == fragment.viewBind.btnBg) {
                        AppComponent.navigateSafely(
                            FragmentHelper.findNavController(fragment),
                            ToastMessage(2131429456)
                        )
                        return Unit
                    } else {
                        return Unit
                    }
                } else {
                    try {
                        val context1 = fragment.requireContext()
                        val intent0 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        val uri0 = Uri.parse("package:" + context1.packageName)
                        intent0.data = uri0
                        fragment.startActivity(intent0)
                        return Unit
                    } catch (e: Exception) {
                        Timber.Forest.e(e)
                        return Unit
                    }
                }
            }

            // Each time item opens its dialog seeded with the value currently held in the
            // fragment's config, so the picker starts at the stored setting; the branch then falls
            // through to the final return Unit.
            2 -> {
                val fragment = `$target` as ProtectionReminderFragment
                val view = p1 as View
                if (view == fragment.viewBind.itemStartTime) {
                    SettingDialogs.showStartTimeDialog(fragment, fragment.config.startTime)
                } else if (view == fragment.viewBind.itemEndTime) {
                    SettingDialogs.showEndTimeDialog(fragment, fragment.config.endTime)
                } else if (view == fragment.viewBind.itemInterval) {
                    SettingDialogs.showIntervalDialog(fragment, fragment.config.interval)
                }
            }

            3 -> {
                val fragment = `$target` as ScreenFragment
                val view = p1 as View
                // The three choice dialogs read the same config values array, each with a
                // different second argument to ChoiceIntConfig, and are shown under distinct
                // fragment tags.
                if (view == fragment.viewBind.itemBrightness) {
                    val choiceDialog0 = SettingDialogs.createChoiceDialog(
                        fragment,
                        ChoiceIntConfig(fragment.config.values, 24, 2),
                        2132084964,
                        1,
                        2132083307
                    )
                    // createChoiceDialog can return null, and in that case nothing is shown.
                    if (choiceDialog0 != null) {
                        choiceDialog0.show(fragment.childFragmentManager, "brightness")
                    }
                } else if (view == fragment.viewBind.itemBrightDuration) {
                    val choiceDialog1 = SettingDialogs.createChoiceDialog(
                        fragment,
                        ChoiceIntConfig(fragment.config.values, 0, 2),
                        2132084977,
                        2,
                        2132083306
                    )
                    if (choiceDialog1 != null) {
                        choiceDialog1.show(fragment.childFragmentManager, "bt_dur")
                    }
                } else if (view == fragment.viewBind.itemTurnWristBrightDuration) {
                    val choiceDialog2 = SettingDialogs.createChoiceDialog(
                        fragment,
                        ChoiceIntConfig(fragment.config.values, 7, 2),
                        2132084977,
                        2,
                        2132083312
                    )
                    if (choiceDialog2 != null) {
                        choiceDialog2.show(fragment.childFragmentManager, "tw_bt_dur")
                    }
                } else if (view == fragment.viewBind.itemLongTimeBrightDuration) {
                    // Unlike the other items, the long bright-duration item navigates instead of
                    // showing a dialog, using the same catch-and-print guard as tag 0.
                    val navController = FragmentHelper.findNavController(
                        fragment
                    )
                    val bundle0 = Bundle()
                    val navOptions = AppComponent.navOptionsBuilder().build()
                    try {
                        navController.navigate(
                            2131429507,
                            bundle0,
                            navOptions
                        )
                        return Unit
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Unit
                    }
                }
            }

            4 -> {
                val fragment = `$target` as SedentaryFragment
                val view = p1 as View
                if (view == fragment.viewBind.itemStartTime) {
                    SettingDialogs.showStartTimeDialog(fragment, fragment.config.startTime)
                } else if (view == fragment.viewBind.itemEndTime) {
                    SettingDialogs.showEndTimeDialog(fragment, fragment.config.endTime)
                }
            }

            5 -> {
                val fragment = `$target` as TurnWristLightingFragment
                val view = p1 as View
                if (view == fragment.viewBind.itemStartTime) {
                    SettingDialogs.showStartTimeDialog(fragment, fragment.config.startTime)
                } else if (view == fragment.viewBind.itemEndTime) {
                    SettingDialogs.showEndTimeDialog(fragment, fragment.config.endTime)
                }
            }

            // Unlike tags 2 and 4, the initial values come from the view model's nullable
            // reminderConfig. While that config is null, each dialog opens at 0. The start dialog
            // is seeded from hour and the end dialog from minute.
            6 -> {
                val fragment = `$target` as DrinkWaterReminderFragment
                val view = p1 as View
                if (view == fragment.viewBind.itemStartTime) {
                    SettingDialogs.showStartTimeDialog(
                        fragment,
                        fragment.viewModel.reminderConfig?.hour ?: 0
                    )
                } else if (view == fragment.viewBind.itemEndTime) {
                    SettingDialogs.showEndTimeDialog(
                        fragment,
                        fragment.viewModel.reminderConfig?.minute ?: 0
                    )
                } else if (view == fragment.viewBind.itemInterval) {
                    SettingDialogs.showIntervalDialog(
                        fragment,
                        fragment.viewModel.reminderConfig?.duration ?: 0
                    )
                }
            }

            // Same pattern as tag 6 but with no interval item; a missing reminderConfig again
            // seeds both dialogs with 0.
            7 -> {
                val fragment = `$target` as SedentaryReminderFragment
                val view = p1 as View
                if (view == fragment.viewBind.itemStartTime) {
                    SettingDialogs.showStartTimeDialog(
                        fragment,
                        fragment.viewModel.reminderConfig?.hour ?: 0
                    )
                } else if (view == fragment.viewBind.itemEndTime) {
                    SettingDialogs.showEndTimeDialog(
                        fragment,
                        fragment.viewModel.reminderConfig?.minute ?: 0
                    )
                }
            }

            // Used as a predicate that is true when the event's type is the same instance as the
            // captured LoadType. For example, a target of LoadType.REFRESH matches only refresh
            // events.
            8 -> {
                val loadType = `$target` as LoadType
                return (p1 as LoadEvent).type === loadType
            }

            // Cancels the sink held by the view model with no cause; p1 is ignored.
            9 -> {
                ((`$target` as LazyViewModel).sink as ErrorSink).cancel(null)
                return Unit
            }

            // Cancels the captured load job without a cause, ignoring p1.
            10 -> {
                (`$target` as LoadJob).cancel(null)
                return Unit
            }

            // Keeps one status row at position 0 in step with the refresh LoadState stored in
            // data. shouldShowFooter is called on the old and new states, and the pair of answers
            // picks remove, insert or change. For example, moving from a state that shows the row
            // to one that hides it calls notifyItemRemoved(0). When neither shows it, no
            // notification is sent but data is still updated. An equal state skips everything.
            11 -> {
                val multiTypeAdapter = `$target` as MultiTypeAdapter
                val loadState1 = (p1 as LoadStates).refresh
                if ((multiTypeAdapter.data as LoadState?) != loadState1) {
                    val zShouldShowFooter1 =
                        MultiTypeAdapter.shouldShowFooter(multiTypeAdapter.data as LoadState?)
                    val zShouldShowFooter2 = MultiTypeAdapter.shouldShowFooter(loadState1)
                    if (zShouldShowFooter1 && !zShouldShowFooter2) {
                        multiTypeAdapter.notifyItemRemoved(0)
                    } else if (zShouldShowFooter2 && !zShouldShowFooter1) {
                        multiTypeAdapter.notifyItemInserted(0)
                    } else if (zShouldShowFooter1 && zShouldShowFooter2) {
                        multiTypeAdapter.notifyItemChanged(0)
                    }

                    // data is updated only after the notify calls, because they were chosen from
                    // the old value; the next call compares against this one.
                    multiTypeAdapter.data = loadState1
                    return Unit
                }

                return Unit
            }

            // Applies a successful refresh to the adapter and returns whether another request
            // follows. The REFRESH request is cleared first. When endReached is set, all three
            // load types get status 2 and items are cleared. Otherwise only PREPEND and APPEND get
            // status 1 and REFRESH keeps its status.
            12 -> {
                val pagingAdapter = p1 as PagingAdapter
                val result = `$target` as SuccessResult
                pagingAdapter.clearRequest(LoadType.REFRESH)
                if (result.endReached) {
                    pagingAdapter.setStatus(LoadType.REFRESH, 2)
                    pagingAdapter.setStatus(LoadType.PREPEND, 2)
                    pagingAdapter.setStatus(LoadType.APPEND, 2)
                    pagingAdapter.items.clear()
                } else {
                    pagingAdapter.setStatus(LoadType.PREPEND, 1)
                    pagingAdapter.setStatus(LoadType.APPEND, 1)
                }

                // Prepend and append errors are reset on every success, so an earlier failure no
                // longer shows after a successful refresh.
                pagingAdapter.setError(LoadType.PREPEND, null)
                pagingAdapter.setError(LoadType.APPEND, null)
                // True only when nextRequest returns a non-null request.
                val b = pagingAdapter.nextRequest() != null
                return b
            }

            // On a failed refresh, the request is cleared and the throwable is wrapped as the
            // REFRESH error. Statuses and items are left untouched, unlike the success branch. The
            // result again reports whether nextRequest has one pending.
            13 -> {
                val pagingAdapter = p1 as PagingAdapter
                val seconds = `$target` as ErrorResult
                pagingAdapter.clearRequest(LoadType.REFRESH)
                pagingAdapter.setError(LoadType.REFRESH, LoadStateError(seconds.throwable))
                return pagingAdapter.nextRequest() != null
            }

            14 -> {
                // Returns true at the first stash value the checker contains, so the order of
                // values only changes how early the loop stops; an empty stash gives false.
                for (stepDao in (p1 as Stash).values) {
                    if ((`$target` as PermissionChecker).contains(stepDao)) {
                        return true
                    }
                }
                return false
            }

            // Posts a SongTransfer built from null and two zeros to transferState; p1 is ignored.
            15 -> {
                (`$target` as JalleRenViewModel).transferState.post(SongTransfer(null, 0, 0))
                return Unit
            }

            16 -> {
                val fragment = `$target` as PushFragment

                // The push permission is requested only while the DFU view model reports that it
                // is not running; otherwise the click does nothing.
                if (!(fragment.dfuViewModelLazy.value as DfuViewModel).isRunning()) {
                    PermissionHelper.requestPushPermission(fragment, ActionDispatcher(19, fragment))
                    return Unit
                } else {
                    return Unit
                }

            }

            // Renders the async state of the sport push screen: idle and loading show the spinner,
            // an error shows a message, and success fills both adapters.
            17 -> {
                val asyncState = p1 as AsyncState
                val async = asyncState.async
                // IdleState counts as loading, so the spinner already shows before the first
                // result arrives.
                val z = async == IdleState || async is ContactsLoadingState
                val sportPushFragment = `$target` as SportPushFragment

                if (z) {
                    sportPushFragment.viewBind.loadingView.showLoading()
                } else if (async is ContactsErrorState) {
                    sportPushFragment.viewBind.loadingView.showError(2132084914)
                } else if (async is ContactsSuccessState) {
                    val c =
                        (async as ContactsSuccessState).value
                    val sportPushParams = c as SportPushParams
                    val contactsAdapter = sportPushFragment.contactsAdapter
                    // selectedPosition is reset to 0 before it indexes the contacts adapter's
                    // extra IntArray. The sport adapter therefore preselects element 0 of that
                    // array, which must hold at least one value.
                    contactsAdapter.selectedPosition = 0
                    contactsAdapter.notifyDataSetChanged()
                    val list = sportPushParams.packets
                    val sportPushAdapter = sportPushFragment.sportAdapter
                    sportPushAdapter.items = list
                    val contactsAdapter2 = sportPushFragment.contactsAdapter
                    sportPushAdapter.select(
                        (
                                (contactsAdapter2.extra) as IntArray
                                )[contactsAdapter2.selectedPosition]
                    )
                    sportPushAdapter.notifyDataSetChanged()
                    // The item count read after notifyDataSetChanged decides between the empty
                    // message and hiding the loading view (8 is View.GONE).
                    if (sportPushAdapter.itemCount <= 0) {
                        sportPushFragment.viewBind.loadingView.showEmpty(
                            2132084910
                        )
                    } else {
                        sportPushFragment.viewBind.loadingView.setVisibility(8)
                    }

                }

            }

            // btnAsk submits the typed question, clears the field and hides the keyboard, while
            // the four preset ask views submit their own text without touching the keyboard or the
            // field.
            18 -> {
                val fragment = `$target` as DraviRelFragment
                val view3: View = p1 as View
                if (view3 == fragment.viewBind.btnAsk) {
                    fragment.submitQuestion(
                        fragment.viewBind.etQuestion.text.toString()
                    )
                    // The field is cleared only after its text has been read and submitted.
                    fragment.viewBind.etQuestion.setText("")
                    val activity = fragment.requireActivity()
                    // input_method is the input method service name. The flag 2 passed below is
                    // HIDE_NOT_ALWAYS. Hiding needs the focused view's window token, so nothing
                    // happens when no view has focus.
                    val systemService3 = activity.getSystemService("input_method")
                    val inputMethodManager =
                        systemService3 as InputMethodManager
                    val currentFocus = activity.getCurrentFocus()
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 2)
                    }

                } else if (view3 == fragment.viewBind.ask1) {

                    fragment.submitQuestion(
                        fragment.viewBind.ask1.text.toString()
                    )
                } else if (view3 == fragment.viewBind.ask2) {
                    fragment.submitQuestion(
                        fragment.viewBind.ask2.text.toString()
                    )
                } else if (view3 == fragment.viewBind.ask3) {
                    fragment.submitQuestion(
                        fragment.viewBind.ask3.text.toString()
                    )
                } else if (view3 == fragment.viewBind.ask4) {
                    fragment.submitQuestion(
                        fragment.viewBind.ask4.text.toString()
                    )
                } else if (view3 == fragment.viewBind.imgJp) {
                    // imgJp and imgVoice swap between the typing bar and the speaking bar;
                    // visibility 0 is VISIBLE and 8 is GONE.
                    val viewBottomAsk = fragment.viewBind.viewBottomAsk
                    viewBottomAsk.setVisibility(0)
                    val viewBottomSpeak = fragment.viewBind.viewBottomSpeak
                    viewBottomSpeak.setVisibility(8)
                } else if (view3 == fragment.viewBind.imgVoice) {
                    // Switching to voice first hides the soft keyboard, with the same focus check
                    // as btnAsk.
                    val activity = fragment.requireActivity()
                    val systemService2 = activity.getSystemService("input_method")
                    val inputMethodManager2 =
                        systemService2 as InputMethodManager
                    val currentFocus2 = activity.getCurrentFocus()
                    if (currentFocus2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(currentFocus2.windowToken, 2)
                    }

                    val viewBottomAsk2 = fragment.viewBind.viewBottomAsk
                    viewBottomAsk2.setVisibility(8)
                    val viewBottomSpeak2 = fragment.viewBind.viewBottomSpeak
                    viewBottomSpeak2.setVisibility(0)
                }
            }

            // The top card and the ECG card navigate straight away with the friend taken from the
            // fragment's arguments. The five measurement cards each hand a job object, built from
            // the fragment and null, to launch on HiltViewModelFactory.of(fragment).
            19 -> {
                val view2: View = p1 as View
                val fragment = `$target` as FriendDataFragment
                if (view2 == fragment.viewBind.cardViewTop) {
                    val navController = FragmentHelper.findNavController(
                        fragment
                    )
                    AppComponent.navigateSafely(
                        navController,
                        ToInfoArgs(fragment.args.friend)
                    )
                } else if (view2 == fragment.viewBind.layoutHeartRate) {
                    HiltViewModelFactory.of(fragment)
                        .launch(FriendDataFirstNavigation(fragment, null))
                } else if (view2 == fragment.viewBind.layoutOxygen) {
                    HiltViewModelFactory.of(fragment)
                        .launch(FriendDataSecondNavigation(fragment, null))
                } else if (view2 == fragment.viewBind.layoutBloodPressure) {
                    HiltViewModelFactory.of(fragment)
                        .launch(FriendDataThirdNavigation(fragment, null))
                } else if (view2 == fragment.viewBind.layoutTemperature) {
                    HiltViewModelFactory.of(fragment)
                        .launch(TemperatureLoad(fragment, null))
                } else if (view2 == fragment.viewBind.layoutPressure) {
                    HiltViewModelFactory.of(fragment)
                        .launch(PressureLoad(fragment, null))
                } else if (view2 == fragment.viewBind.layoutEcg) {
                    val navController = FragmentHelper.findNavController(
                        fragment
                    )
                    AppComponent.navigateSafely(
                        navController,
                        ToEcgArgs(fragment.args.friend)
                    )
                }
            }

            // Navigates from the friend list through navigateSafely with a ToastMessage built from
            // a resource id; p1 is ignored.
            20 -> {
                val navController =
                    FragmentHelper.findNavController(
                        `$target` as FriendListFragment
                    )
                AppComponent.navigateSafely(navController, ToastMessage(2131429520))
                return Unit
            }

            // Unlike tag 20, this calls navigate directly on the controller, so any exception it
            // throws reaches the caller of invoke.
            21 -> {
                FragmentHelper.findNavController(`$target` as FriendPreSearchFragment)
                    .navigate(ToastMessage(2131429529))
                return Unit
            }

            // Starts the fragment's search, ignoring p1.
            22 -> {
                val fragment = `$target` as FriendSearchFragment

                fragment.startSearch()

                return Unit

            }

            // Element formatter for collection toString. An element that is the collection itself
            // prints as (this Collection), which stops endless recursion. Anything else, including
            // null, uses toString, so null prints as null.
            23 -> {
                if (p1 === `$target`) {
                    return "(this Collection)"
                } else {
                    return p1.toString()
                }
            }

            // Stops the find-phone alarm in a fixed order: restore the volume, stop and reset the
            // player, cancel vibration and the notification, then send the device reset command.
            24 -> {
                val action = `$target` as FindPhoneState
                val logger = Timber.Forest
                logger.tag("FindPhone")
                logger.log("doStop")
                val context = action.context
                val systemService = context.getSystemService("audio")
                val audioManager = systemService as AudioManager
                val sVolume = action.savedVolume
                // The volume is restored only when one was saved. Stream 3 is
                // AudioManager.STREAM_MUSIC, and flag 0 shows no volume UI.
                if (sVolume != null) {
                    audioManager.setStreamVolume(3, sVolume.toInt(), 0)
                }

                // savedVolume and playerHolder are cleared after use. A second call therefore
                // skips the volume restore and player steps, but still cancels vibration and the
                // notification and sends the reset command again.
                action.savedVolume = null
                val playerHolder = action.playerHolder
                if (playerHolder != null) {
                    val mediaPlayer = playerHolder.player as MediaPlayer?
                    if (mediaPlayer != null) {
                        // stop is called only while the player is playing, because
                        // MediaPlayer.stop in an invalid state raises an error; reset then returns
                        // the player to idle either way.
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                        }

                        mediaPlayer.reset()
                    }

                }

                action.playerHolder = null
                (context.getSystemService("vibrator") as Vibrator).cancel()
                (context.getSystemService("notification") as NotificationManager).cancel(10001)
                // The device manager must be a DeviceManagerImpl, or this cast fails before the
                // reset command is sent through its reset holder.
                val resetHolder = (action.deviceManager as DeviceManagerImpl).resetHolder
                d_2.o(resetHolder.scope as CoroutineScope, SendResetCommand(resetHolder, null))
                logger.tag("FindPhone")
                logger.log("find phone finished")
                return Unit
            }

            // Treats the target as a two-argument reducer and applies it to the incoming UiState
            // together with a ContactsLoadingState holding null, returning the reduced state.
            25 -> {
                return ((`$target` as (Any?, Any?) -> Any?).invoke(
                    p1 as UiState,
                    ContactsLoadingState(null)
                )) as UiState

            }

            // Always answers StateResult.No, regardless of target or argument.
            26 -> {
                val stateResult0 = StateResult.No
                return stateResult0
            }

            // Delegates to StateRestorer.restore with the captured Bundle, the incoming UiState
            // and false, and returns its result unchanged.
            27 -> {
                return StateRestorer.restore(
                    `$target` as Bundle, p1 as UiState, false
                )
            }

            // When the parent fragment is a MineTabHostListener, it must also be a MineFragment,
            // or the cast throws; its refreshing indicator is then turned off. A
            // ShowProgressCoroutine for the host is passed to the host's lifecycle scope either
            // way.
            28 -> {
                val host = `$target` as MineTabHost
                val lifecycleOwner = host.parentFragment
                val mineTabHostListener =
                    lifecycleOwner as? MineTabHostListener
                if (mineTabHostListener != null) {
                    val mineFragment = mineTabHostListener as MineFragment
                    mineFragment.setRefreshing(false)
                }

                LifecycleOwnerKt.getLifecycleScope(host).a(ShowProgressCoroutine(host, null))
                return Unit
            }

            else -> {
                // Any tag outside 0 to 28 lands here and cancels the captured location provider
                // after logging under the StdLocation tag.
                val std = `$target` as LocationProvider
                val logger2 = Timber.Forest
                logger2.tag("StdLocation")
                logger2.log("getCurrent cancel")
                std.cancel()
            }

        }

        // Branches that do not return early, such as 2 to 7, 17 to 19 and the else branch, end
        // here with Unit.
        return Unit
    }
}
