/*
 * Dialog fragment that shows the GPS hot start update layout inside a Material alert dialog. While
 * the dialog is created, it launches a progress collector tied to the fragment's lifecycle. Hilt
 * wiring wraps the fragment's context and layout inflater in a component-aware wrapper. Both
 * onAttach overloads create that wrapper once and inject prefs once from the fragment component.
 */
package gps.hotstart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.r_2;

import com.pritezo.melritec.pro.databinding.DialogGpsHotStartUpdateBinding;

import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.device2.DeviceManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.FragmentComponentImpl;

public final class GpsHotStartDialog extends AppCompatDialogFragment implements GeneratedComponentManager {

    /**
     * Set in H and cleared in onDestroyView. It is null before the dialog is built and after its
     * view is gone.
     */
    public DialogGpsHotStartUpdateBinding binding;
    /**
     * Guards the one-time creation of generatedComponent.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public ContextWrapper componentManager;
    /**
     * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext uses it
     * to decide whether to return null when there is no base context.
     */
    public boolean contextFixApplied;
    /**
     * Keeps injection to a single run, even though both onAttach overloads call injectIfNeeded.
     */
    public boolean injected = false;

    public DeviceManager prefs;

    @Override
    public final Dialog H(Bundle savedInstanceState) {
        this.binding = DialogGpsHotStartUpdateBinding.inflate(LayoutInflater.from(getContext()));
        J(false);

        r_2 lifecycle = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The progress collector is launched before the dialog itself is built, so collection
        // begins as soon as the dialog is created.
        kotlinx.coroutines.BuildersKt.launch(lifecycle, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HotStartProgressCollector(this, null));

        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), 0);
        DialogGpsHotStartUpdateBinding binding = this.binding;
        // binding was assigned just above, so this check only guards against a failed inflate.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = builder.setView(binding.getRoot());
        dialogBuilder.setTitle(2132083605);
        dialogBuilder.a.m = false;
        return dialogBuilder.create();
    }

    /**
     * Creates the Hilt context wrapper only on the first call with no wrapper yet. Later calls
     * keep the existing wrapper and flag.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixApplied = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so a second onAttach does not inject again. prefs comes
     * from the application's deviceManagerProvider, reached through the fragment component.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            this.prefs = (DeviceManager) ((FragmentComponentImpl) (AgentHandler) generatedComponent()).application.deviceManagerProvider.get();
        }
    }

    /**
     * Uses double-checked locking: the manager is created at most once under lock, and later calls
     * skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    /**
     * Returns null when the fragment has no base context and contextFixApplied is false. Otherwise
     * it returns the Hilt wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Wraps the default factory so ViewModels created for this fragment go through Hilt.
     */
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held by the fragment.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Clones the inflater onto the Hilt wrapper, so views inflated here see the component-aware
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    /**
     * Throws if a wrapper already exists for a different activity. Otherwise it sets up the
     * wrapper and injects, like onAttach(Context).
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectIfNeeded();
    }
}
