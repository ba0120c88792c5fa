/*
 * A single-argument function object whose behaviour is chosen by caseId, with receiver and
 * argument as two captured values that each branch casts to the types it expects. The branches
 * cover UI click handlers, Navigation option building and navigation, Paging remote-mediator
 * accessor updates, cleanup handlers that unregister callbacks, receivers or observers, chat and
 * speech callbacks, and Mavericks state reducers. The caller has to pair each caseId with receiver
 * and argument of matching types, or invoke fails with ClassCastException. The two secondary
 * constructors fix the ids 19 and 24, and any id without its own branch runs the observer-removal
 * cleanup.
 */
package com.pritezo.melritec.pro.ui.settings

import app.aigc.edit.AigcAlgorithmViewHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.os.CancellationSignal
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import audioselect.AudioDirectoryAdapter
import background.BackgroundAdapter
import background.ErrorResult
import bluetooth.Bluetooth
import broadcast.StateReceiver
import calendar.PickedDate
import chat.ChatSender
import choice.ChoiceAdapter
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksRepository
import com.airbnb.mvrx.MavericksState
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.databinding.DialogLoversApplyEditBinding
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import com.pritezo.melritec.pro.ui.settings.assist.DeviceInfoFragment
import com.pritezo.melritec.sdk.v2.features.builtin.ai.ChatApiHelper
import contacts.ContactsAdapter
import dates.toDate
import device.DeviceFeatures
import findphone.BroadcastSource
import app.service.dispatch.FindPhoneState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import network.networkMonitor
import org.json.JSONObject
import phone.PhoneReceiver
import jalleren.BinFileCallback
import jalleren.DirectoryViewHolder
import jalleren.JalleRenConverter
import jalleren.TransferCallback
import sport.PushItemHolder
import timber.log.Timber

/**
 * Arity 1 matches Function1, since invoke takes exactly one parameter p1 that each branch casts
 * again.
 */
