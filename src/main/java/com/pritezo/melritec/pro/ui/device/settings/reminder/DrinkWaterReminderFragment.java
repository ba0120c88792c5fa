/*
 * Shows and edits the drink-water reminder: an enable switch, start and end values, an interval
 * and a do-not-disturb switch. `onViewCreated` starts the view-model load and a UI coroutine, and
 * it disables the detail rows until data arrives. The static `updateViews` copies the view model's
 * `remind` into the widgets. Every user edit, whether from a switch, `onIntSelected` or
 * `onValueSelected`, writes one field of `remind` and then calls `viewModel.update()`. The start
 * value is kept in `remind.hour` and the end value in `remind.minute`.
 */
package com.pritezo.melritec.pro.ui.device.settings.reminder;

import Dc.ToolbarFragmentBase;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;



import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import androidx.lifecycle.ViewModelLazy;

import app.spans.ClickBinder;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import com.pritezo.melritec.pro.databinding.FragmentDrinkWaterBinding;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.DrinkWaterViewModel;
import com.pritezo.melritec.pro.ui.dialog.SelectIntListener;
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener;
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs;

import app.aigc.edit.LazyOwnerAccessor;

import app.mode.Remind;

import app.devicesettings.coroutines.ViewActionLambda;
import app.devicesettings.coroutines.ViewModelFactoryLambda;
import app.aigc.edit.ViewModelOwnerSupplier;

import Lc.FormatUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.reminder.DrinkWaterReminderCoroutine;

import reminder.viewmodel.coroutines.DrinkWaterLoadCoroutine;

import D6.ViewUtils;

import Wd.DndConfig;

