/*
 * Runs one action on a single target object, chosen by an integer kind, so many posted UI, camera
 * and helper tasks share one Runnable class. Each branch casts target to the type its kind expects
 * and acts on it: settling a side sheet, counting down, advancing camera open/close state,
 * flushing a locked batch, releasing surfaces or building a confirmation dialog. Kinds 0 through
 * 19 each have their own branch, and every other value falls to the dialog branch.
 */
package app.ui.dispatch

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView

import com.google.android.material.sidesheet.SideSheetBehavior
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity
import com.pritezo.melritec.pro.ui.settings.guide.GuideBgRunFragment
import com.zhpan.bannerview.BannerViewPager

import app.navi2.ViewClickHandler
import app.download.CoroutineUtils
import app.feedback.FeedbackChatHelper
import app.dialog.bottomaction.BottomActionDialog

import java.util.LinkedHashSet

import app.task.ResultCallbackTask

import app.camera.PoiSearchFragment
import app.camera.PendingBatch
import app.camera.PictureCallbackTask
import text.Arrays2
import app.camera.ContactsUiState
import app.camera.LocationListener2

import app.video.ConnectCoroutine

import app.access.AccountBindLambda

import app.textfield.AgentHandler
import app.textfield.IconAnimator

import app.guide.ClickListener

import app.sheet.ImageBehaviorTask
import app.counter.CounterTask
import app.retry.ContactsTask
import app.collection.ClearableList

