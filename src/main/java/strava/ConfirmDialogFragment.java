/*
 * Confirmation dialog fragment whose Hilt injection plumbing is written out by hand.
 * onCreateDialog builds an alert with a title, a message, a cancel button with no listener and an
 * OK button handled by a DialogActionListener. On first attach, the fragment's context is wrapped
 * in a FragmentContextWrapper. The component is created lazily under a lock, and layout inflation
 * and ViewModel factories are routed through it. The caller assigns the listener field before
 * showing the dialog.
 */
package strava;

import app.ui.handlers.DialogActionListener;

import app.download.ContextHelper;

import viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.internal.Preconditions;

import dialog.AlertDialogBuilder;

import androidx.appcompat.app.AppCompatDialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public final class ConfirmDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManager {
    /**
     * Null until the first initializeComponentContext call; after that the same wrapper is kept
     * for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from ContextHelper during initialization. When it is true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public AgentHandler listener;
    public final Object componentManagerLock = new Object();
    /**
     * Makes component creation happen only once, even though both onAttach overloads can run for a
     * single attach.
     */
    public boolean injected = false;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), 0).setTitle(getString(2132084877));
        String string = getString(2132084876);
        builder.params.message = string;
        // The cancel button gets a null listener; only the OK button gets a handler, which is
        // built with this fragment.
        AlertDialogBuilder dialogBuilder = builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogActionListener(4, this));
        Intrinsics.checkNotNullExpressionValue(dialogBuilder, "MaterialAlertDialogBuild\u2026StateLoss()\n            }");
        return dialogBuilder.create();
    }

    public final void initializeComponentContext() {
        // The body runs only once, so later calls keep the first wrapper. onAttach(Activity)
        // rejects a reattach to a different activity for this reason.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from both creating one.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and returning null matches the usual Fragment
        // behaviour unless disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The cast throws ClassCastException if the generated component is not a
        // ConfirmDialogFragmentInjector, so a wiring mismatch shows up at attach time.
        if (!injected) {
            injected = true;
            // nothing to inject, the component is only created
            ((ConfirmDialogFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that resolves to this fragment's component, so
        // view-level injection can find it.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // Fails if a previous attach already created a wrapper for another activity, because that
        // wrapper would keep pointing at the old activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // nothing to inject, the component is only created
            ((ConfirmDialogFragmentInjector) generatedComponent()).getClass();
        }
    }
}
