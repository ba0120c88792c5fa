/*
 * Edits one medication reminder held by MedicationViewModel. The view model loads it in its own
 * coroutine scope while the screen shows a loading view, and user actions then write straight into
 * its shared Remind object. The enable switch, the repeat picker (through getFlags and setFlags,
 * which read and write remind.advance) and the time picker (through onIntSelected with the key
 * "start_time") all change that same object. Each new picked time is recorded in remind.days and
 * shown as a row in llTimeView. updateAddTimeVisibility must run after each row is added so the
 * add button follows the row count.
 */
package com.pritezo.melritec.pro.ui.device.settings.reminder;

import app.auth.FormTextWatcher;





import Wa.f2_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.aigc.edit.HiltFragmentBase;
import app.aigc.edit.ViewModelOwnerSupplier;
import app.spans.ClickBinder;
import app.connectivity.FormatUtils;
import app.devicesettings.coroutines.OwnerProducerLambda;
import app.devicesettings.coroutines.ViewModelFactoryLambda;
import app.ktx.HiltViewModelFactory;
import app.listener.ActionDispatcher;
import app.mode.Remind;
import app.reminder.MedicationReminderClickHandler;
import app.reminder.MedicationReminderCoroutine;
import app.reminder.ReminderTimeRemover;
import reminder.viewmodel.coroutines.MedicationLoadCoroutine;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentTakeMedicationBinding;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.MedicationViewModel;
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener;
import com.pritezo.melritec.pro.ui.widget.CustomBgAppBarLayout;

import dialog.MultiChoiceHost;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MedicationReminderFragment extends HiltFragmentBase implements CompoundButton.OnCheckedChangeListener, IntSelectedListener, MultiChoiceHost {

    /**
     * Supplies the FragmentTakeMedicationBinding through getViewBind, which passes properties[0]
     * as the property reference the delegate expects.
     */
    public final FragmentViewBindingDelegate viewBinding;

    /**
     * Lazy holder for the view model; getViewModel casts its value on every call, so the model is
     * created on first use rather than in the constructor.
     */
    public final f2_2 viewModel;

    public final Calendar calendar;

    public MedicationReminderFragment() {
        super(7);
        viewBinding = new FragmentViewBindingDelegate(FragmentTakeMedicationBinding.class, this);
        // The view model is resolved against a lazily produced owner
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(18, this);
        // LazyThreadSafetyMode.NONE makes this lazy unsynchronized; the owner is computed once on
        // first access and then shared by both suppliers and the factory lambda below.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(19, ownerProducer));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MedicationViewModel.class), new ViewModelOwnerSupplier(owner, 27), new ViewModelOwnerSupplier(owner, 28), new ViewModelFactoryLambda(6, this, owner));
        calendar = Calendar.getInstance();
    }

    @Override
    public final View findToolbar(View view) {
        CustomBgAppBarLayout appbar = getViewBind().appbar;
        return appbar;
    }

    public FragmentTakeMedicationBinding getViewBind() {
        return (FragmentTakeMedicationBinding) viewBinding.getValue(this, properties[0]);
    }

    public MedicationViewModel getViewModel() {
        return (MedicationViewModel) viewModel.getValue();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed keeps changes that were not caused by a touch out of the model, so only user
        // taps reach the Remind; with no Remind loaded yet, the tap changes nothing.
        if (buttonView.isPressed()) {
            Remind remind = getViewModel().remind;
            if (remind != null) {
                remind.enabled = isChecked;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBind().appbar.setCustomBackground(2131231369);
        HiltViewModelFactory.launchIn(HiltViewModelFactory.lifecycleScopeOf(this), new MedicationReminderCoroutine(this, null));
        // The loading view is shown before the load coroutine is launched in the view model's
        // scope, which outlives this view.
        getViewBind().loadingView.showLoading();
        MedicationViewModel model = getViewModel();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MedicationLoadCoroutine(model, null));

        // The fragment itself receives the switch changes through onCheckedChanged.
        getViewBind().itemDetailEnabled.getSwitchView().setOnCheckedChangeListener(this);

        // Handler 0 serves the repeat row and handler 1 the add-time icon; both get this fragment.
        ClickBinder.bind(new MedicationReminderClickHandler(this, 0), getViewBind().itemRepeat);

        ClickBinder.bind(new MedicationReminderClickHandler(this, 1), getViewBind().viewAddTime.getImageView());

        getViewBind().etRemarks.addTextChangedListener(new FormTextWatcher(9, this));
        getViewBind().toolbar.setOnMenuItemClickListener(new ActionDispatcher(16, this));
    }

    @Override
    public void onIntSelected(int selectedValue, String key) {
        if ("start_time".equals(key)) {
            Remind remind = getViewModel().remind;
            // A time already in remind.days is ignored, so picking 480 twice adds one row only.
            // When remind or its days list is null, the row is still added but nothing is recorded
            // in the model.
            if (remind == null || (remind.days == null) || !remind.days.contains(selectedValue)) {
                final Remind r = getViewModel().remind;
                if ((r != null) && (r.days != null)) {
                    r.days.add(selectedValue);
                }
                addTimeItem(selectedValue);
                // Must follow addTimeItem, because the visibility check counts the rows already in
                // llTimeView.
                updateAddTimeVisibility();
            }
        }
    }

    /**
     * Inflates one row per time, titles it with the formatted minutes, and binds its icon to a
     * ReminderTimeRemover that carries both the row view and the value so the two can be matched
     * later.
     */
    public void addTimeItem(int timeMinutes) {
        View timeView = View.inflate(requireContext(), 2131624295, null);
        PreferenceItem itemTime = timeView.findViewById(R.id.item_time);
        itemTime.getTitleView().setText(FormatUtils.formatMinutesSeconds(timeMinutes));
        ClickBinder.bind(new ReminderTimeRemover(this, timeView, timeMinutes, 1), itemTime.getImageView());
        getViewBind().llTimeView.addView(timeView);
    }

    public void updateAddTimeVisibility() {
        ViewGroup llTimeView = getViewBind().llTimeView;
        // No more than five times can be added
        if (llTimeView.getChildCount() >= 5) {
            getViewBind().viewAddTime.setVisibility(View.GONE);
        } else {
            getViewBind().viewAddTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getFlags() {
        Remind remind = getViewModel().remind;
        // Returns 0 until a Remind has been loaded.
        return (remind != null) ? remind.advance : 0;
    }

    @Override
    public void setFlags(int positionFlags) {
        Remind remind = getViewModel().remind;
        if (remind != null) {
            remind.advance = positionFlags;
        }
        // The label is refreshed even when no Remind is loaded, using the passed value rather than
        // the model.
        TextView textView = getViewBind().itemRepeat.getTextView();
        textView.setText(getViewModel().repeatFormatter.format(positionFlags, requireContext()));
    }

    public static final KProperty[] properties;

    static {
        // Property handle for viewBind, passed to the binding delegate; index 0 is the array's
        // only entry.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(MedicationReminderFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentTakeMedicationBinding;", 0);
        properties = new KProperty[]{propertyReference1Impl};
    }


}
