/*
 * Single-choice dialog for picking the app theme, backed by the SettingsViewModel of its parent
 * fragment. onCreateDialog fills an adapter with one labelled row per theme available on the
 * running Android version and builds the dialog; a tap stores the chosen theme and closes the
 * dialog. onCreate observes the view model's theme flow so the matching row is checked whenever
 * the theme changes. The remaining members attach the fragment to Hilt: they wrap its context,
 * lazily create the component manager and run the entry-point lookup once per instance.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import com.pritezo.melritec.pro.model.theme.Theme;
import com.pritezo.melritec.pro.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ThemeDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in onCreateDialog and null until then, which onThemeChanged checks before touching it.
     */
    public ArrayAdapter listAdapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy viewModel;

    public ThemeDialogFragment() {
        kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> parentProducer = () -> requireParentFragment();
        // The parent fragment is looked up on first access rather than at construction, when the
        // fragment is not yet attached.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, parentProducer);
        // The factory comes from the parent when it provides a default one, otherwise from this
        // fragment's Hilt-wrapped getDefaultViewModelProviderFactory.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerStoreProducer(ownerLazy, 10), new OwnerStoreProducer(ownerLazy, 11), () -> ownerLazy.getValue() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) ownerLazy.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        this.listAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_single_choice);

        //初始化适配器数据
        List themes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? CollectionsKt.listOf(new Theme[]{Theme.LIGHT, Theme.DARK, Theme.FLOW_SYSTEM})
                : CollectionsKt.listOf(new Theme[]{Theme.LIGHT, Theme.DARK, Theme.BATTERY_SAVER});
        // The list just built always has three themes: on API 29 (Android 10) and above the third
        // follows the system, and below that it is battery saver.
        ArrayAdapter listAdapter = this.listAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        } else {
            ArrayList<SettingItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) themes, 10));
            String label;
            for (Theme t : (Iterable<Theme>) themes) {
                // Labels are chosen by the enum's ordinal, so reordering Theme's constants would
                // pair themes with the wrong strings; an ordinal above 3 throws
                // NoWhenBranchMatchedException.
                switch (t.ordinal()) {
                    case 0:
                        label = getString(R.string.settings_theme_light);
                        break;
                    case 1:
                        label = getString(R.string.settings_theme_dark);
                        break;
                    case 2:
                        label = getString(R.string.settings_theme_flow_system);
                        break;
                    case 3:
                        label = getString(R.string.settings_theme_battery_saver);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                Intrinsics.checkNotNullExpressionValue(label, "when (theme) {\n        T…heme_battery_saver)\n    }");
                items.add(new SettingItem(t, label));
            }
            listAdapter.addAll(items);
            //设置点击监听事件
            Context ctxt = requireContext();
            MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(ctxt, 0);
            AlertDialog.Builder builder = alert;
            builder.setTitle(R.string.settings_theme_title);
            ListAdapter choiceAdapter = this.listAdapter;
            if (choiceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
            // Row 0 starts checked; the theme observer set up in onCreate then checks the row of
            // the theme actually in use.
            builder.setSingleChoiceItems(choiceAdapter, 0, (dialog, which) -> onThemeClicked(dialog, which));
            return builder.create();
        }
    }

    public final void initializeComponentContext() {
        // Does its work only once per instance: later calls find componentContext set and keep the
        // first wrapper and flag.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check stops two threads from each creating one.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, unless the flag recorded at attach
        // disables that behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Only the first attach runs the lookup below. Its cast throws ClassCastException if the
        // generated component does not implement ThemeDialogEntryPoint, and getClass only forces
        // that cast.
        if (!injected) {
            injected = true;
            ((ThemeDialogEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Uses this fragment as lifecycle owner, so theme updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(((SettingsViewModel) viewModel.getValue()).getFlowTheme()).observe(this, theme -> onThemeChanged(theme));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped for Hilt rather than
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach must be to the same activity; a different one fails this check with the
        // message below.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ThemeDialogEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * Saves the tapped theme (a row without an item leaves it unchanged) and closes the dialog.
     */
    private void onThemeClicked(android.content.DialogInterface dialog, int which) {
        SettingItem item = (SettingItem) listAdapter.getItem(which);
        if (item != null) {
            ((SettingsViewModel) viewModel.getValue()).setTheme(item.kind);
        }
        dialog.dismiss();
    }

    /**
     * Checks the row of the theme in use.
     */
    private void onThemeChanged(Theme theme) {
        // Skips updates that arrive before onCreateDialog has set the adapter, or when the shown
        // dialog is not an AlertDialog.
        if (listAdapter == null || !(getDialog() instanceof AlertDialog)) {
            return;
        }
        // Stays -1 when no row holds the given theme, for example when BATTERY_SAVER arrives on
        // API 29 or later, where that row is absent.
        int position = -1;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            SettingItem item = (SettingItem) listAdapter.getItem(i);
            if (item != null && item.kind == theme) {
                position = i;
                break;
            }
        }
        ((AlertDialog) getDialog()).getListView().setItemChecked(position, true);
    }
}
