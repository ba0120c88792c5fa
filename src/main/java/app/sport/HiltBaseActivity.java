/*
 * Shares Hilt injection plumbing among three activities, with kind picking the concrete activity.
 * The constructor registers an ActivityInjector for that activity as a context-available listener.
 * The ViewModel factory wraps the superclass default with Hilt's activity factory.
 * generatedComponent lazily creates a single component manager per activity instance and returns
 * its f() result.
 */
package app.sport;

import app.imagepick.BaseActivity2;
import app.ui.handlers.ActivityInjector;

import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

public abstract class HiltBaseActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManager {

    // Selects the activity this base serves:
    // 0: SportingActivity (ActivityInjector kind 5)
    // 1: SportDetailActivity (ActivityInjector kind 7)
    // 2: DeviceQrCodeActivity (ActivityInjector kind 11)
    public final int kind;

    /**
     * volatile so that the double-checked creation hands other threads a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    /**
     * Guards only the first creation of componentManager.
     */
    public final Object lock;

    public boolean injected;

    public HiltBaseActivity(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
        // Any kind other than 1 or 2 is treated as SportingActivity, so the subclass must be that
        // activity for the cast to succeed.
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((SportDetailActivity) this, 7));
                break;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((DeviceQrCodeActivity) this, 11));
                break;
            default:
                addOnContextAvailableListener(new ActivityInjector((SportingActivity) this, 5));
                break;
        }
    }

    /**
     * Each kind wraps the superclass default factory with Hilt's activity factory in the same way.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    private Object getComponentFirst() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return componentManager.f();
    }

    private Object getComponentSecond() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final Object generatedComponent() {
        // Every kind follows the same lazy creation, so repeated calls on one instance share its
        // manager.
        switch (kind) {
            case 0:
                return getComponentFirst();
            case 1:
                return getComponentSecond();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                        }
                    }
                }
                return this.componentManager.f();
        }
    }
}
