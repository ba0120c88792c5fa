/*
 * Serves as BookFragment's callback object for four interfaces. A disclaimer result opens a
 * text-document picker, and the picker's result checks the chosen file and imports it.
 * Swipe-to-refresh pushes or polls through the view model, and a menu click can show the
 * disclaimer. All state lives on the fragment: onActivityResult writes bookName and reads adapter,
 * pushParams and loadingDialog. Imports go through the view model's copyJob, so a new import
 * starts only when no earlier copyJob is active.
 */
package app.book;

import app.sport.adapter.ManageAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.github.rennelio.tool.widget.gradient.GradientButton;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.book.BookViewModel;

import disclosure.ResultCallback;

import flows.FlowCollector2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import loading.LoadingDialogHelper;

import menu.ActionListener;

import resources.ResourceHelper;

import jalleren.JalleRenParams;

import app.swipe.RefreshCallback;


public final class BookFragmentListener implements RefreshCallback, ActionListener, ActivityResultCallback, ResultCallback {
    /**
     * Every callback reads and writes through this fragment, which is fixed at construction.
     */
    public final BookFragment fragment;

    public BookFragmentListener(BookFragment bookFragment) {
        this.fragment = bookFragment;
    }

    @Override
    public void onResult(boolean accepted) {
        BookFragment bookFragment = fragment;
        Intrinsics.checkNotNullParameter(bookFragment, "this$0");
        if (accepted) {
            // A declined disclaimer does nothing. On acceptance the system picker opens for
            // text/plain documents, with no launch options.
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("text/plain");
            bookFragment.activityLauncher.launch(intent, null);
        }
    }

    @Override
    public void onRefresh() {
        KProperty[] delegatedProperties = BookFragment.$$delegatedProperties;
        BookViewModel model = fragment.getViewModel();
        // The currently selected book name; when it is null or empty, refresh does nothing.
        String value = (String) ((FlowCollector2) model.selectedBook.flow).getValue();
        if (value != null && value.length() != 0) {
            // Status 1 launches PushBookCoroutine with the selected name, and status 3 launches
            // PushStatusCoroutine. Any other status, say 2, gives refresh no effect. Both run in
            // the view model's scope, so they are cancelled when that view model is cleared.
            int status = ((Number) model.pushStatus.getValue()).intValue();
            if (status != 1) {
                if (status == 3) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PushStatusCoroutine(model, null));
                    return;
                }
            } else {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PushBookCoroutine(model, value, null));
            }
        }
    }

    // Validates the picked document (duplicate name, size limits) before importing it.
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        KProperty[] delegatedProperties = BookFragment.$$delegatedProperties;
        BookFragment bookFragment = fragment;
        Intent resultIntent = result.getData();
        Uri data;
        if (resultIntent != null) {
            data = resultIntent.getData();
        } else {
            data = null;
        }
        // -1 is Activity.RESULT_OK; a cancelled pick or a missing Uri ends here without any
        // prompt.
        if (result.getResultCode() == -1 && data != null) {
            // Reads the document's metadata row with a null projection, which returns all columns.
            // A null or empty cursor ends the handler.
            Cursor cursor = bookFragment.requireContext().getContentResolver().query(data, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex("_size");
                String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                Intrinsics.checkNotNullExpressionValue(displayName, "cursor.getString(name)");
                // bookName is overwritten here, before any check, so even a rejected pick replaces
                // the fragment's previous value.
                bookFragment.bookName = displayName;
                long size = cursor.getLong(sizeIndex);
                // The cursor is closed as soon as both columns are read, before any of the checks
                // below.
                cursor.close();
                ManageAdapter adapter = bookFragment.adapter;
                if (adapter == null) {
                    // If adapter is unset this throws UninitializedPropertyAccessException, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Duplicate check by exact, case-sensitive name: notes.txt and Notes.txt count as
                // different books. The first match shows an info prompt and stops the import.
                for (BookItem item : (ArrayList<BookItem>) adapter.items) {
                    if (item.name.equals(bookFragment.bookName)) {
                        bookFragment.getPromptHost().showInfo(2132083376);
                        return;
                    }
                }
                long noSpace = 0L;
                // A reported size of 0 or less skips all the checks and the import, and shows no
                // prompt.
                if (size > 0L) {
                    // 5 MiB
                    if (size > 5242880L) {
                        // The limit is inclusive: a file of 5,242,880 bytes passes, while
                        // 5,242,881 bytes opens the too-large dialog and stops.
                        new FileTooLargeDialogFragment().show(bookFragment.getChildFragmentManager(), null);
                        return;
                    }
                    JalleRenParams pushParams = bookFragment.pushParams;
                    // Compares the size against pushParams.availableSpace. When pushParams is null
                    // the limit is 0, so every file is refused. For example, availableSpace
                    // 1,000,000 with size 1,200,000 shows the failure prompt.
                    if (size > (pushParams != null ? pushParams.availableSpace : noSpace)) {
                        bookFragment.getPromptHost().showFailed(2132083382);
                        return;
                    }
                    // The loading dialog is optional. When present, each of its views is
                    // null-checked and the dialog is reset to a fresh state before the import
                    // starts.
                    LoadingDialogHelper loadingDialog = bookFragment.loadingDialog;
                    if (loadingDialog != null) {
                        Context context = bookFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        View progressView = (ProgressBar) loadingDialog.progressBar;
                        if (progressView != null) {
                            // 0 is View.VISIBLE, so the progress bar, title and progress text are
                            // shown.
                            progressView.setVisibility(0);
                        }
                        View titleView = (TextView) loadingDialog.titleText;
                        if (titleView != null) {
                            titleView.setVisibility(0);
                        }
                        View progressTextView = (TextView) loadingDialog.progressText;
                        if (progressTextView != null) {
                            progressTextView.setVisibility(0);
                        }
                        View buttonView = (GradientButton) loadingDialog.actionButton;
                        if (buttonView != null) {
                            // 8 is View.GONE, so the action button and tip are hidden while
                            // copying.
                            buttonView.setVisibility(8);
                        }
                        View tipView = (TextView) loadingDialog.tipText;
                        if (tipView != null) {
                            tipView.setVisibility(8);
                        }
                        ProgressBar progressBar = (ProgressBar) loadingDialog.progressBar;
                        if (progressBar != null) {
                            progressBar.setProgress(0);
                        }
                        ImageView iconView = (ImageView) loadingDialog.iconView;
                        if (iconView != null) {
                            iconView.setImageDrawable(ResourceHelper.getDrawable(context, 2131231027));
                        }
                        Dialog dialog = (Dialog) loadingDialog.dialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                    BookViewModel model = bookFragment.getViewModel();
                    Context context = bookFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String name = bookFragment.bookName;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Job copyJob = model.copyJob;
                    // A new ImportBookCoroutine starts only when there is no copyJob or the
                    // previous one is no longer active. The job is stored so a later pick sees it;
                    // otherwise this pick starts nothing.
                    if (copyJob == null || !copyJob.isActive()) {
                        model.copyJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportBookCoroutine(model, context, data, name, null));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        KProperty[] delegatedProperties = BookFragment.$$delegatedProperties;
        BookFragment bookFragment = fragment;
        Intrinsics.checkNotNullParameter(bookFragment, "this$0");
        // Only this item id opens the disclaimer, but true is returned for every item, so all
        // clicks count as handled.
        if (item.getItemId() == 2131428814) {
            bookFragment.showDisclaimer();
        }
        return true;
    }
}
