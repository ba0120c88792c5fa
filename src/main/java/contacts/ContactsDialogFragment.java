/*
 * Shows a non-cancelable confirmation dialog built from the contacts-clear title and message
 * strings, backed by a ContactsViewModel. The view model comes from a lazy delegate chain of
 * DelegateProvider, ViewModelDelegateLambda and FactoryProducerLambda instances. onCreateDialog
 * builds the alert, then starts ContactsFlowCollector on the fragment's lifecycle with the dialog,
 * so the collector can act on that dialog while the lifecycle is active.
 */
package contacts;

import android.app.Dialog;
import android.os.Bundle;

import app.alarm.ViewModelDelegateLambda;
import app.data.dao.LazyViewModel;
import app.ecg.report.DelegateProvider;
import app.lifecycle.LifecycleHelper;
import app.ui.handlers.DialogActionListener;
import app.util.LazyUtils;


import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ContactsDialogFragment extends AppCompatDialogFragment {

    /**
     * Resolved on first access. Its lazy owner uses LazyThreadSafetyMode.NONE, which does no
     * locking, so it must be read from one thread only.
     */
    public final LazyViewModel viewModel;

    public ContactsDialogFragment() {
        final DelegateProvider delegateProvider = new DelegateProvider(26, this);
        final Lazy lazy = LazyUtils.lazy(LazyThreadSafetyMode.NONE, new DelegateProvider(25, delegateProvider));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactsViewModel.class), new ViewModelDelegateLambda(lazy, 9), new ViewModelDelegateLambda(lazy, 10), new FactoryProducerLambda(0, this, lazy));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.ds_contacts_clear);
        builder.setMessage(R.string.ds_contacts_clear_tips);
        builder.setNegativeButton(android.R.string.cancel, new DialogActionListener(14, this));
        // The delete button is given no listener of its own, so by AlertDialog default a press
        // simply dismisses the dialog; any other effect depends on the collector, which receives
        // the dialog.
        builder.setPositiveButton(R.string.app_delete, null);
        final AlertDialog dialog = builder.create();

        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Runs after create() so the collector gets the finished dialog instance along with this
        // fragment.
        LifecycleHelper.repeatOnLifecycle(lifecycle, new ContactsFlowCollector(this, dialog, null));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks back-press and outside-touch dismissal, so the dialog closes only through its
        // buttons.
        setCancelable(false);
    }
}
