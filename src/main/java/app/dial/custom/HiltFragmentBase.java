/*
 * Provides Hilt dependency injection for four fragment kinds that share one base, with the
 * constructor's variant choosing the layout and which fields are injected. A component manager is
 * created lazily under double-checked locking and yields the generated component. A context
 * wrapper around the base context is built once, returned from getContext and used for layout
 * inflation. Injection happens once per instance on the first onAttach, guarded by the injected
 * flag: variant 0 sets the DialCustomFragment presenter, 1 only resolves its component, 2 fills
 * EditUserFragment fields, and any other value sets the TencentAigcEditFragment device manager.
 * Each subclass has to be the concrete class its variant casts this to.
 */
package app.dial.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.aigc.edit.TencentAigcComponent;
import aigc.result.AigcEditComponent;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.DialCustomPresenter;
import app.device2.DeviceManager;
import app.exercise.goal.UserInfoRepository;
import app.download.ContextHelper;
import app.imagepick.BaseFragment3;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;
import com.pritezo.melritec.pro.ui.settings.EditUserFragment;
import com.pritezo.melritec.pro.ui.settings.SettingsMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

// Hilt injection base shared by several fragments; the variant picks the layout and the injection target.
public abstract class HiltFragmentBase extends BaseFragment3 implements GeneratedComponentManager {
    /**
     * Monitor used only while creating componentManager for the first time.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Created on the first onAttach or getContext and then reused, so later calls return the same
     * wrapper.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    /**
     * Set together with the wrapper, from ContextHelper.isParentContext on the base context;
     * getContext keeps returning the wrapper while detached only when this is true.
     */
    public boolean hasParentContext;
    /**
     * Set before any field is assigned, so a repeated or nested attach never injects twice.
     */
    public boolean injected;
    /**
     * Decides the layout in the constructor and the branch taken in every override below.
     */
    public final int variant;

    public HiltFragmentBase(int variant) {
        // super must run first, so the layout id is picked from the argument before the field is
        // set; variant 0 and any value other than 1, 2 or 3 share the last layout id.
        super((variant == 1) ? 2131624103 : (variant == 2) ? 2131624143 : (variant == 3) ? 2131624206 : 2131624132);
        this.variant = variant;
        this.injected = false;
    }

