/*
 * Adds Hilt dependency-injection plumbing to a NavHostFragment. It lazily creates a per-fragment
 * component and wraps the fragment's Context, so that views and inflaters resolve through Hilt.
 * ViewModel creation is routed through Hilt's factory. Both onAttach overloads create the context
 * wrapper first and then request the component once, guarded by injected.
 */
package app.device.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.ui.device.game.push.GamePushFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltNavHostFragment extends NavHostFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager from the base context, and returned by getContext in
     * place of that context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from Hilt's fragment getContext-fix flag. When true, getContext no longer returns null
     * just because the base context is missing.
     */
    public boolean componentInjected;
    /**
     * Double-checked locking: volatile makes the fully built manager visible to other threads, and
     * componentLock ensures only one is created.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Runs at most once per fragment instance; later calls keep the first wrapper.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Matches the base class's null while detached, unless the fix flag says otherwise.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested from this fragment are built
        // through Hilt's factory.
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AlarmAdapterHolder alarmAdapterHolder = (AlarmAdapterHolder) generatedComponent();
            GamePushFragment gamePushFragment = (GamePushFragment) this;
            alarmAdapterHolder.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that views inflated here see the Hilt-aware
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // A second attach to a different Activity fails this check, because the wrapper and
        // component are kept from the first attach.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AlarmAdapterHolder alarmAdapterHolder = (AlarmAdapterHolder) generatedComponent();
            GamePushFragment gamePushFragment = (GamePushFragment) this;
            alarmAdapterHolder.getClass();
        }
    }
}
