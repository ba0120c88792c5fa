package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;
import androidx.navigation.fragment.NavHostFragment;

import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment;

import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.j_2;

public abstract class HiltNavHostFragment extends NavHostFragment implements Fe.b_2 {
    public j_2 componentManager;
    /**
     * Records whether the host context is Hilt-enabled, so that getContext can still return a
     * wrapper after the fragment is detached.
     */
    public boolean isHiltContext;
    public boolean isInjected = false;
    /**
     * volatile makes the double-checked lazy creation in f safe, so only one component manager is
     * ever created.
     */
    public volatile f_2 fragmentComponentManager;
    public final Object lock = new Object();

    @Override
    public final Object f() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new f_2(this);
                }
            }
        }
        return this.fragmentComponentManager.f();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built from the first attached context and reused for the fragment's
            // life.
            this.componentManager = new j_2(super.getContext(), this);
            this.isHiltContext = R4.e_2.o(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless the context is a Hilt context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final j0_2 getDefaultViewModelProviderFactory() {
        return D6.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The isInjected flag makes injection run once, even though both onAttach overloads reach
        // this point.
        if (!this.isInjected) {
            this.isInjected = true;
            DialPushComponentEntryPoint entryPoint = (DialPushComponentEntryPoint) f();
            DialPushFragment fragment = (DialPushFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that views it inflates see the fragment's
        // component context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // Fails if an existing wrapper belongs to a different activity; a retained fragment
        // reattached elsewhere would otherwise keep a stale component.
        W4.c_2.w(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.isInjected) {
            this.isInjected = true;
            DialPushComponentEntryPoint entryPoint = (DialPushComponentEntryPoint) f();
            DialPushFragment fragment = (DialPushFragment) this;
            entryPoint.getClass();
        }
    }
}
