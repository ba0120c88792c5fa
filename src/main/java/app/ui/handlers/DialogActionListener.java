/*
 * Routes a dialog button click to one action, chosen by the integer kind fixed at construction,
 * with target holding the dialog, fragment or preferences object that action casts and works on.
 * Many branches find a listener and call it: either the dialog's own listener field, or its parent
 * fragment when that implements the listener interface. Other branches take a ViewModel and start
 * a coroutine task in its scope, and some open system settings screens. Any kind outside 0 to 28
 * falls to the default branch, which treats target as a FriendConfirmDialog. Since target is a
 * plain Object, a kind paired with the wrong target type fails with ClassCastException only when
 * the button is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.DeviceViewModel;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.book.BookViewModel;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;
import com.pritezo.melritec.pro.ui.dialog.LocationSettingsDialog;
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFragment;
import com.pritezo.melritec.pro.ui.dialog.MessageDialogListener;
import com.pritezo.melritec.pro.ui.dialog.PublicStorageLoadJob;
import com.pritezo.melritec.pro.ui.dialog.VersionUpdateDialogFragment2;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdDialog;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel;
import com.pritezo.melritec.pro.ui.settings.LoginConfirmDialog;
import com.pritezo.melritec.pro.ui.settings.LoginTask;
import com.pritezo.melritec.pro.ui.settings.LoginViewModel;
import com.pritezo.melritec.pro.ui.settings.LogoutDialogFragment;
import com.pritezo.melritec.pro.ui.settings.LogoutListener;
import com.pritezo.melritec.pro.ui.settings.ParcelArgsReader;
import com.pritezo.melritec.pro.ui.settings.SaveIdentityIdTask;
import com.pritezo.melritec.pro.ui.settings.SetThemeTask;
import com.pritezo.melritec.pro.ui.settings.SettingsCallbacks;
import com.pritezo.melritec.pro.ui.settings.SettingsConfirmDialog;
import com.pritezo.melritec.pro.ui.settings.SettingsConfirmTask;
import com.pritezo.melritec.pro.ui.settings.SettingsViewModel;
import com.pritezo.melritec.pro.ui.settings.ThemeItem;
import com.pritezo.melritec.pro.ui.settings.ThemeSelectDialog;
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment;
import com.pritezo.melritec.pro.ui.sport.SportFragment;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;
import com.pritezo.melritec.pro.ui.strava.StravaConnectFragment;

import java.util.ArrayList;

import app.sport.adapter.ManageAdapter;
import alarm.AlarmConfirmDialog;
import alarm.AlarmDeleteDialog;
import alarm.AlarmDeleteListener;
import alarm.AlarmDetailArgs;
import app.alarm.DeleteAlarmTask;
import album.AlbumConfirmDialog;
import app.album.AlbumConfirmListener;
import app.album.AlbumNameDialogFragment;
import album.AlbumNameListener;
import app.friend.Dismissable;
import app.friend.FriendConfirmDialog;
import app.download.ContextHelper;
import asyncaction.ViewModelTasks;
import book.BookCancelDialog;
import app.book.BookItem;
import app.book.DeleteBookDialogFragment;
import book.DeleteBookTask;
import books.Book;
import callbacks.BookDeleteCallback;
import kotlin.jvm.internal.Intrinsics;
import connect.ConnectErrorHandler;
import connect.ConnectTask;
import app.devicebind.DeviceConnectDialog;
import connect.DeviceConnectViewModel;
import contacts.ContactsDialogFragment;
import kotlinx.coroutines.BuildersKt;
import coroutines.Task;
import devicedialogs.DialSelectDialog;
import devicedialogs.DialSelectListener;
import devicedialogs.FirmwareUpdateDialog;
import devicedialogs.NotificationAccessDialog;
import dialogargs.DialogCompanion;
import dialogcallbacks.CancelCallback;
import ecg.EcgStopDialog;
import ecg.EcgStopListener;
import ecg.EcgTestHelper;
import app.ecg.report.EcgTipDialog;
import ecg.EcgTipListener;
import launching.LaunchHelper;
import timber.log.Timber;
import timber.log.Timber;

import androidx.navigation.NavAction;
import navutil.NavigationUtil;
import app.account.LoginParams;
import picker.PickerDialog;
import picker.PickerSelection;
import records.DialogHolder;
import reflection.PropertyRef;
import jalleren.JalleRenConfirmDialog;
import app.sport.DistanceErrorDialog;
import sportdialogs.LocationServiceDialog;
import sportdialogs.SportConfirmDialog;
import sportdialogs.SportConfirmListener;
import sportdialogs.SportingHost;
import strava.StravaDisconnect;
import stravadialogs.StravaDisconnectDialog;
import stravadialogs.StravaDisconnectListener;
import app.theme.AppTheme;
import vmaction.ViewModelActions;

/**
 * Dialog button OnClickListener
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    // Selects which dialog action onClick performs
    public final int kind;
    public final Object target; // Dialog, fragment or preferences the action works on; its type depends on kind

    /**
     * Nothing here ties kind to target's type; the pairing is checked only by the casts inside
     * onClick.
     */
    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the theme list (case 22) and the dial list (case 24) use which: as the tapped row and
     * as the new selected index. Every other branch ignores it, and every branch returns after its
     * one action.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Case 0 starts DeviceConfirmTask in the device ViewModel's viewModelScope, so the
                // task is not tied to this dialog and is cancelled only when that ViewModel is
                // cleared.
                DeviceViewModel model = (DeviceViewModel) ((DeviceFragment) this.target).viewModel.getValue();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceConfirmTask(model, null));
                return;
            }
            case 1: {
                final LocationServiceDialog locationServiceDialog = (LocationServiceDialog) this.target;
                Context context = locationServiceDialog.requireContext();
                // If no activity handles the location settings action, or starting it fails in any
                // other way, the error is logged under the SystemUtil tag instead of escaping the
                // click.
                try {
                    context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("SystemUtil");
                    logger.e(e);
                }
                return;
            }
            case 2: {
                final SportConfirmDialog sportConfirmDialog = (SportConfirmDialog) this.target;
                // A null listener means nobody receives the confirmation, and the click does
                // nothing more.
                SportConfirmListener listener = sportConfirmDialog.listener;
                if (listener != null) {
                    ((SportFragment) listener).onSportConfirmed();
                }
                return;
            }
            case 3: {
                final DistanceErrorDialog distanceErrorDialog = (DistanceErrorDialog) this.target;
                // Only a host activity implementing SportingHost is acted on; a null context also
                // fails the instanceof test and skips both steps.
                Context activity = distanceErrorDialog.getContext();
                SportingHost safeActivity = null;
                if (activity instanceof SportingHost) {
                    safeActivity = (SportingHost) activity;
                }
                if (safeActivity != null) {
                    SportingActivity sportingActivity = (SportingActivity) safeActivity;
                    // The sport controller is stopped before the activity finishes the session.
                    sportingActivity.getSportController().stop();
                    sportingActivity.finishSport();
                }
                return;
            }
            case 4: {
                final StravaDisconnectDialog stravaDisconnectDialog = (StravaDisconnectDialog) this.target;
                StravaDisconnectListener listener = stravaDisconnectDialog.listener;
                if (listener != null) {
                    StravaConnectFragment fragment = (StravaConnectFragment) listener;
                    MyApplication application = MyApplication.instance;
                    // Because the value is compared with Boolean.FALSE, only an explicit false
                    // shows the toast. A null or true connectivity value starts the disconnect in
                    // the fragment's lifecycle scope.
                    if (Intrinsics.areEqual(ContextHelper.getInstance().connectivity().getValue(), Boolean.FALSE)) {
                        ToastUtil.show(fragment.getPrompt(), fragment.requireContext().getString(2132083474));
                    } else {
                        // The disconnect work runs in the fragment's lifecycle scope.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StravaDisconnect(fragment, null));
                    }
                }
                return;
            }
            case 5: {
                final EcgStopDialog ecgStopDialog = (EcgStopDialog) this.target;
                // Cases 5 and 6 end in the same call: when the parent fragment implements the
                // listener, its ECG test helper is started.
                Fragment parentFragment = ecgStopDialog.getParentFragment();
                EcgStopListener safeParent = null;
                if ((parentFragment instanceof EcgStopListener)) {
                    safeParent = (EcgStopListener) parentFragment;
                }
                if (safeParent != null) {
                    EcgTestHelper ecgTestHelper = ((EcgFragment) safeParent).ecgTestHelper;
                    // ecgTestHelper is a late-initialised field. Reaching this point before it is
                    // set throws UninitializedPropertyAccessException, so the throw null after
                    // that call is never reached.
                    if (ecgTestHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ecgTestHelper");
                        throw null;
                    }
                    ecgTestHelper.start();
                }
                return;
            }
            case 6: {
                final EcgTipDialog ecgTipDialog = (EcgTipDialog) this.target;
                // Same flow as case 5, except the parent must implement EcgTipListener.
                Fragment parentFragment = ecgTipDialog.getParentFragment();
                EcgTipListener safeParent = null;
                if (parentFragment instanceof EcgTipListener) {
                    safeParent = (EcgTipListener) parentFragment;
                }
                if (safeParent != null) {
                    EcgTestHelper ecgTestHelper = ((EcgFragment) safeParent).ecgTestHelper;
                    if (ecgTestHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ecgTestHelper");
                        throw null;
                    }
                    ecgTestHelper.start();
                }
                return;
            }
            case 7: {
                final AlarmDeleteDialog alarmDeleteDialog = (AlarmDeleteDialog) this.target;
                Fragment parentFragment = alarmDeleteDialog.getParentFragment();
                AlarmDeleteListener safeListener = null;
                if (parentFragment instanceof AlarmDeleteListener) {
                    safeListener = (AlarmDeleteListener) parentFragment;
                }
                if (safeListener != null) {
                    AlarmDetailFragment detailFragment = (AlarmDetailFragment) safeListener;
                    AlarmViewModel model = detailFragment.getViewModel();
                    AlarmDetailArgs info = (AlarmDetailArgs) detailFragment.args.getValue();
                    // The alarm to delete comes from the detail screen's navigation arguments. The
                    // delete is launched in the ViewModel scope before navigateUp leaves the
                    // screen.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAlarmTask(model, info.alarm, null));
                    androidx.navigation.fragment.NavHostFragment.findNavController(detailFragment).navigateUp();
                }
                return;
            }
            case 8: {
                final AlarmConfirmDialog alarmConfirmDialog = (AlarmConfirmDialog) this.target;
                AlarmViewModel alarmViewModel = (AlarmViewModel) alarmConfirmDialog.viewModel.getValue();
                // Case 8 asks the alarm ViewModel's load state to refresh; case 14 below does the
                // same for contacts.
                alarmViewModel.loadState.refresh();
                return;
            }
            case 9: {
                final AlbumNameDialogFragment albumNameDialogFragment = (AlbumNameDialogFragment) this.target;
                Fragment parentFragment = albumNameDialogFragment.getParentFragment();
                AlbumNameListener albumNameListener = null;
                // The parent fragment is called only when it implements AlbumNameListener; any
                // other parent is skipped silently.
                if ((parentFragment instanceof AlbumNameListener)) {
                    albumNameListener = (AlbumNameListener) parentFragment;
                }
                if (albumNameListener != null) {
                    ((AlbumFragment) albumNameListener).onAlbumConfirmed();
                }
                return;
            }
            case 10: {
                final AlbumConfirmDialog albumConfirmDialog = (AlbumConfirmDialog) this.target;

                // Unlike the parent-fragment lookups, this listener is a field set on the dialog
                // itself, and a null field skips the call.
                AlbumConfirmListener albumConfirmListener = albumConfirmDialog.listener;
                if (albumConfirmListener != null) {
                    albumConfirmListener.onConfirm();
                }
                return;
            }
            case 11: // DeviceConnectDialog
            {
                PropertyRef[] properties = DeviceConnectDialog.properties;
                DeviceConnectDialog deviceConnectDialog = (DeviceConnectDialog) this.target;
                DeviceConnectViewModel vmodel;
                // The connect coroutine runs through ViewModelTasks.run, which also receives
                // ConnectErrorHandler.INSTANCE.
                vmodel = (DeviceConnectViewModel) deviceConnectDialog.viewModel.getValue();
                ConnectTask connectCoroutine = new ConnectTask(vmodel, null);
                ViewModelTasks.run(vmodel, connectCoroutine, ConnectErrorHandler.INSTANCE);
                return;
            }
            case 12: {
                final BookCancelDialog bookCancelDialog = (BookCancelDialog) this.target;
                CancelCallback safeCallback = bookCancelDialog.callback;
                if (safeCallback != null) {
                    DialogHolder holder = (DialogHolder) safeCallback.holder;
                    Dialog safeDialog = (Dialog) holder.dialog;
                    // The click has an effect only while the holder's dialog exists and is still
                    // showing. A dismissed or null dialog makes it a no-op.
                    if (safeDialog != null && safeDialog.isShowing()) {
                        BookFragment fragment = (BookFragment) holder.fragment;
                        if (fragment != null) {
                            // A null pushJob, or a null fragment in the holder, skips the cancel,
                            // but the dialog is still dismissed below.
                            Task pushJob = fragment.getViewModel().pushJob;
                            if (pushJob != null) {
                                pushJob.cancel(null);
                            }
                        }
                        // holder.dialog is read again and dismissed only after the cancel, so the
                        // dialog closes whether or not a fragment was found.
                        Dialog holderDialog = (Dialog) holder.dialog;
                        if (holderDialog != null) {
                            holderDialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 13: {
                final DeleteBookDialogFragment deleteBookDialogFragment = (DeleteBookDialogFragment) this.target;
                BookDeleteCallback safeCallback = deleteBookDialogFragment.callback;
                if (safeCallback != null) {
                    // The row to delete comes from the callback's position, not from which.
                    int position = safeCallback.position;
                    BookFragment fragment = (BookFragment) safeCallback.fragment;
                    ManageAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<BookItem> list = (ArrayList) adapter.items;
                    // Rows at or past the end of the list are ignored. With 3 items, position 2
                    // deletes the last book, while position 3 does nothing.
                    if (position < list.size()) {
                        BookViewModel bookViewModel = fragment.getViewModel();
                        // The book is read before list.remove, so the delete task gets this row's
                        // book and not the one that shifts into its place.
                        Book book = ((BookItem) list.get(position)).book;
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(bookViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteBookTask(bookViewModel, book, null));
                        // The list change and notifyItemRemoved happen at once without waiting for
                        // the delete task. They run in this order so the adapter's data already
                        // matches the removal notice, and updateEmptyView then sees the shorter
                        // list.
                        list.remove(position);
                        androidx.recyclerview.widget.a0_2 notifier = fragment.adapter;
                        if (notifier == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        notifier.notifyItemRemoved(position);
                        fragment.updateEmptyView();
                    }
                }
                return;
            }
            case 14: {
                final ContactsDialogFragment contactsDialogFragment = (ContactsDialogFragment) this.target;
                ContactsViewModel model;
                model = (ContactsViewModel) contactsDialogFragment.viewModel.getValue();
                model.loadState.refresh();
                return;
            }
            case 15: {
                final VersionUpdateDialogFragment2 entryPoint = (VersionUpdateDialogFragment2) this.target;
                // The storage job runs on a thread of its own, not the click thread; any failure is
                // only logged.
                new Thread(() -> {
                    try {
                        // runBlocking turns the suspend job into a blocking call on this worker
                        // thread. The call ends when the job finishes or throws.
                        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PublicStorageLoadJob(entryPoint, null));
                    } catch (Exception e) {
                        Timber.Forest logger = Timber.Forest;
                        logger.e(e);
                    }
                }).start();
                return;
            }
            case 16: {
                final MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.target;
                Fragment parentFragment = messageDialogFragment.getParentFragment();
                MessageDialogListener callback = null;
                if (parentFragment instanceof MessageDialogListener) {
                    callback = (MessageDialogListener) parentFragment;
                }
                if (callback != null) {
                    // Only a dialog whose tag equals the parent's confirmTag triggers the confirm
                    // callback, so other message dialogs from the same parent are ignored.
                    // Intrinsics.areEqual also counts two null tags as equal.
                    String tag = messageDialogFragment.getTag();
                    WhSettingsFragment whSettingsFragment = (WhSettingsFragment) callback;
                    String str = whSettingsFragment.confirmTag;
                    if (Intrinsics.areEqual(tag, str)) {
                        whSettingsFragment.onConfirmDialogClicked();
                    }
                }
                return;
            }
            case 17: {
                final LocationSettingsDialog locationSettingsDialog = (LocationSettingsDialog) this.target;
                String str = "android.settings.LOCATION_SOURCE_SETTINGS";
                Context context = locationSettingsDialog.requireContext();
                // Case 17 opens the same location settings screen as case 1.
                context.startActivity(new Intent(str));
                return;
            }
            case 18: {
                DialogCompanion companion = LoginConfirmDialog.companion;
                final LoginConfirmDialog loginConfirmDialog = (LoginConfirmDialog) this.target;
                LoginViewModel model;
                model = (LoginViewModel) loginConfirmDialog.viewModel.getValue();
                Bundle bundle = loginConfirmDialog.requireArguments();
                Parcelable parcelable;
                // From API 34 the Parcelable is read through ParcelArgsReader; older versions call
                // getParcelable with the parcelArgs key.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcelable = (Parcelable) ParcelArgsReader.read(bundle);
                } else {
                    parcelable = bundle.getParcelable("parcelArgs");
                }
                // Missing login arguments throw NullPointerException here, before any task is
                // built. The login task then runs with SettingsCallbacks.loginResult passed to
                // ViewModelTasks.run.
                Intrinsics.checkNotNull(parcelable);
                LoginParams loginParams = (LoginParams) parcelable;
                LoginTask coroutine = new LoginTask(model, loginParams, null);
                ViewModelTasks.run(model, coroutine, SettingsCallbacks.loginResult);
                return;
            }
            case 19: {
                final LogoutDialogFragment logoutDialogFragment = (LogoutDialogFragment) this.target;
                Fragment parentFragment = logoutDialogFragment.getParentFragment();
                LogoutListener listener = null;
                if ((parentFragment instanceof LogoutListener)) {
                    listener = (LogoutListener) parentFragment;
                }
                if (listener != null) {
                    AccountManageFragment f = (AccountManageFragment) listener;
                    // The logout screen is reached through navigateSafely with the
                    // account-to-logout action. If the parent is not a LogoutListener, no
                    // navigation happens.
                    NavigationUtil.navigateSafely(androidx.navigation.fragment.NavHostFragment.findNavController(f), new NavAction(R.id.action_settings_accountManageFragment_to_settings_accountLogoutFragment));
                    return;
                }
                return;
            }
            case 20: {
                final EditIdentityIdDialog editIdentityIdDialog = (EditIdentityIdDialog) this.target;
                EditIdentityIdViewModel model;
                model = (EditIdentityIdViewModel) editIdentityIdDialog.viewModel.getValue();
                Bundle bundle = editIdentityIdDialog.requireArguments();
                String string = bundle.getString("id");
                // The id argument must be present: checkNotNull throws before SaveIdentityIdTask
                // is created if it is null.
                Intrinsics.checkNotNull(string);
                ViewModelActions.execute(model, new SaveIdentityIdTask(model, string, null));
                return;
            }
            case 21: {
                final SettingsConfirmDialog settingsConfirmDialog = (SettingsConfirmDialog) this.target;
                SettingsViewModel model;
                model = (SettingsViewModel) settingsConfirmDialog.viewModel.getValue();
                SettingsConfirmTask coroutine = new SettingsConfirmTask(model, null);
                // The confirm task is handed to LaunchHelper.launch together with
                // SettingsCallbacks.confirmResult.
                LaunchHelper.launch(model, coroutine, null, SettingsCallbacks.confirmResult, 0x3);
                return;
            }
            case 22: {
                final ThemeSelectDialog themeSelectDialog = (ThemeSelectDialog) this.target;
                // which is the tapped list row and indexes the adapter's ThemeItem list directly.
                int safePosition = which;
                ArrayAdapter<ThemeItem> arrayAdapter = themeSelectDialog.listAdapter;
                if (arrayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                ThemeItem item = arrayAdapter.getItem(safePosition);
                // A null item skips the theme change, but the dialog is still dismissed below.
                if (item != null) {
                    AppTheme theme = item.theme;
                    SettingsViewModel model = (SettingsViewModel) themeSelectDialog.viewModel.getValue();
                    SetThemeTask coroutine = new SetThemeTask(model, theme, null);
                    // SetThemeTask runs in the settings ViewModel's scope, so it continues after
                    // this dialog is dismissed.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                }
                dialog.dismiss();
                return;
            }
            case 23: {
                final NotificationAccessDialog notificationAccessDialog = (NotificationAccessDialog) this.target;
                Context safeContext = notificationAccessDialog.requireContext();
                try {
                    // Below API 22 one listener-settings action string is used, and from 22 on
                    // another. If either start fails, the failure is only logged.
                    if (Build.VERSION.SDK_INT < 22) {
                        Intent intent = new Intent("android.settings.NOTIFICATION_LISTENER_SETTINGS");
                        safeContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        safeContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.e(e);
                }
                return;
            }
            case 24: {
                final DialSelectDialog dialSelect = (DialSelectDialog) this.target;
                Fragment parentFragment = dialSelect.getParentFragment();
                DialSelectListener listener = null;
                if ((parentFragment instanceof DialSelectListener)) {
                    listener = (DialSelectListener) parentFragment;
                }
                // When the parent is a DialSelectListener, the index is stored and the selection
                // view updated before SelectDialTask starts, so the screen shows the choice at
                // once. The task runs in the fragment's lifecycle scope. The dialog is dismissed
                // below whether or not a listener was found.
                if (listener != null) {
                    DeviceFragment fragment = (DeviceFragment) listener;
                    fragment.selectedIndex = which;
                    fragment.updateSelection();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectDialTask(which, fragment, null));
                }
                // dismisses the dialog
                dialSelect.F(false, false);
                return;
            }
            case 25: {
                final FirmwareUpdateDialog firmwareUpdateDialog = (FirmwareUpdateDialog) this.target;
                DeviceViewModel model;
                model = (DeviceViewModel) firmwareUpdateDialog.viewModel.getValue();
                // Case 25 starts FirmwareConfirmTask in the device ViewModel's scope, in the same
                // way as case 0.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirmwareConfirmTask(model, null));
                return;
            }
            case 26: {
                final JalleRenConfirmDialog jalleRenConfirmDialog = (JalleRenConfirmDialog) this.target;
                JalleRenViewModel model;
                model = (JalleRenViewModel) jalleRenConfirmDialog.viewModel.getValue();
                JalleRenViewModel jalleRenViewModel = model;
                // Case 26 only cancels the ViewModel's push job when one exists, and resets
                // nothing else.
                Task pushJob = jalleRenViewModel.pushJob;
                if (pushJob != null) {
                    pushJob.cancel(null);
                }
                return;
            }
            case 27: {
                final PickerDialog pickerDialog = (PickerDialog) this.target;

                // The content view is rebuilt first and installed into the dialog field when that
                // field is non-null. Any stored selection is then passed to applySelection; a null
                // selection skips that step.
                View customView = pickerDialog.createContentView(false);
                Dialog contentDialog = pickerDialog.o;
                if (contentDialog != null) {
                    contentDialog.setContentView(customView);
                }
                PickerSelection selection = pickerDialog.selection;
                if (selection != null) {
                    pickerDialog.applySelection(selection);
                }
                return;
            }
            case 28: {
                PropertyRef[] properties = DraviRelFragment.properties;
                // In case 28 target is the SharedPreferences object itself, not a dialog. apply
                // updates the in-memory value at once and writes to disk in the background, so
                // isShowInit reads false right after this click.
                SharedPreferences prefs = (SharedPreferences) this.target;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isShowInit", false).apply();
                dialog.dismiss();
                return;
            }
            default: {
                // Every kind not matched above lands here, so target must be a FriendConfirmDialog
                // for those values.
                FriendConfirmDialog friendConfirmDialog = (FriendConfirmDialog) this.target;

                // Notify parent
                Fragment parent = friendConfirmDialog.getParentFragment();
                Dismissable dismissable = null;
                if (parent instanceof Dismissable) {
                    dismissable = (Dismissable) parent;
                }
                Dismissable safeResult = dismissable;
                if (safeResult != null) {
                    dismissable.onConfirmed();
                }
                return;
            }
        }
    }
}
