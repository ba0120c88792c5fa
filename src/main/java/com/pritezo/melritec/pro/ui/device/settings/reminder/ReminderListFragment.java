/*
 * Shows the reminder list in a RecyclerView whose MultiTypeAdapter holds the same dataList object
 * as ReminderListViewModel. onViewCreated wires the toolbar, the add button, swipe handling and
 * the adapter. onResume has the view model reload the list in its own scope each time the fragment
 * returns to the foreground, so changes made on other reminder screens show up when the user comes
 * back.
 */
package com.pritezo.melritec.pro.ui.device.settings.reminder;



import app.alarm.MultiTypeAdapter;



import Wa.f2_2;

import app.dispatch3.Dispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.aigc.edit.HiltFragmentBase;
import app.aigc.edit.ViewModelOwnerSupplier;
import app.devicesettings.coroutines.OwnerProducerLambda;
import app.devicesettings.coroutines.ViewModelFactoryLambda;
import app.ktx.HiltViewModelFactory;
import app.reminder.ReminderListClickListener;
import app.reminder.ReminderListCoroutine;
import app.reminder.ViewModelLambda;
import app.reminder.load.ReminderLoadCoroutine;
import app.swipe.SwipeTouchListener;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import com.pritezo.melritec.pro.databinding.FragmentReminderListBinding;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.ReminderListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ReminderListFragment extends HiltFragmentBase {

    /**
     * Lazy holder for ReminderListViewModel; getViewModel resolves and casts it on each call.
     */
    public final f2_2 viewModel;

    public ReminderListViewModel getViewModel() {
        return (ReminderListViewModel) viewModel.getValue();
    }

    public final FragmentViewBindingDelegate viewBinding;

    public FragmentReminderListBinding getViewBind() {
        return (FragmentReminderListBinding) viewBinding.getValue(this, properties[0]);
    }

    /**
     * Created in onViewCreated, so it is null before the view exists and replaced each time the
     * view is rebuilt.
     */
    public MultiTypeAdapter adapter;

    public ReminderListFragment() {
        super(8);
        viewBinding = new FragmentViewBindingDelegate(FragmentReminderListBinding.class, this);
        // The view model is resolved against a lazily produced owner
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(20, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(21, ownerProducer));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReminderListViewModel.class), new ViewModelOwnerSupplier(owner, 29), new ViewModelLambda(owner, 0), new ViewModelFactoryLambda(7, this, owner));
    }

    @Override
    public void onResume() {
        super.onResume();
        ReminderListViewModel model = getViewModel();
        // Runs on every resume, not just the first one, so the list is reloaded after returning
        // from an edit screen; -1 is passed unchanged to the load coroutine.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReminderLoadCoroutine(model, -1, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HiltViewModelFactory.launchIn(HiltViewModelFactory.lifecycleScopeOf(this), new ReminderListCoroutine(this, null));

        // Listener 0 handles toolbar navigation and listener 1 the add button; both get this
        // fragment.
        getViewBind().toolbar.setNavigationOnClickListener(new ReminderListClickListener(this, 0));


        getViewBind().fabAdd.setOnClickListener(new ReminderListClickListener(this, 1));

        getViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The swipe listener is attached before the adapter, and it acts on touch events over the
        // rows.
        getViewBind().recyclerView.addOnItemTouchListener(new SwipeTouchListener(requireContext()));
        Context context = requireContext();
        adapter = new MultiTypeAdapter(context);
        // Assigns the view model's list object itself, not a copy, so reloads into that list reach
        // the adapter once it is notified.
        adapter.dataList = getViewModel().dataList;
        adapter.notifyDataSetChanged();
        // Dispatcher 10 receives this fragment, giving item callbacks access to it.
        adapter.items = new Dispatcher(10, this);
        getViewBind().recyclerView.setAdapter(adapter);
    }


    public static final KProperty[] properties;

    static {
        // Property handle for viewBind, passed to the binding delegate as properties[0].
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(ReminderListFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentReminderListBinding;", 0);
        properties = new KProperty[]{propertyReference1Impl};
    }


}
