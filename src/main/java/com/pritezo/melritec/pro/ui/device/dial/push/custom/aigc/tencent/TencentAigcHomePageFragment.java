/*
 * Sets up a page with a toolbar, a back handler and one button. Toolbar navigation goes to
 * SwitchClickListener, system back goes to BackPressCallback registered against the view
 * lifecycle, and the button goes to DispatchLambda. reportCancelEvent closes the page and then
 * records a cancel event, logging it through Timber and sending it to the analytics agent with the
 * system locale as its value.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent;

import dispatch.LifecycleOwnerHost;

import app.ui.handlers.BackPressCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import common.FragmentFlows;
import app.connectivity.FormatUtils;

import app.download.ContextHelper;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.ui.callback.DispatchLambda;

import app.device2.DeviceManager;

import kotlin.reflect.KProperty;

import app.spans.ClickBinder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.databinding.FragmentTencentAigcHomePageBinding;
import com.pritezo.melritec.pro.ui.ad.SwitchClickListener;
import com.umeng.analytics.MobclickAgent;

import app.aigc.edit.HiltFragmentBase;

import java.util.Locale;

import timber.log.Timber;

public final class TencentAigcHomePageFragment extends HiltFragmentBase implements LifecycleOwnerHost {

    public static final KProperty[] viewBindProperties;

    public DeviceManager deviceManager;

    public final FragmentViewBindingDelegate viewBindDelegate;

    static {
        PropertyReference1Impl propertyReference1Impl;
        propertyReference1Impl = new PropertyReference1Impl(TencentAigcHomePageFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentTencentAigcHomePageBinding;", 0);
        Reflection.factory.getClass();
        viewBindProperties = new KProperty[]{propertyReference1Impl};
    }

    public TencentAigcHomePageFragment() {
        super(0);
        Class<FragmentTencentAigcHomePageBinding> bindingClass = FragmentTencentAigcHomePageBinding.class;
        this.viewBindDelegate = new FragmentViewBindingDelegate(bindingClass, this);
    }

    /**
     * The page is closed before the event is recorded, so a missing systemLocale throws only after
     * the page has already been closed.
     */
    public final void reportCancelEvent() {
        this.closePage();
        Timber.Forest.i("MobclickAgent event:EVENT_AIGC_CANCEL label:null");
        MyApplication instance = MyApplication.instance;
        // The event is reported against the application context, not the fragment's context.
        MyApplication application = ContextHelper.application();
        Locale systemLocale = FormatUtils.systemLocale;
        if (systemLocale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
        // The locale's string form, for example "en_US", is sent as the event label.
        MobclickAgent.onEvent(application, "EVENT_AIGC_CANCEL", systemLocale.toString());
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return FragmentFlows.viewLifecycleOwnerOf(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding is read straight from the delegate, with the stored property as the key,
        // because this class has no getter for it.
        KProperty[] properties = TencentAigcHomePageFragment.viewBindProperties;
        KProperty property = properties[0];
        FragmentViewBindingDelegate viewBindDelegate = this.viewBindDelegate;
        ((FragmentTencentAigcHomePageBinding) viewBindDelegate.getValue(this, property)).toolbar.setNavigationOnClickListener(new SwitchClickListener(1, this));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and added again on the next onViewCreated.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(this, 9));
        Button btnText = ((FragmentTencentAigcHomePageBinding) viewBindDelegate.getValue(this, properties[0])).btnText;
        ClickBinder.bind(new DispatchLambda(18, this), btnText);
    }
}