public final class DrinkWaterReminderFragment extends ToolbarFragmentBase implements CompoundButton.OnCheckedChangeListener,
        IntSelectedListener, SelectIntListener {
    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentDrinkWaterBinding.class, this);
    public final ViewModelLazy viewModelDelegate;
    /**
     * A single click listener shared by the start, end and interval rows.
     */
    public final ViewActionLambda timeItemClickListener = new ViewActionLambda(6, this);

    /**
     * The property reference used as the delegate key in `getViewBind`.
     */
    public static final KProperty[] propertyDelegates = {
            new PropertyReference1Impl(DrinkWaterReminderFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentDrinkWaterBinding;", 0)
    };

    public DrinkWaterReminderFragment() {
        super(19);
        ViewModelOwnerSupplier ownerProducer = new ViewModelOwnerSupplier(16, this);
        // `LazyThreadSafetyMode.NONE` takes no lock, so this owner lazy relies on being resolved
        // from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(17, ownerProducer));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DrinkWaterViewModel.class),
                new LazyOwnerAccessor(ownerLazy, 25), new LazyOwnerAccessor(ownerLazy, 26),
                new ViewModelFactoryLambda(5, this, ownerLazy));
    }

    public final FragmentDrinkWaterBinding getViewBind() {
        return (FragmentDrinkWaterBinding) viewBindingDelegate.getValue(this, propertyDelegates[0]);
    }

    public final DrinkWaterViewModel getViewModel() {
        return (DrinkWaterViewModel) viewModelDelegate.getValue();
    }

    /**
     * Does nothing while `remind` is null. When `layoutContent` is disabled, only the shown values
     * are refreshed, and the enabled states of the detail children and of the DnD row are left as
     * they are.
     */
    public static final void updateViews(DrinkWaterReminderFragment view) {
        Remind remind = view.getViewModel().remind;
        if (remind != null) {
            boolean isContentEnabled = view.getViewBind().layoutContent.isEnabled();
            // 更新 item_detail_enabled 的显示状态
            view.getViewBind().itemDetailEnabled.getSwitchView().setChecked(remind.enabled);
            if (isContentEnabled) {
                // 更新其他视图的显示状态
                LinearLayout ly = view.getViewBind().layoutDetail;
                ViewUtils.setAllChildEnabled(ly, remind.enabled);
            }
            // 更新 item_start_time 和 item_end_time
            view.getViewBind().itemStartTime.getTextView().setText(FormatUtils.formatMinutesSeconds(remind.hour));
            view.getViewBind().itemEndTime.getTextView().setText(FormatUtils.formatMinutesSeconds(remind.minute));
            // 更新 item_interval
            view.getViewBind().itemInterval.getTextView().setText(view.getString(2132084968, Integer.valueOf(remind.duration)));
            view.getViewBind().itemDnd.setVisibility(View.VISIBLE);
            view.getViewBind().itemDnd.getSwitchView().setChecked(remind.time.value);
            if (isContentEnabled) {
                // DnD becomes enabled only when `minute` is at least 720 and `hour` is at most
                // 840. For example, `hour` 600 with `minute` 900 enables it, while `minute` 700
                // disables it.
                view.getViewBind().itemDnd.setEnabled(remind.minute >= 720 && remind.hour <= 840);
            }
        }
    }

    @Override
    public final View findToolbar(@NonNull View view) {
        return getViewBind().appbar;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置头部背景
        getViewBind().appbar.setCustomBackground(2131231369);
        ViewUtils.launchRepeatOnStarted(ViewUtils.getViewLifecycle(this), new DrinkWaterReminderCoroutine(this, null));
        DrinkWaterViewModel model = getViewModel();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DrinkWaterLoadCoroutine(model, null));
        LinearLayout ly = getViewBind().layoutDetail;
        // The detail rows start disabled, and `updateViews` later sets them from `remind.enabled`
        // once data is loaded.
        ViewUtils.setAllChildEnabled(ly, false);
        getViewBind().itemDetailEnabled.getSwitchView().setOnCheckedChangeListener(this);
        getViewBind().itemDnd.getSwitchView().setOnCheckedChangeListener(this);
        ClickBinder.bind(timeItemClickListener, getViewBind().itemStartTime);
        ClickBinder.bind(timeItemClickListener, getViewBind().itemEndTime);
        ClickBinder.bind(timeItemClickListener, getViewBind().itemInterval);
        // Reads the master switch as it stands now, before any loaded data has been applied.
        getViewBind().itemDnd.setEnabled(getViewBind().itemDetailEnabled.getSwitchView().isChecked());
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // `updateViews` calls `setChecked` with `isPressed()` false, so its changes are filtered
        // out here and do not loop back into `update()`.
        if (buttonView.isPressed()) {
            // Only the master switch and `itemDnd` are registered, so the else branch handles the
            // DnD switch.
            if (buttonView.equals(getViewBind().itemDetailEnabled.getSwitchView())) {
                DrinkWaterViewModel viewModel = getViewModel();
                Remind remind = viewModel.remind;
                if (remind != null) {
                    remind.enabled = isChecked;
                }
                viewModel.update();
                // The DnD row follows the master switch straight away, without waiting for
                // `updateViews`.
                getViewBind().itemDnd.setEnabled(isChecked);
            } else {
                DrinkWaterViewModel viewModel = getViewModel();
                Remind remind = viewModel.remind;
                if (remind != null) {
                    // The DnD config is replaced with a copy that carries the new checked state;
                    // the existing object is not changed.
                    remind.time = DndConfig.copy(remind.time, isChecked, 6);
                    viewModel.update();
                }
            }
        }
    }

    @Override
    public final String formatValue(int i, String str) {
        // The dialog tag is ignored, so every value is formatted the same way.
        return SettingDialogs.formatNumber(i);
    }

    @Override
    public final void onValueSelected(int i, String str) {
        // Only the "interval" tag is handled, and it sets `remind.duration`.
        if ("interval".equals(str)) {
            DrinkWaterViewModel viewModel = getViewModel();
            Remind remind = viewModel.remind;
            if (remind != null) {
                remind.duration = i;
            }
            viewModel.update();
        }
    }

    @Override
    public final void onIntSelected(int selectedValue, String tag) {
        // "start_time" sets `hour` and "end_time" sets `minute`; any other tag changes nothing and
        // does not call `update()`.
        if ("start_time".equals(tag)) {
            DrinkWaterViewModel viewModel = getViewModel();
            Remind remind = viewModel.remind;
            if (remind != null) {
                remind.hour = selectedValue;
            }
            viewModel.update();
        } else if ("end_time".equals(tag)) {
            DrinkWaterViewModel viewModel = getViewModel();
            Remind remind = viewModel.remind;
            if (remind != null) {
                remind.minute = selectedValue;
            }
            viewModel.update();
        }
    }
}
