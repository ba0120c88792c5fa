/*
 * Runs the entry screen, where the view model loads the device's AIGC parameters and three buttons
 * are bound to click listeners. onAigcTypeClick logs an analytics event for the chosen type and
 * navigates to the edit screen with the device address, shape and type. Back press and the
 * toolbar's navigation icon both go to onCancel, which navigates up and logs a cancel event.
 * Failures from the event flow reach an error collector from onCreate onward. The loaded state is
 * collected for each view while it is STARTED, and the loading view's retry triggers a reload.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import app.connectivity.FormatUtils;

import kotlin.reflect.KProperty;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import aigc.result.AigcHomePageErrorCollector;
import aigc.result.AigcHomePageStateCollector;
import aigc.result.AigcHomePageClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.databinding.FragmentAigcHomePageBinding;
import com.pritezo.melritec.pro.model.aigc.AigcType;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;
import com.umeng.analytics.MobclickAgent;



import androidx.navigation.NavController;

import java.util.Locale;

import kotlin.Lazy;

import app.core.CommonUtils;

import text.StringConcat;

import timber.log.Timber;

import com.pritezo.melritec.pro.model.aigc.AigcParams;

import app.spans.ClickBinder;


import app.nav.AppComponent;


public final class AigcHomePageFragment extends Hilt_AigcHomePageFragment {

    public static final KProperty[] viewBindingProperties;

    public final FragmentViewBindingDelegate viewBind = new FragmentViewBindingDelegate(FragmentAigcHomePageBinding.class, this);
    @NonNull
    public final FragmentAigcHomePageBinding getViewBind()
    {
        return (FragmentAigcHomePageBinding) viewBind.getValue(this, viewBindingProperties[0]);
    }

    public AigcHomePageFragment() {
        super(R.layout.fragment_aigc_home_page);
        // The view model lives in this fragment's own store, made by Hilt's factory.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AigcHomePageViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
    }

    public final Lazy viewModel;

    /**
     * Static, so it takes the fragment explicitly; the device address and shape come from state.
     * The log line always shows the raw name, even when the event reports the locale. For example,
     * an empty name with an en_US locale logs an empty label but reports "en_US".
     */
    public static final void onAigcTypeClick(AigcHomePageFragment fragment, AigcParams state, AigcType type) {
        String name = type.getName();
        Timber.Forest.i(StringConcat.concat("MobclickAgent event:EVENT_VISIT_AIGC_ABILITY label:", name));
        MyApplication application = MyApplication.instance;
        // Without a type name the system locale is reported as label
        if (name == null || name.length() == 0) {
            Locale systemLocale = FormatUtils.systemLocale;
            if (systemLocale == null) {
                // systemLocale must be set before this runs, or an exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                throw null;
            }
            name = systemLocale.toString();
        }
        MobclickAgent.onEvent(application, "EVENT_VISIT_AIGC_ABILITY", name);
        NavController navigator = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        String deviceAddress = state.getDeviceAddress();
        // A null address or shape throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        FcShape deviceShape = state.getDeviceShape();
        Intrinsics.checkNotNullParameter(deviceShape, "deviceShape");
        AppComponent.navigate(navigator, AigcHomePageFragmentDirections.Companion.toAigcEdit(deviceAddress, deviceShape, type));
    }

    public final AigcHomePageViewModel getViewModel() {
        return (AigcHomePageViewModel) viewModel.getValue();
    }

    public final void onCancel() {
        // Navigates up first, then logs the cancel event with the system locale string as its
        // label.
        nestedNavigateUp();
        Timber.Forest.i("MobclickAgent event:EVENT_AIGC_CANCEL label:null");
        MyApplication application = MyApplication.instance;
        Locale systemLocale = FormatUtils.systemLocale;
        if (systemLocale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
        MobclickAgent.onEvent(application, "EVENT_AIGC_CANCEL", systemLocale.toString());
    }

    public final LifecycleOwner subscriptionOwner() {
        return getViewLifecycleOwner();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AigcHomePageViewModel viewModel = getViewModel();
        AigcHomePageErrorCollector errorCollector = new AigcHomePageErrorCollector(this, null);
        // Only OnFail events are handled and every other event is ignored; the loaded data arrives
        // through the state flow collected in onViewCreated.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getFlowEvent(), (event, continuation) -> event instanceof AsyncEvent.OnFail ? errorCollector.invoke(((AsyncEvent.OnFail) event).getError(), continuation) : Unit.INSTANCE), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation icon and system back both lead to onCancel.
        getViewBind().toolbar.setNavigationOnClickListener(v -> onCancel());
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The callback starts enabled and is tied to the view's lifecycle, so it is removed when
        // the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onCancel();
            }
        });
        // Retry from the loading view reruns the same load that the view model started in its
        // constructor.
        getViewBind().loadingView.setListener(() -> getViewModel().load());
        AigcHomePageViewModel viewModel = getViewModel();
        AigcHomePageStateCollector stateCollector = new AigcHomePageStateCollector(this, null);
        // State is collected in the view's lifecycle scope only while that lifecycle is at least
        // STARTED.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(viewModel.getFlowState(), subscriptionOwner().getLifecycle(), Lifecycle.State.STARTED), stateCollector), LifecycleOwnerKt.getLifecycleScope(subscriptionOwner()));
        Button btnAnime = getViewBind().btnAnime;
        ClickBinder.bind(new AigcHomePageClickListener(this, 1), btnAnime);
        Button btnText = getViewBind().btnText;
        ClickBinder.bind(new AigcHomePageClickListener(this, 3), btnText);
        Button btnImageText = getViewBind().btnImageText;
        ClickBinder.bind(new AigcHomePageClickListener(this, 5), btnImageText);
    }

    static {
        // Builds the reference to the viewBind property that getViewBind hands to the delegate.
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(AigcHomePageFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentAigcHomePageBinding;", 0);
        viewBindingProperties = new KProperty[]{viewBindProperty};
    }
}
