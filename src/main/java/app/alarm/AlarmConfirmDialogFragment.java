/*
 * Dialog fragment that asks the user to confirm an alarm action, using a Material alert dialog and
 * an AlarmViewModel. The view model is obtained lazily through createViewModelLazy. The store,
 * extras and factory producers are variant-numbered lambdas that all read one shared owner lazy.
 * The built dialog is passed to AlarmFlowCollector2, which runs as a coroutine tied to the
 * fragment's lifecycle, before the dialog is returned.
 */
package app.alarm;

import app.ui.handlers.DialogActionListener;
import app.sensing.UnregisterOnCancel;
import app.ui.handlers.ViewModelOwnerLambda;
import app.ecg.report.DelegateProvider;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AlarmConfirmDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    public final Wa.f2_2 viewModel;

    public AlarmConfirmDialogFragment() {
        DelegateProvider ownerProducer = new DelegateProvider(16, this);
        // LazyThreadSafetyMode.NONE takes no lock, so the owner lazy must be read from one thread
        // only. Nothing is resolved until a producer first calls getValue.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegateProvider(15, ownerProducer));
        // ViewModelDelegateLambda variant 0 is the branch that returns creation extras, matching
        // its place as the extras producer here.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlarmViewModel.class), new ViewModelOwnerLambda(29, lazy), new ViewModelDelegateLambda(lazy, 0), new UnregisterOnCancel(21, this, lazy));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        J(false);
    }

    @Override
    public final Dialog H(Bundle bundle) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        alertDialogBuilder.setTitle(2132083121);
        alertDialogBuilder.setMessage(2132084923);
        // Cancel goes to DialogActionListener variant 8 with this fragment. The positive button is
        // given a null listener.
        androidx.appcompat.app.AlertDialog create = alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogActionListener(8, this)).setPositiveButton(2132082766, null).create();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Launching in the lifecycle's coroutine scope cancels the collector when that lifecycle
        // is destroyed. CoroutineStart.DEFAULT schedules it instead of running it inline before
        // the return.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlarmFlowCollector2(this, create, null));
        return create;
    }
}
