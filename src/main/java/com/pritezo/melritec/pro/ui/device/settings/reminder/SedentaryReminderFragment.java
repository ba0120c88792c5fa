/*
 * Edits the sedentary reminder held by SedentaryViewModel. The model is loaded in its own scope,
 * and bindState copies the loaded Remind into the views. Two switches and two time rows write back
 * into that Remind, and each write that reaches the model is followed by notifyRemindChanged. Taps
 * are told apart from programmatic updates by isPressed, so the setChecked calls in bindState do
 * not write back. The detail layout starts hidden, and bindState only changes its visibility, and
 * whether the do-not-disturb row is enabled, when layoutContent is enabled.
 */
package com.pritezo.melritec.pro.ui.device.settings.reminder;

import app.sport.detail.HiltFragmentBase;





import Wa.f2_2;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import com.pritezo.melritec.pro.databinding.FragmentSedentaryBinding;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.SedentaryViewModel;
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener;
import com.pritezo.melritec.pro.ui.widget.CustomBgAppBarLayout;

import app.mode.Remind;

import app.spans.ClickBinder;
import app.connectivity.FormatUtils;
import app.dnd.DndSetting;
import app.ktx.HiltViewModelFactory;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.devicesettings.coroutines.OwnerProducerLambda;
import app.devicesettings.coroutines.ViewActionLambda;
import app.devicesettings.coroutines.ViewModelFactoryLambda;

