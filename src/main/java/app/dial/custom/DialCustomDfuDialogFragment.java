package app.dial.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.alarm.ViewModelDelegateLambda;
import app.connectivity.FormatUtils;
import app.data.dao.LazyViewModel;
import app.download.ContextHelper;
import app.lifecycle.FragmentOwnerLambda;
import app.lifecycle.LifecycleHelper;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.ui.callback.DispatchLambda;
import app.spans.ClickBinder;
import app.ui.dial.SelectionAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.handlers.ViewModelStoreProvider;
import app.util.DbUtil;
import app.util.LazyFactory;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogDialCustomDfuBinding;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel;
import com.pritezo.melritec.pro.ui.widget.PushStateView;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import contacts.FactoryLambda;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class DialCustomDfuDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManager {
    /**
     * Null when there are no pushable space packets. A null adapter hides the picker and keeps the
     * push button enabled.
     */
    public SelectionAdapter adapter;
    public DialogDialCustomDfuBinding binding;
    /**
     * Set in `onCreate` from the custom view model; `onCreateDialog` and the collectors read it
     * without null checks.
     */
    public ChatViewModel customItem;
    public final LazyViewModel customViewModel;
    public final LazyViewModel dfuViewModel;
    /**
     * Volatile so that the double-checked creation in `generatedComponent` publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public DialPushParams pushParams;
    public int selectedPosition;

    /**
     * Wraps the base context so that `getContext` hands out the Hilt wrapper. It is created at
     * most once, by `ensureComponentManager`.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Lazy toast host from `DbUtil`; callers cast it to `Lazy` and read its `ToastUtil` value.
     */
    public final Object messageHost;

    public DialCustomDfuDialogFragment() {
        LazyViewModel dfuViewModelLazy;
        // The `DfuViewModel` is built against the dialPush navigation back-stack entry, which
        // `LazyProvider` kind 0 resolves on first use.
        Lazy lazy = LazyFactory.lazy(new LazyProvider(this, 0));
        dfuViewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DfuViewModel.class), new ViewModelStoreProvider(lazy, 11), new FactoryLambda(4, this, lazy));
        this.dfuViewModel = dfuViewModelLazy;
        // The custom view model's owner comes from `LazyProvider` kind 1, which returns this
        // fragment. It is resolved lazily with no synchronisation.
        Lazy customViewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new FragmentOwnerLambda(1, new LazyProvider(this, 1)));
        this.customViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DialCustomDfuViewModel.class), new ViewModelDelegateLambda(customViewModelLazy, 13), new ViewModelDelegateLambda(customViewModelLazy, 14), new FactoryLambda(5, this, customViewModelLazy));
        this.messageHost = DbUtil.toastLazy(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        DialogDialCustomDfuBinding inflate = DialogDialCustomDfuBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        inflate.tvName.setText(R.string.dial_push_watch_face);
        // `pushParams` must already have been set by `onCreate`; the shape is changed in place
        // before it reaches the preview.
        FcShape shape = this.pushParams.getShape();
        // 192x490 bar screens get corners of half the width
        if (shape.width == 192 && shape.height == 490) {
            shape.corners = 96;
        }
        this.binding.dialView.setShape(shape);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The saved dial file is loaded first, then the style. `previewRes` is passed on only when
        // the item has one, and null otherwise.
        FormatUtils.loadDialPreview(requireContext, this.binding.dialView, this.customItem.file);
        if (this.customItem.previewRes == null) {
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            FormatUtils.loadDialPreviewWithCallback(requireContext2, this.binding.dialView, this.customItem.style.styleUri, this.customItem.style.styleBaseOnWidth, null);
        } else {
            Context requireContext3 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");

            FormatUtils.loadDialPreviewWithCallback(requireContext3, this.binding.dialView, this.customItem.style.styleUri, this.customItem.style.styleBaseOnWidth, this.customItem.previewRes);
        }
        this.binding.dialView.setStylePosition(this.customItem.stylePosition);
        // With no adapter the picker row is hidden (8 is `View.GONE`); otherwise it shows a
        // horizontal list of slots.
        if (this.adapter == null) {
            this.binding.layoutSelect.setVisibility(8);
        } else {
            this.binding.layoutSelect.setVisibility(0);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.recyclerView.setAdapter(this.adapter);
        }
        // Gives the button its idle label and enabled state before any flow has emitted.
        updateStateView();
        PushStateView stateView = this.binding.stateView;
        ClickBinder.bind(new DispatchLambda(3, this), stateView);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // `DfuStarter` is handed to `collectWhenStarted`, which is what launches the state,
        // collect and observe jobs.
        LifecycleHelper.collectWhenStarted(lifecycle, new DfuStarter(this, null));
        Context requireContext4 = requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext4, 0);
        DialogDialCustomDfuBinding dialogDialCustomDfuBinding = this.binding;
        Intrinsics.checkNotNull(dialogDialCustomDfuBinding);
        MaterialAlertDialogBuilder view = builder.setView(dialogDialCustomDfuBinding.getRoot());
        // Cancelable lets the user dismiss the dialog with back.
        view.params.cancelable = true;
        MaterialAlertDialogBuilder alertDialogBuilder4 = view;
        return alertDialogBuilder4.create();
    }

    public final DialCustomDfuViewModel getCustomViewModel() {
        return (DialCustomDfuViewModel) this.customViewModel.getValue();
    }

    /**
     * Builds the wrapper only once. `contextInjected` is taken from the base context at that
     * moment and lets `getContext` return the wrapper even when `super` has no context.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextHelper.hasHiltContext(super.getContext());
        }
    }

    /**
     * The button is enabled when there is no adapter, or once a slot is picked; -1 means none is
     * picked, so an adapter with -1 disables it. The label shows the style's bin size, using the
     * init format until the dial file has data and the push format after that.
     */
    public final void updateStateView() {
        this.binding.stateView.setEnabled(this.adapter == null || this.adapter.selectedPosition != -1);
        if (((DfuState) getCustomViewModel().state.getValue()).dialFile.getData() != null) {
            this.binding.stateView.setText(getString(R.string.dial_push_common_push_btn_format, FormatUtils.formatFileSize(this.customItem.style.binSize, false)));
        } else {
            this.binding.stateView.setText(getString(R.string.dial_push_common_push_btn_format_init, FormatUtils.formatFileSize(this.customItem.style.binSize, false)));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read inside the lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {

            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and no injected context; otherwise it
        // returns the Hilt wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LifecycleHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The `injected` flag makes the component lookup run once, although both `onAttach`
        // overloads run on attach.
        if (!this.injected) {
            this.injected = true;
            ((StateReducer) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.customItem = getCustomViewModel().customItem;
        this.pushParams = getCustomViewModel().pushParams;
        // An empty list leaves `adapter` null, which hides the picker and skips the selection
        // check.
        List filterPushableSpacePackets = this.pushParams.filterPushableSpacePackets();
        if (!filterPushableSpacePackets.isEmpty()) {
            this.adapter = new SelectionAdapter(filterPushableSpacePackets, this.customItem.style.binSize, this.pushParams.getShape());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, `binding` is null until the next `onCreateDialog`, so collectors must not
        // run between the two.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned onto a Hilt wrapper so that views inflated with it see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The first attach always passes because there is no wrapper yet. A later attach to a
        // different activity fails the check.
        if (!(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((StateReducer) generatedComponent()).getClass();
        }
    }
}
