/*
 * Screen for the GPS hot start setting. Each time its view is created, it starts a
 * GpsHotStartCollector on the view lifecycle through launchRepeatOnStarted, wires the auto switch
 * to a GpsHotStartSwitchListener that receives this fragment, and hides four test rows of the
 * layout. The binding is resolved through a property delegate keyed by the one reflected property.
 */
package com.pritezo.melritec.pro.ui.device.gps;

import com.pritezo.melritec.pro.utils.LifecycleExtKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepository;

import android.os.Bundle;
import android.view.View;

import com.pritezo.melritec.pro.databinding.FragmentGpsHotStartBinding;

import com.pritezo.melritec.pro.R;

import gps.hotstart.GpsHotStartSwitchListener;

import gps.hotstart.GpsHotStartCollector;

import kotlin.reflect.KProperty;

public final class GpsHotStartFragment extends Hilt_GpsHotStartFragment {

    /**
     * Holds the single viewBind property reference; getBinding reads entry 0.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;

    static {
        PropertyReference1Impl viewBind = new PropertyReference1Impl(GpsHotStartFragment.class, "viewBind",
                "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentGpsHotStartBinding;", 0);
        DELEGATED_PROPERTIES = new KProperty[]{viewBind};
    }

    public final FragmentViewBindingDelegate viewBindDelegate =
            new FragmentViewBindingDelegate(FragmentGpsHotStartBinding.class, this);

    /**
     * Public and never assigned in this class, so it stays null until it is set from outside.
     */
    public GpsHotStartRepository gpsHotStartRepository;

    public GpsHotStartFragment() {
        super(R.layout.fragment_gps_hot_start);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The collector receives this fragment and a null second argument, and it is launched on
        // the view lifecycle rather than the fragment's, once for each new view.
        LifecycleExtKt.launchRepeatOnStarted(LifecycleExtKt.getViewLifecycle(this), new GpsHotStartCollector(this, null));
        getBinding().itemAuto.getSwitchView().setOnCheckedChangeListener(new GpsHotStartSwitchListener(this));
        // These four test rows are hidden each time the view is created, whatever visibility the
        // layout gives them.
        getBinding().itemTestImmediately.setVisibility(View.GONE);
        getBinding().itemTestDelay1.setVisibility(View.GONE);
        getBinding().itemTestDelay3.setVisibility(View.GONE);
        getBinding().itemTestDelay10.setVisibility(View.GONE);
    }

    public final FragmentGpsHotStartBinding getBinding() {
        return (FragmentGpsHotStartBinding) viewBindDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }
}
