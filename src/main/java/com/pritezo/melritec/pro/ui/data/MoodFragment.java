/*
 * Shows a mood screen with a toolbar, a title, an icon and a HealthDataAdapter list inside a
 * RecyclerView, all set up when the view is created. On creation it reads the current date range
 * from the EcgDataSource and asks the data repository to sync pressure data for that range. The
 * adapter is a field that outlives each view, so onViewCreated attaches its listener and data
 * observer and onDestroyView detaches both, and the two must stay paired. The view binding is
 * resolved through a Kotlin property delegate keyed by the reflected viewBind property.
 */
package com.pritezo.melritec.pro.ui.data;

import app.util.ErrorResult;

import app.ui.handlers.BaseHiltFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.data.fetch.AdapterObserverDispatcher;
import app.data.fetch.AppDao;

import app.sync.DataRepository2;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.swipe.ListDividerDecoration;

import app.ui.bridge.ActionDispatcher;

import app.service.dispatch.EcgDataSource;
import app.service.dispatch.HealthDateRange;

import health.adapter.HealthDataAdapter;

import fc.sportdata.HealthDataResult;

import kotlin.reflect.KProperty;

import app.device.ConnectionState;

import app.scope.ScopeUtils;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentMoodBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MoodFragment extends BaseHiltFragment {

    // Property reference handed to the view binding delegate
    public static final KProperty[] delegatedProperties;

    static {
        // Builds the reflected property for viewBind with its JVM getter descriptor; getViewBind
        // passes element 0 to the delegate, so the array order matters.
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(MoodFragment.class, "viewBind",
                "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentMoodBinding;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(viewBindProperty)};
    }

    public final FragmentViewBindingDelegate viewBind = new FragmentViewBindingDelegate(FragmentMoodBinding.class, this);

    /**
     * Must be assigned before onCreate runs, because onCreate reads it and its rangeState value
     * with no null check.
     */
    public EcgDataSource dateMonitor;
    public final HealthDataAdapter adapter = new HealthDataAdapter(2);
    /**
     * Starts as NO_DEVICE, and nothing in this class changes it.
     */
    public ConnectionState device = ConnectionState.NO_DEVICE;
    /**
     * Formats dates as year-month-day text using the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public final AdapterObserverDispatcher adapterObserver = new AdapterObserverDispatcher(2, this);

    public MoodFragment() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The range's start and end bound the pressure sync, so a null range value would throw
        // here.
        EcgDataSource dateMonitor = this.dateMonitor;
        HealthDateRange value = dateMonitor.rangeState.getValue();
        ((DataRepository2) getDataRepository()).syncPressure(value.start, value.end);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener drops the adapter's reference to this fragment, and unregistering
        // the observer keeps the next onViewCreated from adding a second one.
        adapter.listener = null;
        adapter.unregisterAdapterDataObserver(adapterObserver);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBind().imgContentBg.setBackgroundResource(R.drawable.health_bg);
        getViewBind().toolbar.setOnMenuItemClickListener(new ActionDispatcher(19, this));
        getViewBind().toolbar.setTitle(R.string.service_mood);
        getViewBind().layoutContent.imgHealthIcon.setImageResource(R.drawable.ic_mood);

        // Item click handling for the list
        adapter.listener = new ErrorResult(8, this);
        adapter.registerAdapterDataObserver(adapterObserver);
        getViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        getViewBind().recyclerView.addItemDecoration(new ListDividerDecoration(requireContext()));
        getViewBind().recyclerView.setAdapter(adapter);

        // Started last, once the adapter, the observer and the RecyclerView are in place.
        ScopeUtils.launch(ScopeUtils.getScope(this), new AppDao(this, null));
    }

    public final FragmentMoodBinding getViewBind() {
        // Each call asks the delegate for the binding, using the first delegated property.
        return (FragmentMoodBinding) viewBind.getValue(this, delegatedProperties[0]);
    }

    /**
     * Left empty, because this screen does its setup in onCreate and onViewCreated.
     */
    @Override
    public final void refreshView() {

    }

    @Override
    public final void bindListeners() {

    }

    @Override
    public final void showState(@androidx.annotation.NonNull HealthDataResult result) {

    }

    @Override
    public final void showMessage(int message) {

    }
}
