/*
 * Hilt injection plumbing shared by dialog fragments of several classes, with kind choosing the
 * concrete class's path. onAttach wraps the host context in a FragmentContextWrapper, then injects
 * once from a lazily built FragmentComponentManager. getContext returns that wrapper, and
 * onGetLayoutInflater wraps the inflater the same way, so inflated views resolve from the
 * fragment's component. View models go through Hilt's fragment factory. The component holder is
 * created with double-checked locking, and the injected flag keeps injection to one run per
 * instance even when both onAttach overloads fire.
 */
package app.devicebind;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.device2.DeviceManager;
import app.di.AppComponent;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.sync.DeviceSettingsStore;

import com.pritezo.melritec.pro.ui.ad.AdAlertFragment;
import com.pritezo.melritec.pro.ui.ad.AdCallback;
import com.pritezo.melritec.pro.ui.settings.LoversUnbindWarningDialogFragment;
import com.pritezo.melritec.pro.ui.settings.TextSendContext;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends AppCompatDialogFragment implements GeneratedComponentManager {

    /**
     * Context wrapper returned by getContext; it stays null until an onAttach or getContext call
     * creates it, and is reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from Hilt's FragmentGetContextFix flag when the wrapper is created; when true,
     * getContext keeps returning the wrapper after super.getContext() has gone null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked null check in the lazy getters sees a holder fully published
     * by another thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    // selects the injection path of the concrete fragment
    public final int kind;
    /**
     * Private monitor for creating generatedComponentHolder, so at most one
     * FragmentComponentManager is built per fragment.
     */
    public final Object lock;
    /**
     * Guards injection. It is set before the component is fetched, so a second onAttach skips
     * injection, even if the first attempt threw partway through.
     */
    public boolean injected;

    public HiltFragmentBase(final int kind) {
        super();
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked lazy creation: the first caller builds the holder under lock, and later
     * callers skip the lock. The holder is then asked for the component on every call.
     */
    private final Object lazyComponent() {
        if (this.generatedComponentHolder == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    private final Object lazyComponentAlt() {
        if (this.generatedComponentHolder == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    /**
     * Creates the wrapper once around the framework context; later calls leave the first wrapper
     * and the flag untouched.
     */
    public void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManagerOnAttach() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManagerOnCreate() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 0 fills deviceManager on a CoroutineConstants from the singleton component's provider,
     * and any other kind fills adConfig on an AdAlertFragment. The fragment must be of the
     * matching class, or the cast throws ClassCastException.
     */
    public void injectIfNeeded() {
        switch (kind) {
            case 0: {
                if (!this.injected) {
                    this.injected = true;
                    final CoroutineConstantsInjector injector = (CoroutineConstantsInjector) this.generatedComponent();
                    ((CoroutineConstants) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            default: {
                if (!this.injected) {
                    this.injected = true;
                    final AdCallback adCallback = (AdCallback) this.generatedComponent();
                    ((AdAlertFragment) this).adConfig = (DeviceSettingsStore) ((AppComponent) adCallback).singletonComponent.provideAppConfigSettingStoreProvider.get();
                }
                break;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every kind ends in the same double-checked creation of generatedComponentHolder, so the
        // component is built on first use, for example from injectIfNeeded during onAttach.
        switch (kind) {
            case 0: {
                return this.lazyComponent();
            }
            case 1: {
                return this.lazyComponentAlt();
            }
            default: {
                if (this.generatedComponentHolder == null) {
                    final Object lock = this.lock;
                    synchronized (lock) {
                        if (this.generatedComponentHolder == null) {
                            this.generatedComponentHolder = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.generatedComponentHolder.generatedComponent();
            }
        }
    }

    @Override
    public final Context getContext() {
        switch (kind) {
            case 0: {
                // Returns null before attach unless the flag keeps the wrapper in use; otherwise
                // it creates the wrapper if needed and returns it instead of the raw host context.
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                this.ensureComponentManagerOnAttach();
                return this.componentManager;
            }
            case 1: {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                this.ensureComponentManagerOnCreate();
                return this.componentManager;
            }
            default: {
                if (super.getContext() == null && !this.hasParentContext) {
                    return null;
                }
                this.ensureComponentManager();
                return this.componentManager;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0: {
                // Wraps the framework default factory so Hilt can supply this fragment's view
                // models, with the default passed along as the delegate.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    @Override
    public final void onAttach(final Context context) {
        switch (kind) {
            case 0: {
                // The super call may dispatch to onAttach(Activity), which also injects; the
                // injected flag turns the second pass into a no-op.
                super.onAttach(context);
                this.ensureComponentManagerOnAttach();
                this.injectIfNeeded();
                break;
            }
            case 1: {
                super.onAttach(context);
                this.ensureComponentManagerOnCreate();
                this.injectIfNeeded();
                break;
            }
            default: {
                super.onAttach(context);
                this.ensureComponentManager();
                // Kind 2 and up inject inline: the component is fetched and cast to
                // TextSendContext, this must be a LoversUnbindWarningDialogFragment or the cast
                // throws, and getClass() only requires the component to be non-null.
                if (!this.injected) {
                    this.injected = true;
                    final TextSendContext textSendContext = (TextSendContext) this.generatedComponent();
                    final LoversUnbindWarningDialogFragment fragment = (LoversUnbindWarningDialogFragment) this;
                    textSendContext.getClass();
                }
                break;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        switch (kind) {
            case 0: {
                final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // The cloned inflater uses a wrapper around the super inflater's context, so views
                // inflated for this fragment see that wrapper as their context.
                return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
            }
            case 1: {
                final LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater2, this));
            }
            default: {
                final LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater3, this));
            }
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        switch (kind) {
            case 0: {
                super.onAttach(activity);
                final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
                // Throws IllegalStateException if the wrapper already belongs to a different
                // activity, which stops a retained fragment from reattaching with a stale context;
                // a first attach passes because the wrapper is still null.
                dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerOnAttach();
                this.injectIfNeeded();
                break;
            }
            case 1: {
                super.onAttach(activity);
                final ViewComponentManager.FragmentContextWrapper componentManager2 = this.componentManager;
                dagger.hilt.internal.Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManagerOnCreate();
                this.injectIfNeeded();
                break;
            }
            default: {
                super.onAttach(activity);
                final ViewComponentManager.FragmentContextWrapper componentManager3 = this.componentManager;
                dagger.hilt.internal.Preconditions.checkState(componentManager3 == null || FragmentComponentManager.findActivity(componentManager3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureComponentManager();
                if (!this.injected) {
                    this.injected = true;
                    final TextSendContext textSendContext = (TextSendContext) this.generatedComponent();
                    final LoversUnbindWarningDialogFragment fragment = (LoversUnbindWarningDialogFragment) this;
                    textSendContext.getClass();
                }
                break;
            }
        }
    }
}
