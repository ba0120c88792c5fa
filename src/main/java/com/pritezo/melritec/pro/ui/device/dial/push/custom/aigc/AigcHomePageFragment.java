package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import dispatch.AckRegistry;
import app.dispatch.AigcResultSource;

import app.ui.bridge.HiltFragment;

import app.ui.handlers.BackPressCallback;
import app.ui.handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import connectivity.ViewSubscriptions;
import app.connectivity.FormatUtils;

import kotlin.reflect.KProperty;

import app.alarm.ViewModelDelegateLambda;

import contacts.FactoryLambda;

import app.data.dao.LazyViewModel;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import aigc.result.AigcResultAsyncProperty;
import aigc.result.AigcHomePageErrorCollector;
import aigc.result.AigcHomePageStateCollector;
import aigc.result.AigcHomePageClickListener;
import result.AigcEditDirections;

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



import nav.PageNavigator;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyinit.LazyProvider;

import owner.FragmentOwnerLambda;

import app.core.CommonUtils;

import text.StringConcat;

import timber.log.Timber;

import aigcstate.AigcTypeBundle;

import app.spans.ClickBinder;

import app.devicebind.MultiCallback;

import app.nav.AppComponent;

import props.StateProperties;

/**
 * Entry page that lists AIGC abilities and opens the edit screen for the chosen type.
 */
public final class AigcHomePageFragment extends HiltFragment implements AckRegistry {

    public static final KProperty[] viewBindingProperties;

    public final FragmentViewBindingDelegate viewBind = new FragmentViewBindingDelegate(FragmentAigcHomePageBinding.class, this);
    @NonNull
    public final FragmentAigcHomePageBinding getViewBind()
    {
        return (FragmentAigcHomePageBinding) viewBind.getValue(this, viewBindingProperties[0]);
    }

    public AigcHomePageFragment() {
        super(23);
        FragmentOwnerLambda ownerLambda = new FragmentOwnerLambda(7, this);
        Lazy viewModelLazy = LazyProvider.create(LazyThreadSafetyMode.NONE, new FragmentOwnerLambda(8, ownerLambda));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AigcHomePageViewModel.class), new ViewModelDelegateLambda(viewModelLazy, 21), new ViewModelDelegateLambda(viewModelLazy, 22), new FactoryLambda(9, this, viewModelLazy));
    }

    public final LazyViewModel viewModel;

    /**
     * Logs and reports an analytics event, then navigates to the edit screen with the state's
     * device address, shape and the chosen type.
     */
    public static final void onAigcTypeClick(AigcHomePageFragment fragment, AigcTypeBundle state, AigcType type) {
        String name = type.getName();
        Timber.Forest.i(StringConcat.concat("MobclickAgent event:EVENT_VISIT_AIGC_ABILITY label:", name));
        MyApplication instance = MyApplication.instance;
        MyApplication application = CommonUtils.getApplication();
        // Without a type name the system locale is reported as label
        if (name == null || name.length() == 0) {
            Locale systemLocale = FormatUtils.systemLocale;
            if (systemLocale == null) {
                // Throws if the system locale was never initialised.
                Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                throw null;
            }
            name = systemLocale.toString();
        }
        MobclickAgent.onEvent(application, "EVENT_VISIT_AIGC_ABILITY", name);
        PageNavigator navigator = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        String deviceAddress = state.deviceAddress;
        // Fails here if the state has no device address or shape, since the edit screen requires
        // both.
        Intrinsics.checkNotNullParameter(deviceAddress, "deviceAddress");
        FcShape deviceShape = state.deviceShape;
        Intrinsics.checkNotNullParameter(deviceShape, "deviceShape");
        AppComponent.navigate(navigator, new AigcEditDirections(deviceAddress, deviceShape, type));
    }

    public final AigcHomePageViewModel getViewModel() {
        return (AigcHomePageViewModel) viewModel.getValue();
    }

    /**
     * Closes first, then reports the cancel event labelled with the system locale.
     */
    public final void onCancel() {
        close();
        Timber.Forest.i("MobclickAgent event:EVENT_AIGC_CANCEL label:null");
        MyApplication instance = MyApplication.instance;
        MyApplication application = CommonUtils.getApplication();
        Locale systemLocale = FormatUtils.systemLocale;
        if (systemLocale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
        MobclickAgent.onEvent(application, "EVENT_AIGC_CANCEL", systemLocale.toString());
    }

    @Override
    public final LifecycleOwner subscriptionOwner() {
        return ViewSubscriptions.ownerOf(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AigcHomePageViewModel viewModel = getViewModel();
        AigcHomePageErrorCollector errorCollector = new AigcHomePageErrorCollector(this, null);
        // No success handler is given; only errors from the async result are handled here.
        ViewSubscriptions.onAsync(this, viewModel, AigcResultAsyncProperty.INSTANCE, AigcResultSource.deliveryModeOf(viewModel), errorCollector, null);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getViewBind().toolbar.setNavigationOnClickListener(new ClickHandler(26, this));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Tied to the view lifecycle so the back callback is removed when the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(this, 6));
        getViewBind().loadingView.setListener(new MultiCallback(18, this));
        AigcHomePageViewModel viewModel = getViewModel();
        AigcHomePageStateCollector stateCollector = new AigcHomePageStateCollector(this, null);
        ViewSubscriptions.onEach(this, viewModel, StateProperties.state, stateCollector);
        Button btnAnime = getViewBind().btnAnime;
        ClickBinder.bind(new AigcHomePageClickListener(this, 1), btnAnime);
        Button btnText = getViewBind().btnText;
        ClickBinder.bind(new AigcHomePageClickListener(this, 3), btnText);
        Button btnImageText = getViewBind().btnImageText;
        ClickBinder.bind(new AigcHomePageClickListener(this, 5), btnImageText);
    }

    static {
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(AigcHomePageFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentAigcHomePageBinding;", 0);
        viewBindingProperties = new KProperty[]{viewBindProperty};
    }
}
