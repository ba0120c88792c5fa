/*
 * One fragment base serves two screens, and classId chooses between them: 0 for ExerciseFragment
 * and any other value for SleepFragment. The constructor picks the layout from that same value,
 * and every override switches on it, though most branches run identical Hilt steps. Attaching
 * builds the context wrapper, and then injectFragmentMembers fetches the component once and copies
 * repositories and sources from the app component's providers into the subclass fields. The
 * component holder, context wrapper, injection flag and get-context flag are shared by both
 * branches.
 */
package app.data.fetch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.data.ExerciseFragment;
import com.pritezo.melritec.pro.ui.data.SleepFragment;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.device2.DeviceManager;
import app.service.dispatch.EcgDataSource;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;

public abstract class ExerciseSleepFragmentBase extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Must match the concrete subclass, because injectFragmentMembers casts this to
     * ExerciseFragment for 0 and to SleepFragment for anything else.
     */
    public final int classId;
    /**
     * Created lazily. It is volatile so the unlocked check in the double-checked locking sees a
     * fully built holder.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * The wrapper handed out by getContext. It is built once and kept for the life of the
     * instance.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set before any field is assigned, so a second onAttach call returns early instead of
     * injecting again.
     */
    public boolean injectionDone;
    public final Object holderLock;
    /**
     * Taken from Hilt's get-context flag when the wrapper is built. It lets getContext return the
     * wrapper after the host context is gone.
     */
    public boolean parentInjectable;

    public ExerciseSleepFragmentBase(int classId) {
        // Only 1 picks the sleep layout; 0 and every other value pick the exercise layout.
        // Example: 0 gives fragment_exercise and the exercise injection branch, while 1 gives
        // fragment_sleep and the sleep branch.
        super(classId == 1 ? R.layout.fragment_sleep : R.layout.fragment_exercise);
        this.classId = classId;
        this.holderLock = new Object();
        this.injectionDone = false;
    }

    /**
     * Uses the same double-checked creation as the default branch of generatedComponent. The
     * second check under the lock stops two threads from building two holders.
     */
    private final Object componentHolderLocked() {
        if (this.componentHolder == null) {
            synchronized (this.holderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * The exercise and sleep variants do identical work: each builds the wrapper and reads the
     * flag once, only while no wrapper exists.
     */
    public void ensureExerciseComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureSleepComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentInjectable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Copies dependencies into the subclass's fields, once per instance. The classId case decides
     * both the cast of this and which fields are set.
     */
    public final void injectFragmentMembers() {
        switch (this.classId) {
            case 0:
                if (this.injectionDone) {
                    return;
                }
                this.injectionDone = true;
                // The component is cast through DeleteAlarmJob to AppComponent, whose
                // appComponentImpl supplies every dependency set below.
                AppComponent appComponent = (AppComponent) ((DeleteAlarmJob) generatedComponent());
                ExerciseFragment exerciseFragment = (ExerciseFragment) this;
                // The goal and sport repositories come from static provide methods. dataRepository
                // and ecgDataSource come from providers, and each get() result is cast to its
                // field type.
                exerciseFragment.goalRepository = AppComponentImpl.provideGoalRepository(appComponent.appComponentImpl);
                exerciseFragment.sportRepository = AppComponentImpl.provideSportRepository(appComponent.appComponentImpl);
                exerciseFragment.dataRepository = (DataRepository) appComponent.appComponentImpl.dataRepositoryProvider.get();
                exerciseFragment.ecgDataSource = (EcgDataSource) appComponent.appComponentImpl.ecgDataSourceProvider.get();
                return;
            default:
                if (this.injectionDone) {
                    return;
                }
                this.injectionDone = true;
                // Sleep branch: the component is cast through JalleRenError, then deviceManager,
                // dataRepository and ecgDataSource are filled from the providers.
                AppComponent appComponent2 = (AppComponent) ((JalleRenError) generatedComponent());
                SleepFragment sleepFragment = (SleepFragment) this;
                sleepFragment.deviceManager = (DeviceManager) appComponent2.appComponentImpl.deviceManagerProvider.get();
                sleepFragment.dataRepository = (DataRepository) appComponent2.appComponentImpl.dataRepositoryProvider.get();
                sleepFragment.ecgDataSource = (EcgDataSource) appComponent2.appComponentImpl.ecgDataSourceProvider.get();
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Both cases return the same component. Case 0 goes through componentHolderLocked, which
        // builds the holder the same way as the inline code below.
        switch (this.classId) {
            case 0:
                return componentHolderLocked();
            default:
                if (this.componentHolder == null) {
                    synchronized (this.holderLock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return this.componentHolder.generatedComponent();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        switch (this.classId) {
            case 0:
                // Returns null only when the host context is null and the flag is false. Otherwise
                // it returns the cached wrapper, building it on demand.
                if (super.getContext() == null && !this.parentInjectable) {
                    return null;
                }
                ensureExerciseComponentManager();
                return this.componentManager;
            default:
                if (super.getContext() == null && !this.parentInjectable) {
                    return null;
                }
                ensureSleepComponentManager();
                return this.componentManager;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both cases hand the superclass factory to Hilt's fragment factory as its fallback.
        switch (this.classId) {
            case 0:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        switch (this.classId) {
            case 0:
                // super.onAttach runs first, then the wrapper is built, then injection happens.
                // injectFragmentMembers returns at once if the other overload has already
                // injected.
                super.onAttach(context);
                ensureExerciseComponentManager();
                injectFragmentMembers();
                break;
            default:
                super.onAttach(context);
                ensureSleepComponentManager();
                injectFragmentMembers();
                break;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.classId) {
            case 0:
                // Each case clones the inflater onto a wrapper context bound to this fragment, so
                // views inflated with it get that wrapper.
                LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
            default:
                LayoutInflater layoutInflaterOnGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater2.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater2, this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        switch (this.classId) {
            case 0:
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper = this.componentManager;
                // Fails if a wrapper from an earlier attach belongs to a different activity;
                // having no wrapper yet passes.
                dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureExerciseComponentManager();
                injectFragmentMembers();
                break;
            default:
                super.onAttach(activity);
                android.content.ContextWrapper contextWrapper2 = this.componentManager;
                // The same test as case 0, written as a flag. It turns false only when a wrapper
                // exists and its activity differs from the one now attaching.
                boolean sameContext = true;
                if (contextWrapper2 != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) != activity) {
                    sameContext = false;
                }
                dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureSleepComponentManager();
                injectFragmentMembers();
                break;
        }
    }
}
