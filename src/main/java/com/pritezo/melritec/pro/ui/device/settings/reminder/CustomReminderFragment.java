/*
 * Edits one custom reminder: it loads or creates the reminder through a view model, shows its
 * times as removable rows and records the user's changes on the view model's `remind` object. The
 * view model, the view binding and the navigation arguments are all lazy delegates, resolved on
 * first use. `onViewCreated` wires every listener and chooses between two view-model coroutines by
 * the `id` argument. Picked times flow through `onIntSelected` into `remind.days` and into a new
 * row, and `updateAddTimeVisibility` keeps the add button in step with the row count. The repeat
 * selection is read and written through `getFlags`/`setFlags`, which map to `remind.advance`.
 */
package com.pritezo.melritec.pro.ui.device.settings.reminder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;



import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import androidx.navigation.NavArgsLazy;
import androidx.lifecycle.ViewModelLazy;

import app.spans.ClickBinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentCustomReminderBinding;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.CustomViewModel;
import com.pritezo.melritec.pro.ui.dialog.IntSelectedListener;

import app.aigc.edit.HiltFragmentBase;
import app.aigc.edit.LazyOwnerAccessor;

import app.listener.ActionDispatcher;

import java.util.Calendar;
import java.util.Objects;

import app.devicesettings.coroutines.ViewModelFactoryLambda;
import app.aigc.edit.ViewModelOwnerSupplier;

import app.reminder.CustomReminderClickHandler;
import app.reminder.CustomReminderCoroutine;
import app.reminder.CustomReminderFragmentArgs;
import app.reminder.FragmentArgsProvider;
import app.reminder.ReminderTextLengthWatcher;
import app.reminder.ReminderTimeRemover;

import Lc.FormatUtils;

import app.mode.Remind;

import dialog.MultiChoiceHost;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import reminder.viewmodel.coroutines.CustomRemindInitCoroutine;
import reminder.viewmodel.coroutines.CustomAddRemindCoroutine;

import D6.ViewUtils;

