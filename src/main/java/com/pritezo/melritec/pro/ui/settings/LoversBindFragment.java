/*
 * Builds a screen for binding a partner and wires its events when the view is created. It launches
 * a collector coroutine, observes the router view model's events against the view lifecycle, and
 * binds one shared callback to the unbind button and both date-picking views. Static helpers read,
 * reformat and compare dates as yyyy-MM-dd strings. Every FlowHost method passes this fragment to
 * the matching FlowHostSupport call.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.bridge.HiltFragment;
import app.spans.ClickBinder;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.device2.DeviceManager;
import flow.FlowHost;
import flow.FlowHostSupport;
import flow.StateScope;
import app.flow.StateViewModel;
import app.sport.ObserverWrapper;
import app.ktx.HiltViewModelFactory;
import app.exercise.goal.UserInfoRepository;


import com.pritezo.melritec.pro.databinding.FragmentBindLoversBinding;
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean;
import com.pritezo.melritec.pro.ui.base.viewmodel.RouterViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class LoversBindFragment extends HiltFragment implements FlowHost {

    /**
     * Backs getViewBind(): the delegate is queried with this fragment and PROPERTIES[0] as the
     * property key.
     */
    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentBindLoversBinding.class, this);

    public LoversBean lover;
    public DeviceManager deviceManager;
    public long selectedDate;
    public UserInfoRepository dateFormatter;
    public FragmentViewBindingDelegate extraBindingDelegate;

    /**
     * Created lazily by createViewModelLazy; the JalleRenError instances tagged 0, 1 and 2 fill
     * its store, extras and factory producer slots, in that parameter order.
     */
    public final LazyViewModel routerViewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouterViewModel.class), new JalleRenError(this, 0), new JalleRenError(this, 1), new JalleRenError(this, 2));
    /**
     * This single instance, tagged 0, is bound in onViewCreated to the unbind button, the date
     * text and the date image.
     */
    public final LoversBindCallback clickListener = new LoversBindCallback(this, 0);
    /**
     * Kotlin property reference used only as the key for viewBindingDelegate; its name and getter
     * signature describe getViewBind.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(LoversBindFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentBindLoversBinding;", 0)};

    public LoversBindFragment() {
        super(27);
    }

    /**
     * Parses the input as yyyy-MM-dd, then formats the Date with a year-month-day pattern that
     * puts a CJK unit character after each field, so month and day stay two-digit. The fragment
     * argument is not read. A ParseException leaves through sneakyThrow unchecked.
     */
    public static final String formatChineseDate(LoversBindFragment fragment, String str) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses both strings with one yyyy-MM-dd format and takes the absolute millisecond
     * difference, so argument order does not matter. Integer division truncates partial days: two
     * dates three days apart give 3. A parse failure is rethrown unchecked.
     */
    public static final int daysBetween(LoversBindFragment fragment, String str, String str2) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parse = format.parse(str);
            Date parse2 = format.parse(str2);
            // 24 * 60 * 60 * 1000L = 86,400,000 ms per day; the L suffix keeps the product in long
            // arithmetic before the int cast.
            return (int) (Math.abs(parse.getTime() - parse2.getTime()) / (24 * 60 * 60 * 1000L));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats the current date in the same yyyy-MM-dd pattern the other two helpers parse, so its
     * result can be passed straight to them.
     */
    public static final String today(LoversBindFragment fragment) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public final FragmentBindLoversBinding getViewBind() {
        return (FragmentBindLoversBinding) viewBindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final LifecycleOwner getSubscriptionOwner() {
        return FlowHostSupport.subscriptionOwner(this);
    }

    @Override
    public final String getViewId() {
        return FlowHostSupport.viewIdOf(this).id;
    }

    @Override
    public final Job observeAsync(StateViewModel viewModel, PropertyReference1Impl property, StateScope scope, Function2 onFail, Function2 onSuccess) {
        return FlowHostSupport.observeAsync(this, viewModel, property, scope, onFail, onSuccess);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Launches LoversBindFlowCollector through HiltViewModelFactory, in the scope it returns
        // for this fragment.
        HiltViewModelFactory.launch(HiltViewModelFactory.lifecycleScope(this), new LoversBindFlowCollector(this, null));
        // LiveData.observe with the view lifecycle owner removes this observer when the view is
        // destroyed; the next onViewCreated registers a new one.
        LiveData events = ((RouterViewModel) routerViewModelDelegate.getValue()).events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LoversBindCallback routeCallback = new LoversBindCallback(this, 1);
        // The callback tagged 1 is wrapped in an ObserverWrapper tagged 5 before registration.
        events.observe(viewLifecycleOwner, new ObserverWrapper(routeCallback, 5));
        TextView textView = getViewBind().btnUnbind;
        LoversBindCallback loversBindCallback = clickListener;
        ClickBinder.bind(loversBindCallback, textView);
        ClickBinder.bind(loversBindCallback, (getViewBind().textSelectDate));
        ClickBinder.bind(loversBindCallback, (getViewBind().imgSelectDate));
    }

    @Override
    public final void postInvalidate() {
        FlowHostSupport.postInvalidate(this);
    }

    /**
     * Empty body: calling invalidate changes nothing on this screen.
     */
    @Override
    public final void invalidate() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does not run at runtime and the original Throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
