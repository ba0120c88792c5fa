/*
 * Screen fragment that reaches its layout binding through a view-binding delegate and, once the
 * view exists, starts MoodSettingsLoader in a lifecycle-bound coroutine with this fragment.
 * updateTipSwitch sets the tip switch's enabled and checked state from two flags.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.sport.detail.HiltFragmentBase;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;



import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.device2.DeviceManager;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pritezo.melritec.pro.databinding.FragmentMoodSettingsBinding;

import app.devicesettings.coroutines.MoodSettingsLoader;

public final class MoodSettingsFragment extends HiltFragmentBase {

    /**
     * One property reference whose name and signature the delegate receives in getValue, read at
     * index 0.
     */
    public static final /* synthetic */ KProperty[] $$delegatedProperties = {new PropertyReference1Impl(MoodSettingsFragment.class, "viewBind",
            "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentMoodSettingsBinding;", 0)};
    public final FragmentViewBindingDelegate viewBinding;

    public DeviceManager job;

    public MoodSettingsFragment() {
        super(11);
        viewBinding = new FragmentViewBindingDelegate(FragmentMoodSettingsBinding.class, this);
    }

    public final FragmentMoodSettingsBinding getViewBinding() {
        return (FragmentMoodSettingsBinding) viewBinding.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle scope cancels this loader coroutine when the fragment is destroyed; the
        // loader receives this fragment.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MoodSettingsLoader(this, null));
    }

    public final void updateTipSwitch(boolean isOpen, boolean isSupport) {
        // Detaching the listener first keeps the setChecked calls below from firing a change
        // callback.
        getViewBinding().tipSwitch.setOnCheckedChangeListener(null);
        if (!isSupport) {
            getViewBinding().tipSwitch.setChecked(false);
            getViewBinding().tipSwitch.setEnabled(false);
        } else {
            getViewBinding().tipSwitch.setEnabled(true);
            // When supported but not open, the checked state is left as it was instead of being
            // cleared.
            if (isOpen) {
                getViewBinding().tipSwitch.setChecked(true);
            }
        }
    }


}
