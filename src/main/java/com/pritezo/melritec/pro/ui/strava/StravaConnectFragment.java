/*
 * Runs the connect screen: a bind button whose label depends on whether a non-empty value is
 * stored in MMKV under MMKV_STRAVA_CODE, plus a learn-more button. It shares StravaRouterViewModel
 * with the auth screen and sends bindState and loadingState changes to StravaConnectHandler cases
 * 0 and 1, while cases 2 and 3 handle clicks on the two buttons. The connected flag is worked out
 * again on each onViewCreated from the stored value.
 */
package com.pritezo.melritec.pro.ui.strava;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.correction.StravaRepositoryImpl;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.sport.ObserverWrapper;
import app.sync.MmkvStore;
import app.ui.bridge.HiltFragment;
import app.ui.handlers.ClickHandler;

import com.tencent.mmkv.MMKV;
import com.pritezo.melritec.pro.databinding.FragmentStravaConnectBinding;
import com.pritezo.melritec.pro.ui.base.viewmodel.StravaRouterViewModel;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import kotlin.reflect.KProperty;

import app.spans.ClickBinder;

import strava.StravaConnectCallback;
import strava.StravaConnectHandler;
import strava.StravaConnectViewModelSource;

public final class StravaConnectFragment extends HiltFragment implements StravaConnectCallback {
    public final FragmentViewBindingDelegate viewBinding;
    public StravaRepositoryImpl scope;
    /**
     * True when the stored code was non-empty at the last onViewCreated, and false before any view
     * has been created.
     */
    public boolean connected;
    public final LazyViewModel routerViewModel;

    public StravaConnectFragment() {
        super(9);
        Class c = FragmentStravaConnectBinding.class;
        viewBinding = new FragmentViewBindingDelegate(c, this);
        // The view model is lazy and shared in the same way as on the auth screen, with providers
        // 0, 1 and 2 supplying its store, extras and factory.
        routerViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StravaRouterViewModel.class), new StravaConnectViewModelSource(this, 0), new StravaConnectViewModelSource(this, 1), new StravaConnectViewModelSource(this, 2));
    }

    /**
     * Each call reads the binding through the delegate, using $$delegatedProperties[0] as the key.
     */
    public final FragmentStravaConnectBinding getViewBinding() {
        KProperty p = $$delegatedProperties[0];
        return (FragmentStravaConnectBinding) viewBinding.getValue(this, p);
    }

    public static final KProperty[] $$delegatedProperties;
    static {
        PropertyReference1Impl ref = new PropertyReference1Impl(StravaConnectFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentStravaConnectBinding;", 0);
        $$delegatedProperties = new KProperty[] { ref };
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar navigation clicks go to ClickHandler case 13 with this fragment.
        getViewBinding().toolbar.setNavigationOnClickListener(new ClickHandler(13, this));
        StravaRouterViewModel vm = (StravaRouterViewModel) routerViewModel.getValue();
        LiveData bindState = vm.bindState;
        // Observing with the view lifecycle owner removes each observer once that view is
        // destroyed, so a recreated view does not pile duplicate observers onto the same LiveData.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        StravaConnectHandler bindStateHandler = new StravaConnectHandler(this, 0);
        bindState.observe(viewLifecycleOwner, new ObserverWrapper(bindStateHandler));

        LiveData loadingState = ((StravaRouterViewModel) routerViewModel.getValue()).loadingState;
        LifecycleOwner loadingLifecycleOwner = getViewLifecycleOwner();
        StravaConnectHandler loadingStateHandler = new StravaConnectHandler(this, 1);
        loadingState.observe(loadingLifecycleOwner, new ObserverWrapper(loadingStateHandler));

        MMKV mmkv = MmkvStore.store;
        // A missing key gives the empty default, and the null check below also turns a null result
        // into an empty string before length is read.
        String v2 = MmkvStore.getString("MMKV_STRAVA_CODE", "");
        if (v2 == null) {
            v2 = "";
        }
        // Any non-empty value counts as connected: a stored value of length 12 gives true, and a
        // missing key gives length 0 and false.
        boolean v3 = v2.length() > 0;
        connected = v3;
        Button btn;
        // The bind button gets one of two string resources, chosen by the connected state.
        if (v3) {
            btn = getViewBinding().btnBind;
            btn.setText(2132083088);
        } else {
            btn = getViewBinding().btnBind;
            btn.setText(2132084791);
        }
        // Underline the "learn more" text
        getViewBinding().btnLearnMore.getPaint().setFlags(8);
        // ClickBinder attaches handler case 2 to the bind button and case 3 to the learn-more
        // button.
        Button btnBind = getViewBinding().btnBind;
        StravaConnectHandler bindClick = new StravaConnectHandler(this, 2);
        ClickBinder.bind(bindClick, btnBind);
        Button btnLearnMore = getViewBinding().btnLearnMore;
        StravaConnectHandler learnMoreClick = new StravaConnectHandler(this, 3);
        ClickBinder.bind(learnMoreClick, btnLearnMore);
    }
}