import app.reminder.SedentaryReminderCoroutine;
import app.reminder.ViewModelLambda;
import app.reminder.load.SedentaryLoadCoroutine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SedentaryReminderFragment extends HiltFragmentBase implements CompoundButton.OnCheckedChangeListener, IntSelectedListener {

    /**
     * Supplies the FragmentSedentaryBinding through getViewBind, using properties[0] as the
     * property reference.
     */
    public final FragmentViewBindingDelegate viewBinding;

    public SedentaryReminderFragment() {
        super(20);
        viewBinding = new FragmentViewBindingDelegate(FragmentSedentaryBinding.class, this);
        // The view model is resolved against a lazily produced owner
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(22, this);
        // LazyThreadSafetyMode.NONE makes the owner lazy unsynchronized; it is computed once and
        // shared by the two suppliers and the factory.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducerLambda(23, ownerProducer));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SedentaryViewModel.class), new ViewModelLambda(owner, 1), new ViewModelLambda(owner, 2), new ViewModelFactoryLambda(8, this, owner));
        // A single listener instance is built here and bound to both time rows in onViewCreated.
        timePickerListener = new ViewActionLambda(7, this);
    }

    @Override
    public final View findToolbar(View view) {
        CustomBgAppBarLayout appbar = getViewBind().appbar;
        return appbar;
    }

    public FragmentSedentaryBinding getViewBind() {
        return (FragmentSedentaryBinding) viewBinding.getValue(this, properties[0]);
    }

    /**
     * Lazy holder for SedentaryViewModel; getViewModel casts its value on every call.
     */
    public final f2_2 viewModel;

    public SedentaryViewModel getViewModel() {
        return (SedentaryViewModel) viewModel.getValue();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only touch-driven changes pass, so setChecked calls from bindState do not loop back into
        // the model.
        if (buttonView.isPressed()) {
            // Both switches share this listener; a switch that is not the enable switch is taken
            // to be the do-not-disturb switch.
            if (buttonView.equals(getViewBind().itemDetailEnabled.getSwitchView())) {
                SedentaryViewModel viewModel = getViewModel();
                if (viewModel.remind != null) {
                    viewModel.remind.enabled = isChecked;
                }
                // Notifies even when remind is null, and also enables or disables the
                // do-not-disturb row to match the main switch.
                viewModel.notifyRemindChanged();
                getViewBind().itemDnd.setEnabled(isChecked);
            } else {
                SedentaryViewModel viewModel = getViewModel();
                if (viewModel.remind != null) {
                    // Builds a new time setting from the old one with the new flag and stores it
                    // back on the Remind; the notify happens only when a Remind exists.
                    viewModel.remind.time = DndSetting.copyWith(viewModel.remind.time, isChecked, 6);
                    viewModel.notifyRemindChanged();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBind().appbar.setCustomBackground(2131231369);
        HiltViewModelFactory.launchIn(HiltViewModelFactory.lifecycleScopeOf(this), new SedentaryReminderCoroutine(this, null));

        SedentaryViewModel model = getViewModel();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SedentaryLoadCoroutine(model, null));

        // The detail layout starts hidden; bindState may show it once data arrives.
        HiltViewModelFactory.setVisible(getViewBind().layoutDetail, false);

        getViewBind().itemDetailEnabled.getSwitchView().setOnCheckedChangeListener(this);
        // The same fragment listens to both switches, and onCheckedChanged tells them apart.
        getViewBind().itemDnd.getSwitchView().setOnCheckedChangeListener(this);

        ClickBinder.bind(timePickerListener, getViewBind().itemStartTime);
        ClickBinder.bind(timePickerListener, getViewBind().itemEndTime);

        // Takes its starting state from the enable switch as it stands before any data is bound.
        getViewBind().itemDnd.setEnabled(getViewBind().itemDetailEnabled.getSwitchView().isChecked());
    }

    /**
     * Shared click action for the start and end time rows, created in the constructor.
     */
    public final ViewActionLambda timePickerListener;

    @Override
    public void onIntSelected(int selectedValue, String key) {
        // The key "start_time" writes remind.hour and "end_time" writes remind.minute; any other
        // key is ignored and nothing is notified.
        if ("start_time".equals(key)) {
            SedentaryViewModel viewModel = getViewModel();
            if (viewModel.remind != null) {
                viewModel.remind.hour = selectedValue;
            }
            viewModel.notifyRemindChanged();
        } else if ("end_time".equals(key)) {
            SedentaryViewModel viewModel = getViewModel();
            if (viewModel.remind != null) {
                viewModel.remind.minute = selectedValue;
            }
            viewModel.notifyRemindChanged();
        }
    }

    public static final KProperty[] properties;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(SedentaryReminderFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentSedentaryBinding;", 0);
        properties = new KProperty[]{propertyReference1Impl};
    }

    /**
     * Copies the loaded Remind into the views; with no Remind it does nothing. The layoutContent
     * enabled state is read once first and used as a gate for both changes that follow.
     */
    public static void bindState(SedentaryReminderFragment fragment) {
        Remind remind = fragment.getViewModel().remind;
        if (remind != null) {
            boolean before = fragment.getViewBind().layoutContent.isEnabled();

            // Uses setChecked without a press, so onCheckedChanged ignores this update.
            fragment.getViewBind().itemDetailEnabled.getSwitchView().setChecked(remind.enabled);

            if (before) {
                // Detail visibility follows remind.enabled only while layoutContent was enabled at
                // entry.
                HiltViewModelFactory.setVisible(fragment.getViewBind().layoutDetail, remind.enabled);
            }

            // Both rows use the same formatter, with hour feeding the start row and minute the end
            // row.
            fragment.getViewBind().itemStartTime.getTextView().setText(FormatUtils.formatMinutesSeconds(remind.hour));
            fragment.getViewBind().itemEndTime.getTextView().setText(FormatUtils.formatMinutesSeconds(remind.minute));

            fragment.getViewBind().itemDnd.getSwitchView().setChecked(remind.time.flag);
            if (before) {
                // Requires minute of at least 720 and hour of at most 840: hour 600 with minute
                // 780 enables the row, while minute 700 disables it.
                boolean dndSupport = (remind.minute >= 720) && (remind.hour <= 840);
                fragment.getViewBind().itemDnd.setEnabled(dndSupport);
            }
        }
    }
}