    /**
     * The first null check skips locking once the manager exists, and the second, under lock,
     * stops two threads from both creating one. The other two getters and the default branch of
     * generatedComponent do the same thing.
     */
    private Object getGeneratedComponentFirst() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager builds the generated component once and returns it on later calls, so every
        // variant casts the same object.
        return componentManager.generatedComponent();
    }

    private Object getGeneratedComponentAlt() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private Object getGeneratedComponentThird() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * This reads super.getContext() because this class overrides getContext to call these methods,
     * so calling the override here would recurse. The four ensure methods are identical and only
     * differ in which variant calls them.
     */
    public void ensureComponentManagerFirst() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag is recorded only when the wrapper is first made, so it reflects the context
            // seen on the first attach.
            hasParentContext = ContextHelper.isParentContext(super.getContext());
        }
    }

    public void ensureComponentManagerSecond() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasParentContext = ContextHelper.isParentContext(super.getContext());
        }
    }

    public void ensureComponentManagerThird() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasParentContext = ContextHelper.isParentContext(super.getContext());
        }
    }

    public void ensureComponentManagerFourth() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasParentContext = ContextHelper.isParentContext(super.getContext());
        }
    }

    /**
     * Reached only from the onAttach overloads for variant 2 and for values above 2; variants 0
     * and 1 inject inline there.
     */
    public void injectFragment() {
        switch (variant) {
            case 2:
                if (!injected) {
                    injected = true;
                    // The generated component is cast to both SettingsMarker and AppComponent, so
                    // the same object has to implement both.
                    SettingsMarker settingsMarker = (SettingsMarker) generatedComponent();
                    EditUserFragment fragment = (EditUserFragment) this;
                    AppComponentImpl appComponent = ((AppComponent) settingsMarker).application;
                    // Some fields come from static provider methods on the component
                    // implementation and others from its providers' get().
                    fragment.deviceSettings = AppComponentImpl.provideDeviceSettings(appComponent);
                    fragment.userInfoRepository = (UserInfoRepository) appComponent.userInfoRepositoryProvider.get();
                    fragment.goalRepository = AppComponentImpl.provideGoalRepository(appComponent);
                    fragment.deviceManager = (DeviceManager) appComponent.deviceManagerProvider.get();
                    fragment.healthRepository = AppComponentImpl.provideHealthRepository(appComponent);
                    return;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Any variant other than 2 that reaches here injects a
                    // TencentAigcEditFragment, reading its device manager from the application
                    // component.
                    TencentAigcComponent tencentAigcComponent = (TencentAigcComponent) generatedComponent();
                    ((TencentAigcEditFragment) this).deviceManager = (DeviceManager) ((AppComponent) tencentAigcComponent).application.deviceManagerProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getGeneratedComponentFirst();
            case 1:
                return getGeneratedComponentAlt();
            case 2:
                return getGeneratedComponentThird();
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                // The variant only chooses which of the identical ensure methods runs.
                ensureComponentManagerSecond();
                return fragmentComponentManager;
            case 1:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentManagerThird();
                return fragmentComponentManager;
            case 2:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentManagerFirst();
                return fragmentComponentManager;
            default:
                if (super.getContext() == null && !hasParentContext) {
                    return null;
                }
                ensureComponentManagerFourth();
                return fragmentComponentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0: {
                super.onAttach(context);
                ensureComponentManagerSecond();
                if (!injected) {
                    injected = true;
                    // For variant 0 the component is cast to PoiSearchFragment and then to
                    // AppComponent, and the presenter is read from lazySecondCache.
                    PoiSearchFragment component = (PoiSearchFragment) generatedComponent();
                    ((DialCustomFragment) this).presenter = (DialCustomPresenter) ((AppComponent) component).lazySecondCache.get();
                    return;
                }
                return;
            }
            case 1: {
                super.onAttach(context);
                ensureComponentManagerThird();
                if (!injected) {
                    injected = true;
                    AigcEditComponent component = (AigcEditComponent) generatedComponent();
                    AigcEditFragment fragment = (AigcEditFragment) this;
                    // getClass only forces a NullPointerException if the component is null; no
                    // field of the AigcEditFragment is assigned.
                    component.getClass();
                    return;
                }
                return;
            }
            case 2:
                super.onAttach(context);
                ensureComponentManagerFirst();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                ensureComponentManagerFourth();
                injectFragment();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (variant) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper existingManager = fragmentComponentManager;
                // The check passes when no wrapper exists yet, and otherwise only when the new
                // activity is the one the kept wrapper was built for, since the wrapper is never
                // rebuilt.
                dagger.hilt.internal.Preconditions.checkState(existingManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(existingManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerSecond();
                if (!injected) {
                    injected = true;
                    PoiSearchFragment component = (PoiSearchFragment) generatedComponent();
                    ((DialCustomFragment) this).presenter = (DialCustomPresenter) ((AppComponent) component).lazySecondCache.get();
                    return;
                }
                return;
            }
            case 1: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper existingManager = fragmentComponentManager;
                dagger.hilt.internal.Preconditions.checkState(existingManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(existingManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerThird();
                if (!injected) {
                    injected = true;
                    AigcEditComponent component = (AigcEditComponent) generatedComponent();
                    AigcEditFragment fragment = (AigcEditFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 2: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper existingManager = fragmentComponentManager;
                dagger.hilt.internal.Preconditions.checkState(existingManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(existingManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerFirst();
                injectFragment();
                return;
            }
            default: {
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper existingManager = fragmentComponentManager;
                dagger.hilt.internal.Preconditions.checkState(existingManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(existingManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerFourth();
                injectFragment();
                return;
            }
        }
    }
}