public final class CustomReminderFragment extends HiltFragmentBase implements CompoundButton.OnCheckedChangeListener, IntSelectedListener, MultiChoiceHost {
    /**
     * `getViewBind` reads the binding through this delegate, using `propertyDelegates[0]` as the
     * property key.
     */
    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentCustomReminderBinding.class, this);
    public final ViewModelLazy viewModelDelegate;
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Navigation arguments are parsed lazily on the first `getValue()`; their `id` decides between
     * creating and loading a reminder.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CustomReminderFragmentArgs.class), new FragmentArgsProvider(this, 0));

    public CustomReminderFragment() {
        super(6);
        FragmentArgsProvider ownerProducer = new FragmentArgsProvider(this, 1);
        // `LazyThreadSafetyMode.NONE` takes no lock, so this owner lazy relies on being resolved
        // from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(15, ownerProducer));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomViewModel.class), new LazyOwnerAccessor(ownerLazy, 23), new LazyOwnerAccessor(ownerLazy, 24), new ViewModelFactoryLambda(4, this, ownerLazy));
    }

    /**
     * The first call creates or fetches the view model through `ViewModelLazy`, which caches it,
     * so later calls return the same instance.
     */
    public final CustomViewModel getViewModel() {
        return (CustomViewModel) viewModelDelegate.getValue();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.launchRepeatOnStarted(ViewUtils.getViewLifecycle(this), new CustomReminderCoroutine(this, null));
        getViewBind().loadingView.showLoading();
        // An id of -1 means a new reminder is being created
        if (((CustomReminderFragmentArgs) argsDelegate.getValue()).id == -1) {
            CustomViewModel model = getViewModel();
            // This is launched in `viewModelScope`, so the work is cancelled when the view model
            // is cleared rather than when this view is destroyed.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CustomRemindInitCoroutine(model, null));
        } else {
            CustomViewModel model = getViewModel();
            // An existing reminder is loaded with the `id` taken from the navigation arguments.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CustomAddRemindCoroutine(model, ((CustomReminderFragmentArgs) argsDelegate.getValue()).id, null));
        }
        // Only user presses reach the reminder; `onCheckedChanged` ignores changes made in code.
        getViewBind().itemDetailEnabled.getSwitchView().setOnCheckedChangeListener(this);

        ClickBinder.bind(new CustomReminderClickHandler(this, 0), getViewBind().itemRepeat);
        ClickBinder.bind(new CustomReminderClickHandler(this, 1), getViewBind().viewAddTime.getImageView());

        getViewBind().toolbar.setOnMenuItemClickListener(new ActionDispatcher(15, this));

        getViewBind().etName.addTextChangedListener(new ReminderTextLengthWatcher(this, 0));
        getViewBind().etRemarks.addTextChangedListener(new ReminderTextLengthWatcher(this, 1));
    }

    /**
     * Inflates one time row, titles it with the formatted value and appends it at the end of
     * `llTimeView`, so rows keep the order in which they were added. The remover gets both the row
     * and its value, so one click can drop both.
     */
    public final void addTimeView(int time) {
        Context context = requireContext();
        View view = View.inflate(context, 2131624295, null);
        PreferenceItem item = view.findViewById(R.id.item_detail_time);
        item.getTitleView().setText(FormatUtils.formatMinutesSeconds(time));
        ClickBinder.bind(new ReminderTimeRemover(this, view, time, 0), item.getImageView()); // 设置删除点击事件
        getViewBind().llTimeView.addView(view);
    }

    /**
     * Caps the rows at five. For example, with 4 rows the add button stays visible, and adding a
     * fifth row hides it.
     */
    public final void updateAddTimeVisibility() {
        ViewGroup llTimeView = getViewBind().llTimeView;
        if (llTimeView.getChildCount() >= 5) {
            getViewBind().viewAddTime.setVisibility(View.GONE);
        } else {
            getViewBind().viewAddTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getFlags() {
        // Reports 0 while no reminder is loaded yet.
        Remind remind = getViewModel().remind;
        return remind != null ? remind.advance : 0;
    }

    @Override
    public final void setFlags(int flags) {
        Remind remind = getViewModel().remind;
        if (remind != null) {
            remind.advance = flags;
        }
        // The repeat text is refreshed from `flags` even when no reminder is loaded.
        getViewBind().itemRepeat.getTextView().setText(getViewModel().formatter.formatRepeat(flags, requireContext()));
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // `isPressed()` is false for `setChecked` calls made in code, so only a real tap changes
        // `remind.enabled`.
        if (buttonView.isPressed()) {
            //单项点击
            Remind remind = getViewModel().remind;
            if (remind != null) {
                remind.enabled = isChecked;

            }
        }
    }

    @Override
    public final void onIntSelected(int value, String tag) {
        // Only picks tagged `START_TIME` are handled. A value already in `days` returns early, so
        // no duplicate row is added. For example, with `days` = [480], picking 480 does nothing,
        // while picking 540 adds it, appends a row and rechecks the five-row cap.
        if (Objects.equals(tag, START_TIME)) {
            Remind mRemind = getViewModel().remind;
            //添加相同的时间
            if (mRemind != null && mRemind.days != null) {
                if (mRemind.days.contains(Integer.valueOf(value))) {
                    return;
                }
            }
            Remind remind = getViewModel().remind;
            //添加新的时间
            if (remind != null && remind.days != null) {
                remind.days.add(value);
            }
            // 动态添加时间条目
            addTimeView(value);
            // 更新添加时间按钮的可见性
            updateAddTimeVisibility();
        }
    }

    private static final String START_TIME = "start_time";

    public final FragmentCustomReminderBinding getViewBind() {
        return (FragmentCustomReminderBinding) viewBindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * The property reference used as the delegate key in `getViewBind`.
     */
    public static final KProperty[] propertyDelegates = {
            new PropertyReference1Impl(CustomReminderFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentCustomReminderBinding;", 0)
    };
}
