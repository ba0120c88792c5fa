/*
 * Flow collector for the book fragment. Its kind, fixed in the constructor, decides how each
 * emitted value is read: kind 0 takes an integer status, kind 1 a BookEvent, kind 2 a
 * PushProgressResult, and any other kind an Alarm. Each branch only updates the fragment's views,
 * dialogs or fields, cancelling the view model's push job where needed. emit never suspends and
 * returns Unit, and a value of the wrong type for the chosen kind fails with ClassCastException.
 */
package app.book;

import app.coroutines.ChannelSender;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.reflect.KProperty;

import app.text.TextHelpers;


import app.device.Alarm;

import app.binding.PushProgressBinding;

import app.res.ResourceHelper;

public final class BookStateObserver implements FlowCollector {
    public final BookFragment fragment;
    /**
     * Values other than 0, 1 and 2 all fall through to the Alarm branch.
     */
    public final int kind;

    public BookStateObserver(BookFragment bookFragment, int i) {
        this.kind = i;
        this.fragment = bookFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // Statuses 0, 1 and 2 each hide the list layout and put a different state in
                    // the loading view; any other number changes nothing.
                    int intValue = ((Number) obj).intValue();
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue == 2) {
                                KProperty[] kPropertyArr = BookFragment.bindingProperties;
                                // Status 2 replaces any message with the loading indicator.
                                this.fragment.getBinding().loadingView.showLoading();
                                this.fragment.getBinding().bookRlLayout.setVisibility(8);
                            }
                        } else {
                            KProperty[] kPropertyArr = BookFragment.bindingProperties;
                            // Status 1 shows a fixed message and then ends the push, but only if a
                            // push job exists and is still active.
                            this.fragment.getBinding().loadingView.showMessage(2132084914);
                            this.fragment.getBinding().bookRlLayout.setVisibility(8);
                            ChannelSender pushJob = this.fragment.getViewModel().pushJob;
                            if (pushJob != null && pushJob.isActive()) {
                                Dialog dialog = this.fragment.pushDialog;
                                // The dialog is dismissed and the job cancelled only while the
                                // dialog is showing. If the dialog is already closed the job keeps
                                // running, yet the failure message below still appears, because it
                                // depends only on the job being active.
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog shownDialog = this.fragment.pushDialog;
                                    if (shownDialog != null) {
                                        shownDialog.dismiss();
                                    }
                                    ChannelSender runningJob = this.fragment.getViewModel().pushJob;
                                    if (runningJob != null) {
                                        runningJob.cancel(null);
                                    }
                                }
                                this.fragment.getPrimary().showFailed(2132082872);
                            }
                        }
                    } else {
                        KProperty[] kPropertyArr = BookFragment.bindingProperties;
                        // Status 0 shows a different fixed message in the loading view.
                        this.fragment.getBinding().loadingView.showMessage(2132082879);
                        this.fragment.getBinding().bookRlLayout.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BookEvent event = (BookEvent) obj;
                    if (event instanceof ErrorResult) {
                        KProperty[] kPropertyArr = BookFragment.bindingProperties;
                        // An ErrorResult shows its error message through the primary component,
                        // with no dialog handling.
                        this.fragment.getPrimary().showFailed(((ErrorResult) event).error.message);
                    } else if (event instanceof SuccessResult) {
                        SuccessResult resultEvent = (SuccessResult) event;
                        // Only a failed SuccessResult is handled; a successful one is ignored
                        // here.
                        if (!resultEvent.success) {
                            Dialog dialog = this.fragment.pushDialog;
                            // Same teardown as status 1: close a visible push dialog, then cancel
                            // the running push job.
                            if (dialog != null && dialog.isShowing()) {
                                Dialog shownDialog = this.fragment.pushDialog;
                                if (shownDialog != null) {
                                    shownDialog.dismiss();
                                }
                                ChannelSender pushJob = this.fragment.getViewModel().pushJob;
                                if (pushJob != null) {
                                    pushJob.cancel(null);
                                }
                            }
                            String message = resultEvent.message;
                            // A cancelled push shows no message dialog
                            if (message.length() > 0 && !TextHelpers.containsText(message, "cancel", false)) {
                                new BookMessageDialog(message).display(this.fragment.getChildFragmentManager(), null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PushProgressResult progressResult = (PushProgressResult) obj;
                    // Progress updates apply only while the fragment holds a loadingDialogHelper
                    // binding. With none, this block is skipped, and the check at 100 below is
                    // skipped by its own null check.
                    PushProgressBinding pushProgressBinding = this.fragment.loadingDialogHelper;
                    if (pushProgressBinding != null) {
                        int progress = progressResult.progress;
                        Context context = this.fragment.requireContext();
                        String bookName = this.fragment.bookName;
                        // Each view in the binding is null-checked on its own, so a binding that
                        // lacks some views still updates the rest.
                        TextView titleText = (TextView) pushProgressBinding.titleText;
                        if (titleText != null) {
                            titleText.setText(bookName);
                        }
                        ProgressBar progressBar = (ProgressBar) pushProgressBinding.progressBar;
                        if (progressBar != null) {
                            // Every update sets the title to the fragment's current bookName and
                            // the bar to the raw progress value.
                            progressBar.setProgress(progress);
                        }
                        // Gives the dialog its in-progress look: bar, label and note shown,
                        // completion button and text hidden, and the in-progress icon set.
                        View progressView = (ProgressBar) pushProgressBinding.progressBar;
                        if (progressView != null) {
                            progressView.setVisibility(0);
                        }
                        View progressLabel = (TextView) pushProgressBinding.progressLabel;
                        if (progressLabel != null) {
                            progressLabel.setVisibility(0);
                        }
                        View progressNote = (TextView) pushProgressBinding.progressNote;
                        if (progressNote != null) {
                            progressNote.setVisibility(0);
                        }
                        View completeButton = (GradientButton) pushProgressBinding.completeButton;
                        if (completeButton != null) {
                            completeButton.setVisibility(8);
                        }
                        View completeText = (TextView) pushProgressBinding.completeText;
                        if (completeText != null) {
                            completeText.setVisibility(8);
                        }
                        ImageView iconView = (ImageView) pushProgressBinding.iconView;
                        if (iconView != null) {
                            iconView.setImageDrawable(ResourceHelper.getDrawable(context, 2131231027));
                        }
                    }
                    // At exactly 100 this overrides the in-progress look set above, so it must
                    // stay after it. For example, progress 100 first sets the bar to 100 and shows
                    // it, then hides it and shows the completion button and text; progress 99
                    // keeps the in-progress look.
                    if (progressResult.progress == 100) {
                        PushProgressBinding pushProgressBinding2 = this.fragment.loadingDialogHelper;
                        if (pushProgressBinding2 != null) {
                            Context context = this.fragment.requireContext();
                            View progressView = (ProgressBar) pushProgressBinding2.progressBar;
                            if (progressView != null) {
                                progressView.setVisibility(8);
                            }
                            View progressLabel = (TextView) pushProgressBinding2.progressLabel;
                            if (progressLabel != null) {
                                progressLabel.setVisibility(8);
                            }
                            View progressNote = (TextView) pushProgressBinding2.progressNote;
                            if (progressNote != null) {
                                progressNote.setVisibility(8);
                            }
                            View completeButton = (GradientButton) pushProgressBinding2.completeButton;
                            if (completeButton != null) {
                                completeButton.setVisibility(0);
                            }
                            View completeText = (TextView) pushProgressBinding2.completeText;
                            if (completeText != null) {
                                completeText.setVisibility(0);
                            }
                            ImageView iconView = (ImageView) pushProgressBinding2.iconView;
                            if (iconView != null) {
                                // The icon changes to the drawable used only in this completed
                                // state.
                                iconView.setImageDrawable(ResourceHelper.getDrawable(context, 2131231028));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // initialized becomes true only for a non-null alarm whose value is at least
                    // 30. For example, null or a value of 29 gives false, and 30 gives true.
                    Alarm alarm = (Alarm) obj;
                    boolean ready = true;
                    if (alarm == null || alarm.value < 30) {
                        ready = false;
                    }
                    this.fragment.initialized = ready;
                    return Unit.INSTANCE;
                }
        }
    }
}
