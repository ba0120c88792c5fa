/*
 * One click listener shared by several views of a CoroutineConstants dialog, where the type given
 * at construction picks the action. Types 0 and 2 pass cancel or retry to the parent fragment, but
 * only when that parent implements DialogActions. Type 1 asks the system to turn Bluetooth on, and
 * types 3 and 4 call reconnect or rebind on the device manager. Type 5 clears a completed state
 * and closes the dialog. Any other type hands a LaunchActionCoroutine to the dialog's lifecycle
 * scope.
 */
package app.devicebind;

import app.device2.DeviceManagerImpl;
import connection.AigcState;
import flow.FlowCollector2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 5 reaches the default branch.
     */
    public final int type;

    public final CoroutineConstants dialog;

    public ClickHandler(CoroutineConstants fragment, int type) {
        this.type = type;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogActions actions;
        DialogActions retryActions;
        final int action = this.type;
        CoroutineConstants coroutineConstants = this.dialog;
        switch (action) {
            case 0:
                KProperty[] kPropertyArr = CoroutineConstants.propertyRefs;
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                // The parent is looked up at click time, not captured earlier. A parent that does
                // not implement DialogActions makes the click do nothing, with no error.
                Fragment parentFragment = coroutineConstants.getParentFragment();
                if (parentFragment instanceof DialogActions) {
                    actions = (DialogActions) parentFragment;
                } else {
                    actions = null;
                }
                if (actions != null) {
                    actions.onDialogCancel();
                    break;
                }
                break;
            case 1:
                KProperty[] kPropertyArr2 = CoroutineConstants.propertyRefs;
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                // Uses a plain startActivity, so no result comes back to this dialog.
                // requireContext throws if the dialog is no longer attached.
                coroutineConstants.requireContext().startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                break;
            case 2:
                KProperty[] kPropertyArr3 = CoroutineConstants.propertyRefs;
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                Fragment parentFragment2 = coroutineConstants.getParentFragment();
                if (parentFragment2 instanceof DialogActions) {
                    retryActions = (DialogActions) parentFragment2;
                } else {
                    retryActions = null;
                }
                if (retryActions != null) {
                    retryActions.retry();
                    break;
                }
                break;
            case 3:
                KProperty[] kPropertyArr4 = CoroutineConstants.propertyRefs;
                // Casts the manager to DeviceManagerImpl; any other implementation throws
                // ClassCastException here and in the branches below.
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                ((DeviceManagerImpl) coroutineConstants.getDeviceManager()).controller.connector.reconnect();
                break;
            case 4:
                KProperty[] kPropertyArr5 = CoroutineConstants.propertyRefs;
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                ((DeviceManagerImpl) coroutineConstants.getDeviceManager()).rebind();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                FlowCollector2 stateFlow = ((DeviceManagerImpl) coroutineConstants.getDeviceManager()).stateFlow;
                AigcState aigcState = (AigcState) stateFlow.getValue();
                // Only a completed state is reset to null, so a state still in progress survives.
                // The dialog closes either way.
                if (aigcState != null && aigcState.completed) {
                    stateFlow.setValue(null);
                }
                coroutineConstants.closeDialog();
                break;
            default:
                Intrinsics.checkNotNullParameter(coroutineConstants, "this$0");
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(coroutineConstants).a(new LaunchActionCoroutine(coroutineConstants, null));
                break;
        }
    }
}
