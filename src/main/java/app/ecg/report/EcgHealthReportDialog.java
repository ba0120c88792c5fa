/*
 * Dialog fragment that cannot be cancelled by the user and shows a status text and an
 * indeterminate progress bar, backed by a lazily created EcgHealthReportViewModel. onCreateDialog
 * inflates the binding, sets the initial text and starts ObserveReportState on the fragment
 * lifecycle. The other members are Hilt plumbing. Attaching wraps the context in a
 * FragmentContextWrapper and fetches the component once, and generatedComponent builds the
 * component manager lazily under a lock. The binding is cleared in onDestroyView.
 */
package app.ecg.report;

import app.data.dao.LazyViewModel;

import app.ktx.HiltViewModelFactory;
import app.download.ContextHelper;
import app.sensing.UnregisterOnCancel;
import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.handlers.ViewModelOwnerLambda;
import app.util.HexFormat;
import app.util.Preconditions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.databinding.DialogEcgHealthReportBinding;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * A fragment that shows a custom dialog.
 */
public final class EcgHealthReportDialog extends AppCompatDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * The store, extras and factory producers all share one Lazy built with
     * LazyThreadSafetyMode.NONE, which is not synchronized. The first read therefore has to come
     * from a single thread.
     */
    public final LazyViewModel viewModel;
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it reads as null after the view is
     * destroyed.
     */
    public DialogEcgHealthReportBinding binding;

    public EcgHealthReportDialog() {
        //Lazy delegate gets the ViewModel instance
        Lazy factoryProducer = HexFormat.lazy(LazyThreadSafetyMode.NONE, new DelegateProvider(5, new DelegateProvider(6, this)));
        KClass clazz = Reflection.getOrCreateKotlinClass(EcgHealthReportViewModel.class);
        ViewModelOwnerLambda storeProducer = new ViewModelOwnerLambda(22, factoryProducer);
        ViewModelOwnerLambda extrasProducer = new ViewModelOwnerLambda(23, factoryProducer);
        UnregisterOnCancel factoryProducer1 = new UnregisterOnCancel(15, this, factoryProducer);
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, clazz, storeProducer, extrasProducer, factoryProducer1);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and outside taps cannot dismiss this dialog, so it has to be closed from
        // code.
        setCancelable(false);
        binding = DialogEcgHealthReportBinding.inflate(getLayoutInflater());
        binding.tvState.setText(2132083404);
        binding.progressBar.setIndeterminate(true);

        ObserveReportState coroutine = new ObserveReportState(this, null);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        HiltViewModelFactory.launchWhenStarted(lifecycle, coroutine);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        return builder
                .setView(binding.getRoot())
                .create();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. The unlocked read skips the lock once the
        // manager exists, and the check inside the lock keeps two threads from each creating a
        // manager.
        if (this.generatedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The wrapper is built only once, so later calls keep the first context.
        // disableGetContextFallback is taken from that same raw context.
        if (this.hiltComponentManager == null) {
            Context context = super.getContext();
            this.hiltComponentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFallback = ContextHelper.shouldDisableFallback(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters obtained from this fragment carry the Hilt context wrapper, so views inflated
        // through them can reach the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        // The injected flag limits the component fetch to the first attach, even when onAttach
        // runs again.
        if (!this.injected) {
            this.injected = true;
            DialogComponentEntryPoint entryPoint = (DialogComponentEntryPoint) this.generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = hiltComponentManager;
        // A repeat attach is accepted only when the wrapper belongs to the same activity.
        // Reattaching to a different activity fails Preconditions.checkState.
        boolean check = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            DialogComponentEntryPoint entryPoint = (DialogComponentEntryPoint) this.generatedComponent();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public boolean disableGetContextFallback;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper hiltComponentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is absent and the fallback flag is false. Otherwise
        // it ensures the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.injectIfNeeded();
        return this.hiltComponentManager;
    }
}
