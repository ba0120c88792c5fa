/*
 * An alert dialog fragment with Cancel and OK buttons, backed by a DeviceConnectViewMode view
 * model obtained through a lazy delegate. It implements StateView by forwarding every method
 * except invalidate to StateReducer. The constructor registers the delegate through
 * StateReducer.viewModelProvider using the property reference built in the static block; class
 * initialization sets that reference before any instance exists. invalidate has an empty body, so
 * invalidation triggers no redraw here.
 */
package app.devicebind;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.auth.ClassNameProvider;
import app.dispatch.DispatchLambda;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow2.DialComponentSession;
import app.flow2.StateDelivery;
import app.flow2.StateReducer;
import app.flow2.StateView;
import app.ui.handlers.DialogActionListener;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import androidx.appcompat.app.AppCompatDialogFragment;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function2;

public final class DeviceConnectDialog extends AppCompatDialogFragment implements StateView {
    /**
     * Holds the one KProperty for the viewModel property; the constructor passes index 0 to
     * provideDelegate.
     */
    public static final KProperty[] propertyRefs;
    /**
     * Resolves the view model on first access, not at construction.
     */
    public final Lazy viewModelDelegate$delegate;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(DeviceConnectDialog.class, "viewModel", "getViewModel()Lcom/pritezo/melritec/pro/ui/device/bind/DeviceConnectViewMode;", 0);
        Reflection.factory.getClass();
        propertyRefs = new KProperty[]{propertyReference1Impl};
    }

    public DeviceConnectDialog() {
        ClassReference kClassA = Reflection.getOrCreateKotlinClass(DeviceConnectViewMode.class);
        final DispatchLambda exportFragment$viewModelDelegate;
        // Built with tag 13, this dialog and the view model class twice; it becomes the last
        // argument of provideDelegate.
        exportFragment$viewModelDelegate = new DispatchLambda(13, this, kClassA, kClassA);
        final ClassReference kClass = Reflection.getOrCreateKotlinClass(AsyncState.class);
        // Receives this dialog, the property, the view model class, a ClassNameProvider for it,
        // AsyncState as the state class, true, and the lambda above.
        this.viewModelDelegate$delegate = StateReducer.viewModelProvider.provideDelegate(this, propertyRefs[0], kClassA, new ClassNameProvider(kClassA, 7), kClass, true, exportFragment$viewModelDelegate);
    }

    @Override
    public final Dialog createDialog(Bundle bundle) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        materialAlertDialogBuilder.setTitle(2132084920);
        materialAlertDialogBuilder.setMessage(2132083089);
        // Cancel has no listener, so it only dismisses. OK hands this dialog to a
        // DialogActionListener with tag 11.
        MaterialAlertDialogBuilder alertDialogBuilderC = materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogActionListener(11, this));
        // The string is only a label for the error raised if the builder chain returned null.
        Intrinsics.checkNotNullExpressionValue(alertDialogBuilderC, "MaterialAlertDialogBuild\u2026el.unbind()\n            }");
        return alertDialogBuilderC.create();
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner() {
        return StateReducer.lifecycleOwnerOf(this);
    }

    @Override
    public final String viewId() {
        // Reads the id from the holder that StateReducer keeps for this dialog.
        return StateReducer.viewIdHolder(this).viewId;
    }

    @Override
    public final void invalidate() {
    }

    @Override
    public final Job collectState(DialComponentSession dialComponentSession, PropertyReference1Impl propertyReference1Impl, StateDelivery stateDelivery, Function2 action, Function2 onFailure) {
        // Forwards every argument unchanged and returns the collecting Job, so the caller can
        // cancel the collection.
        return StateReducer.collect(this, dialComponentSession, propertyReference1Impl, stateDelivery, action, onFailure);
    }

    @Override
    public final void postInvalidate() {
        StateReducer.postInvalidate(this);
    }
}
