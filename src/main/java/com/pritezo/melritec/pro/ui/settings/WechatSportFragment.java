/*
 * Settings fragment that shows the fragment_wechat_sport layout, where the open button launches
 * the WeChat app if it is installed. The rest of the code wires the fragment into Hilt. Both
 * onAttach overloads build a context wrapper and request member injection, which happens once per
 * instance. getContext, the layout inflater and the default view-model factory all go through the
 * Hilt fragment component.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import app.device2.DeviceManager;
import android.content.Intent;
import com.pritezo.melritec.pro.ui.base.BaseFragment;
import com.pritezo.melritec.pro.R;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;

public final class WechatSportFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock. It is volatile so the unlocked first check in
     * generatedComponent sees a fully built instance.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Guards injectFragment so that calling it from both onAttach overloads injects only once.
     */
    public boolean injected;
    public FragmentContextWrapper componentManager;
    /**
     * Hilt flag value read with the wrapper. When true, getContext skips its null-context early
     * return.
     */
    public boolean componentContextReady;
    public DeviceManager deviceManager;

    public WechatSportFragment() {
        super(R.layout.fragment_wechat_sport);
        componentLock = new Object();
        injected = false;
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper, and later calls keep it. onAttach(Activity)
        // checks that a kept wrapper still matches the activity.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            ((WechatSportFragment_GeneratedInjector) generatedComponent()).injectWechatSportFragment(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            Object lock = componentLock;
            // Double-checked locking: two threads may pass the outer check, but only the first one
            // inside the lock creates the manager.
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned rather than a wrapper around
        // nothing, unless the flag is set.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper gives the views inflated for this
        // fragment the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View targetView = view.findViewById(R.id.btn_open);
        // The button id must exist in fragment_wechat_sport, or setOnClickListener throws a
        // NullPointerException.
        targetView.setOnClickListener(v -> openWechat());
    }

    /**
     * Opens WeChat, where WeChat sport shows the steps; nothing happens when WeChat is not installed
     * (MineFragment only comes here when it is).
     */
    private void openWechat() {
        Intent intent = requireContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentManager;
        // A wrapper kept from an earlier attach must belong to this same activity. A different
        // activity means the instance was retained across activities, and the check throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
