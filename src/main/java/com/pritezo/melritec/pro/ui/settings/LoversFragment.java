/*
 * Sets up a settings screen for partner binding. When the view is created it binds one
 * SettingsClickListener (tag 6) to the apply and copy-ID buttons. It then launches two coroutines,
 * LoverLoadLauncher and LoversDateCollector, through HiltViewModelFactory in the scope it returns
 * for this fragment. The view binding is read through a delegate keyed by PROPERTIES[0].
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.bridge.HiltFragment;
import app.spans.ClickBinder;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.device2.DeviceManager;
import app.ktx.HiltViewModelFactory;
import app.exercise.goal.UserInfoRepository;

import com.pritezo.melritec.pro.databinding.FragmentLoversBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class LoversFragment extends HiltFragment implements LoversSection {
    /**
     * Property reference that keys viewBindingDelegate; its getter signature must name getViewBind
     * and FragmentLoversBinding.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(LoversFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentLoversBinding;", 0)};

    public DeviceManager viewModelFactory;
    public UserInfoRepository dateFormatter;
    public long selectedDate;

    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentLoversBinding.class, this);
    /**
     * One listener instance serves both the apply and the copy-ID buttons.
     */
    public final SettingsClickListener clickListener = new SettingsClickListener(this, 6);

    public LoversFragment() {
        super(28);
    }

    public final FragmentLoversBinding getViewBind() {
        return (FragmentLoversBinding) viewBindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        TextView textView = getViewBind().btnApply;
        SettingsClickListener settingsClickListener = clickListener;
        ClickBinder.bind(settingsClickListener, textView);
        ClickBinder.bind(settingsClickListener, (getViewBind().btnCopyId));
        // Both launches happen after the click bindings, and each passes this fragment with a null
        // second argument.
        HiltViewModelFactory.launch(HiltViewModelFactory.lifecycleScope(this), new LoverLoadLauncher(this, null));
        HiltViewModelFactory.launch(HiltViewModelFactory.lifecycleScope(this), new LoversDateCollector(this, null));

    }

}