class SettingsLambda(val caseId: Int, val receiver: Any?, val argument: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds case 19, where function1 receives the voiceUrl on success and function2 receives an
     * error code and message.
     */
    constructor(function1: Function1<*, *>, function2: Function2<*, *, *>) : this(19, function1, function2)

    /**
     * Builds case 24, where function1 is the reducer and repository is the MavericksRepository
     * whose state it reduces.
     */
    constructor(function1: Function1<*, *>, repository: MavericksRepository<*>) : this(24, function1, repository)

    /**
     * Returns Unit for click and cleanup branches, a NavBackStackEntry or null for case 5, a
     * Boolean for case 8 and the next state for cases 23 and 24.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as TextView
                val fragment = receiver as LoversApplyDialogFragment
                //先判断网络
                if (MyApplication.instance.networkMonitor().connectedState.value == false) {
                    fragment.lazyToastUtil.value.showFailed(fragment.requireContext().getString(2132083474))
                } else {
                    val viewModel = fragment.viewModel
                    val viewDataBinding = argument as DialogLoversApplyEditBinding
                    // The text in editIdentityId is passed on as it is; no empty or format check
                    // happens here.
                    val loverId = Bluetooth.textOf(viewDataBinding.editIdentityId)
                    viewModel.applyLover(loverId)
                }
                Unit
            }

            1 -> {
                p1 as TextView
                val locale = Locale.getDefault(Locale.Category.FORMAT)
                // The pattern gives a four-digit year, two-digit month and two-digit day joined by
                // dashes.
                val date = SimpleDateFormat("yyyy-MM-dd", locale)
                    .format((argument as PickedDate).date.toDate())
                val fragment = receiver as LoversSelectDateDialogFragment
                // The string is stored on the fragment first, then pushed to both its own view
                // model and the shared routerViewModel so both hold the same value.
                fragment.loverDate = date
                fragment.viewModel.updateLoverDate(fragment.loverDate)
                fragment.routerViewModel.setLoverDate(fragment.loverDate)
                Unit
            }

            2 -> {
                p1 as View
                val bindingAdapterPosition = (receiver as AigcAlgorithmViewHolder).bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, returned while the holder is unbound or being
                // removed; a click at that moment is ignored.
                if (bindingAdapterPosition != -1) {
                    val adapter = argument as ChoiceAdapter
                    adapter.selectedPosition = bindingAdapterPosition
                    // The listener is called after selectedPosition is set but before
                    // notifyDataSetChanged redraws the rows.
                    adapter.listener?.onItemSelected(adapter.items[bindingAdapterPosition])
                    adapter.notifyDataSetChanged()
                }
                Unit
            }

            3 -> {
                p1 as View
                val bindingAdapterPosition = (argument as ErrorResult).bindingAdapterPosition
                val adapter = receiver as BackgroundAdapter
                // The position comes from the holder passed as argument, and the whole list is
                // redrawn so both the old and new selected rows update.
                adapter.selectedPosition = bindingAdapterPosition
                adapter.notifyDataSetChanged()
                Unit
            }

            4 -> {
                val builder = p1 as NavOptionsBuilder
                // Zero enter and exit resources turn off the transition animation for this
                // navigation.
                builder.anim {
                    enter = 0
                    exit = 0
                }
                val node = receiver as NavDestination
                // Only graph destinations get the popUpTo rule; other destinations get just the
                // disabled animations.
                if (node is NavGraph) {
                    val controller = argument as NavController
                    // Only pop to the start destination when the deep link switches to another graph
                    if (node.hierarchy.none { it == controller.currentDestination?.parent }) {
                        // Popping to the start destination with saveState keeps the back stack
                        // being left so it can be restored later.
                        builder.popUpTo(controller.graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                }
                Unit
            }

            5 -> {
                val backStackEntry = p1 as NavBackStackEntry
                val destination: NavDestination? = backStackEntry.destination
                var result: NavBackStackEntry? = null
                if (destination != null) {
                    val navOptions = argument as NavOptions?
                    val navigator = receiver as Navigator<NavDestination>
                    val arguments = backStackEntry.arguments
                    // The navigator may hand back a different destination than requested, or null
                    // when it adds no entry, in which case result stays null.
                    val navigatedToDestination = navigator.navigate(destination, arguments, navOptions, null)
                    if (navigatedToDestination != null) {
                        result = if (navigatedToDestination == destination) {
                            backStackEntry
                        } else {
                            // For a different destination a new entry is built, with that
                            // destination's default arguments added to the original arguments.
                            navigator.state.createBackStackEntry(
                                navigatedToDestination,
                                navigatedToDestination.addInDefaultArgs(arguments)
                            )
                        }
                    }
                }
                result
            }

            6 -> {
                val accessorState = p1 as AccessorState<*, *>
                val loadType = receiver as LoadType
                // The pending request for this load type is cleared first, in both this success
                // branch and the error branch of case 7.
                accessorState.clearPendingRequest(loadType)
                if ((argument as RemoteMediator.MediatorResult.Success).endOfPaginationReached) {
                    // Reaching the end of pagination marks the type COMPLETED, so case 8 refuses
                    // further requests for it.
                    accessorState.setBlockState(loadType, AccessorState.BlockState.COMPLETED)
                }
                Unit
            }

            7 -> {
                val accessorState = p1 as AccessorState<*, *>
                val loadType = receiver as LoadType
                accessorState.clearPendingRequest(loadType)
                val throwable = (argument as RemoteMediator.MediatorResult.Error).throwable
                // The error is kept per load type, and case 8 will not queue a new request of that
                // type while it is set.
                accessorState.setError(loadType, LoadState.Error(throwable))
                Unit
            }

            8 -> {
                // Returns true only when a new request was queued and should be launched; false
                // means it was merged, parked behind a refresh, or blocked.
                val accessorState = p1 as AccessorState<Any, Any>
                val loadType = receiver as LoadType
                val pagingState = argument as PagingState<Any, Any>
                val pendingRequests = accessorState.pendingRequests
                // There is at most one pending request per load type, so an existing one just
                // takes the newer paging state.
                val existing = pendingRequests.firstOrNull { it.loadType == loadType }
                if (existing != null) {
                    existing.pagingState = pagingState
                    false
                } else {
                    val blockState = accessorState.blockStates[loadType.ordinal]
                    // An APPEND or PREPEND while a refresh is still required is queued but not
                    // launched; for example, an APPEND before the first REFRESH returns false with
                    // the request waiting.
                    if (blockState == AccessorState.BlockState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        pendingRequests.addLast(AccessorState.PendingRequest(loadType, pagingState))
                        false
                    } else if (blockState == AccessorState.BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                        if (loadType == LoadType.REFRESH) {
                            // A REFRESH clears its own earlier error so it can always retry, while
                            // other types stay blocked by theirs.
                            accessorState.setError(LoadType.REFRESH, null)
                        }
                        if (accessorState.errors[loadType.ordinal] == null) {
                            pendingRequests.addLast(AccessorState.PendingRequest(loadType, pagingState))
                            true
                        } else {
                            false
                        }
                    } else {
                        // Reached by a non-refresh type whose block state is COMPLETED, so nothing
                        // is queued.
                        false
                    }
                }
            }

            9 -> {
                p1 as View
                // With a null listener the click does nothing; otherwise the listener's b field is
                // taken as the AudioSelectFragment.
                val listener = (receiver as AudioDirectoryAdapter).listener as androidx.core.widget.o_2?
                if (listener != null) {
                    val bindingAdapterPosition = (argument as DirectoryViewHolder).bindingAdapterPosition
                    val fragment = listener.b as AudioSelectFragment
                    // The position is stored on the fragment rather than the adapter, and
                    // updateSelection runs afterwards so it sees the new value.
                    fragment.selectedPosition = bindingAdapterPosition
                    fragment.updateSelection()
                }
                Unit
            }

            10 -> {
                // Cases 10 to 15 take a nullable Throwable like a completion or cancellation
                // handler, log which JalleRen request ended and unregister its callback from
                // settings.
                p1 as Throwable?
                Timber.tag("JalleRen")
                Timber.i("cancelTransfer cancel")
                (receiver as JalleRenConverter).settings.unregisterCallback(argument as TransferCallback)
                Unit
            }

            11 -> {
                p1 as Throwable?
                Timber.tag("JalleRen")
                Timber.i("deleteSong cancel")
                (receiver as JalleRenConverter).settings.unregisterCallback(argument as TransferCallback)
                Unit
            }

            12 -> {
                p1 as Throwable?
                Timber.tag("JalleRen")
                Timber.i("exitTransfer cancel")
                (receiver as JalleRenConverter).settings.unregisterCallback(argument as TransferCallback)
                Unit
            }

            13 -> {
                p1 as Throwable?
                Timber.tag("JalleRen")
                Timber.i("requestBinFile cancel")
                (receiver as JalleRenConverter).settings.unregisterCallback(argument as BinFileCallback)
                Unit
            }

            14 -> {
                p1 as Throwable?
                Timber.tag("JalleRen")
                Timber.i("requestDeviceInfo cancel")
                (receiver as JalleRenConverter).settings.unregisterCallback(argument as TransferCallback)
                Unit
            }

            15 -> {
                p1 as Throwable?
                Timber.tag("JalleRen")
                Timber.i("requestStorageSpace cancel")
                (receiver as JalleRenConverter).settings.unregisterCallback(argument as TransferCallback)
                Unit
            }

            16 -> {
                p1 as TextView
                val bindingAdapterPosition = (receiver as PushItemHolder).bindingAdapterPosition
                // Positions of -1 are skipped, as in case 2.
                if (bindingAdapterPosition != -1) {
                    val adapter = argument as ContactsAdapter
                    // Clicking the row that is already selected does nothing, so the listener is
                    // not called again for the same category.
                    if (adapter.selectedPosition != bindingAdapterPosition) {
                        adapter.selectedPosition = bindingAdapterPosition
                        adapter.notifyDataSetChanged()
                        val listener = adapter.listener
                        if (listener != null) {
                            // The value at the new selectedPosition is passed to the sportAdapter
                            // of the SportPushFragment behind listener.target, which is then
                            // redrawn.
                            val value = adapter.values[adapter.selectedPosition]
                            val fragment = listener.target as SportPushFragment
                            fragment.sportAdapter.selectCategory(value)
                            fragment.sportAdapter.notifyDataSetChanged()
                        }
                    }
                }
                Unit
            }

            17 -> {
                p1 as Throwable?
                (receiver as CancellationSignal).cancel()
                (argument as Job).cancel(null)
                Unit
            }

            18 -> {
                val text = p1 as String
                val sender = argument as ChatSender
                val msg = receiver as String
                // runBlocking holds the calling thread until send returns; receiver supplies the
                // first send argument and p1 the second.
                runBlocking {
                    sender.send(msg, text)
                }
                Unit
            }

            19 -> {
                val response = p1 as String
                ChatApiHelper.log("startWithGPTInternal onTtsResult: $response")

                try {
                    val onSuccess = receiver as Function1<String, Unit>
                    val jsonObject = JSONObject(response)
                    // A missing voiceUrl key does not throw; only text that is not valid JSON
                    // reaches the catch below.
                    val voiceUrl = jsonObject.optString("voiceUrl")
                    // ส่งผ่าน Callback
                    onSuccess.invoke(voiceUrl)
                } catch (t: Exception) {
                    // The failure callback gets 9999 as the code with the exception message, or an
                    // empty message when the exception has none.
                    ChatApiHelper.log("startWithGPTInternal onTtsResult Exception == $t")
                    (argument as Function2<Int, String, Unit>).invoke(9999, t.message ?: "") // ส่งข้อความแสดง Exception
                }
                Unit
            }

            20 -> {
                p1 as Throwable?
                (receiver as BroadcastSource).context.unregisterReceiver(argument as StateReceiver)
                Unit
            }

            21 -> {
                p1 as Throwable?
                Timber.tag("FindPhone")
                Timber.i("unregisterReceiver")
                (receiver as FindPhoneState).context.unregisterReceiver(argument as PhoneReceiver)
                Unit
            }

            22 -> {
                p1 as Throwable?
                (receiver as Lifecycle).removeObserver(argument as LifecycleObserver)
                Unit
            }

            23 -> {
                // The throwable is wrapped in Fail, and the two-argument reducer in receiver
                // builds the next state from the current state and that Fail.
                val state = p1 as MavericksState
                (receiver as Function2<MavericksState, Fail<Any?>, MavericksState>).invoke(
                    state, Fail(argument as Throwable, null)
                )
            }

            24 -> {
                val previousState = p1 as MavericksState
                val reducer = receiver as Function1<MavericksState, MavericksState>
                // The reducer runs twice on the same state; a pure reducer must give two equal
                // results, and this branch checks that.
                val newState = reducer.invoke(previousState)
                val previousState1 = reducer.invoke(previousState)
                val repository = argument as MavericksRepository<*>

                if (newState != previousState1) {
                    // Every declared field is made accessible and compared between the two
                    // results; the first differing one is named as the impure property, and a
                    // field that throws on read counts as equal.
                    val impureStateProperty = newState::class.java.declaredFields.asSequence()
                        .onEach { it.isAccessible = true }
                        .firstOrNull {
                            try {
                                it.get(newState) != it.get(previousState1)
                            } catch (t: Throwable) {
                                false
                            }
                        }
                    if (impureStateProperty != null) {
                        throw IllegalArgumentException(
                            "Impure reducer set on ${repository::class.java.simpleName}! " +
                                "${impureStateProperty.name} changed from ${impureStateProperty.get(newState)} " +
                                "to ${impureStateProperty.get(previousState1)}. " +
                                "Ensure that your state properties properly implement hashCode."
                        )
                    }
                    // Reached when the two states are unequal yet no single field differs, for
                    // example through a custom equals.
                    throw IllegalArgumentException(
                        "Impure reducer set on ${repository::class.java.simpleName}! Differing states were provided by the same reducer." +
                            "Ensure that your state properties properly implement hashCode. First state: $newState -> Second state: $previousState1"
                    )
                }
                // Only the first result goes to the checker and is returned as the new state.
                repository.mutableStateChecker?.onStateChanged(newState)
                newState
            }

            25 -> {
                p1 as Button
                val fragment = receiver as DeviceInfoFragment
                val clipboardManager = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
                // The DeviceFeatures toString text is copied under the label info, and a success
                // toast follows.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("info", (argument as DeviceFeatures).toString()))
                fragment.promptToast.showSuccess(2132082894)
                Unit
            }

            else -> {
                // Every caseId without its own branch, including negatives and values above 25,
                // lands here and acts like case 22.
                p1 as Throwable?
                (receiver as Lifecycle).removeObserver(argument as LifecycleObserver)
                Unit
            }
        }
    }
}