/**
 * The kind and target must match. run casts target to the type its kind expects, so a mismatched
 * pair throws ClassCastException.
 */
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> BannerViewPager.b(target as BannerViewPager)
            1 -> {
                val task = target as ResultCallbackTask
                task.deliver(task.result)
            }

            2 -> {
                val tracker = target as ImageBehaviorTask

                // Marks the tracker as no longer posted before either settle branch runs.
                tracker.isPosted = false

                val behavior = tracker.behavior as SideSheetBehavior<*>

                val dragHelper = behavior.i

                // While the drag helper still reports settling, the tracker continues toward
                // targetState. Otherwise, if behavior.h still equals STATE_SETTLING, targetState
                // is passed to behavior.s.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else if (behavior.h == SideSheetBehavior.STATE_SETTLING) {
                    behavior.s(tracker.targetState)
                }
            }

            3 -> {
                val activity = target as BdNaviActivity
                val handler = ViewClickHandler(0, activity)
                activity.navigateDelegate.execute(handler)
            }
            4 -> {
                val counterTask = target as CounterTask

                with(counterTask) {
                    // Reaching exactly zero fires onCountdownFinished, and going below zero throws
                    // with the count. For example, 1 becomes 0 and fires, while 0 becomes -1 and
                    // throws "-1".
                    val remaining = this.pendingCount - 1
                    this.pendingCount = remaining
                    if (remaining <= 0) {
                        if (remaining < 0) {
                            throw IllegalStateException(this.pendingCount.toString())
                        }
                        this.callback.onCountdownFinished()
                    }
                }
            }

            5 -> {
                (target as LocationListener2).apply {
                    val camera = this
                    // Both config-and-close flags are cleared before the state branch, including
                    // on paths that only log.
                    camera.configAndCloseActive = false
                    camera.configAndClosePending = false
                    camera.debugLog("OpenCameraConfigAndClose is done, state: ${Arrays2.nameOf(camera.state)}", null)
                    val index = Arrays2.ordinalOf(camera.state)
                    // Ordinal 1 or 4 finishes closing after passing pendingSessions emptiness to
                    // checkState. Ordinal 6 with a nonzero errorCode goes to handleError, and
                    // ordinal 6 with errorCode 0 calls openCamera(false). Any other ordinal is
                    // only logged.
                    if (index == 1 || index == 4) {
                        CoroutineUtils.checkState(
                            null,
                            camera.pendingSessions.isEmpty()
                        )
                        camera.finishClose()
                    } else if (index != 6) {
                        camera.debugLog(
                            "OpenCameraConfigAndClose finished while in state: ${
                                Arrays2.nameOf(
                                    camera.state
                                )
                            }", null
                        )
                    } else if (camera.errorCode != 0) {
                        camera.debugLog("OpenCameraConfigAndClose in error: ${LocationListener2.errorName(camera.errorCode)}", null)
                        camera.stateHandler.handleError()
                    } else {
                        camera.openCamera(false)
                    }

                }
            }

            6 -> (target as CameraDevice).close()
            7 -> {
                val task = target as ContactsTask
                // A cancelled task does nothing. Otherwise the owner's state must be 7 or 6 per
                // checkState, and shouldReopen picks reopenCamera(true) over openCamera(true).
                if (!task.cancelled) {
                    val contactsUiState = task.payload as ContactsUiState
                    CoroutineUtils.checkState(
                        null,
                        (contactsUiState.owner.state == 7) || (contactsUiState.owner.state == 6)
                    )
                    if (contactsUiState.shouldReopen()) {
                        contactsUiState.owner.reopenCamera(true)
                    } else {
                        contactsUiState.owner.openCamera(true)
                    }
                }
            }

            8 -> (target as PoiSearchFragment).handler.notifyChanged()

            9 -> (target as ClearableList).clear()

            10 -> {
                val batch = target as PendingBatch
                // Runs under batch.lock. The finally clears pending even when dispatch throws, so
                // a failed batch is dropped rather than resent, and the exception still
                // propagates.
                synchronized(batch.lock) {
                    if (batch.pending.isNotEmpty()) {
                        try {
                            batch.dispatch(batch.pending)
                        } finally {
                            batch.pending.clear()
                        }
                    }
                }
            }

            11 -> {
                // Iterates in insertion order and hands each task to its own handle. A null
                // element fails the !! check.
                for (task in (target as LinkedHashSet<PictureCallbackTask>)) {
                    task!!.handle(task)
                }
            }
            12 ->{
                val connectCoroutine=target as ConnectCoroutine
                val surface = connectCoroutine.surface
                // Players are detached only when a surface exists. The texture and surface are
                // then released and nulled, so a second run has nothing left to release.
                if (surface != null) {
                    for (audioFocusSection in connectCoroutine.listeners) {
                        audioFocusSection.player.setSurface(null)
                    }
                }
                connectCoroutine.surfaceTexture?.release()
                surface?.release()
                connectCoroutine.surfaceTexture = null
                connectCoroutine.surface = null
            }
            13 ->(target as WebView).evaluateJavascript("window.showLoading()", null)
            14 ->{
                val imageView=target as ImageView
                val parentOfImg = imageView.parent as View
            }
            15 ->{
                (target as AccountBindLambda).availabilityCallback.onCameraAccessPrioritiesChanged()
            }
            16 ->{
                val view=target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, 0)
            }
            17 ->(target as IconAnimator).animateIcon(true)
            18 ->{
                val agentHandler=target as AgentHandler
                // Copies whether the autocomplete popup is showing onto the end icon and into
                // wasPopupShowing.
                val is_on=agentHandler.autoCompleteView.isPopupShowing
                agentHandler.setEndIconChecked(is_on)
                agentHandler.wasPopupShowing = is_on
            }
            19 ->{
                val feedbackChatHelper=target as FeedbackChatHelper
                feedbackChatHelper.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            else ->{
                // Every kind outside 0 to 19 lands here, so a target that is not a
                // GuideBgRunFragment throws ClassCastException.
                val bd=target as GuideBgRunFragment
                val dialog = BottomActionDialog()
                dialog.setContent(bd.getString(R.string.guide_dialog_content))
                dialog.setCancelText(bd.getString(R.string.str_cancel))
                dialog.setCancelListener(null)
                dialog.setConfirmText(bd.getString(R.string.str_continue))
                dialog.setConfirmListener(ClickListener(bd))
                // The dialog is always built, but it is shown only while the fragment is added,
                // not detached and not being removed.
                if (bd.isAdded && !bd.isDetached && !bd.isRemoving) {
                    dialog.showDialog(bd.childFragmentManager, "dialog")
                }
            }

        }
    }
}
