/*
 * Hosts a dialog with an identity-id field plus cancel and confirm labels, backed by a
 * LoversSearchViewModel reached through StateReducer. The constructor sets up the lazy view model
 * and a scope, onCreate subscribes to the search result, and onCreateDialog builds the view and
 * wires its listeners. The StateView methods forward to StateReducer, which keys its work on this
 * fragment.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.auth.FormTextWatcher;
import app.spans.ClickBinder;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.flow2.DeliveryPolicy;
import app.flow2.DialComponentSession;
import app.flow2.StateReducer;
import app.flow2.StateView;
import app.state.ViewModelProducer;
import app.util.DbUtil;

import com.pritezo.melritec.pro.databinding.DialogLoversApplyEditBinding;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LoversApplyDialogFragment extends AppCompatDialogFragment implements StateView {

    /**
     * Property reference passed as the key when the view model delegate is created; index 0 is the
     * viewModel property.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(LoversApplyDialogFragment.class, "viewModel", "getViewModel()Lcom/pritezo/melritec/pro/ui/settings/LoversSearchViewModel;", 0))};
    public LoversViewModelFactory viewModelFactory;
    public final Object scope;
    public final Lazy viewModel$delegate;

    public LoversApplyDialogFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoversSearchViewModel.class);
        ViewModelProducer viewModelProducer = new ViewModelProducer(21, viewModelClass, this, viewModelClass);
        KProperty kProperty = $$delegatedProperties[0];
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // The delegate is lazy: the view model is built from viewModelProducer on the first
        // getValue call, which happens in onCreate, and is tied to the LoversSearchState class.
        this.viewModel$delegate = StateReducer.delegateFactory.createLazyViewModel(this, kProperty, viewModelClass, new ViewModelKeyFactory(viewModelClass, 4), Reflection.getOrCreateKotlinClass(LoversSearchState.class), false, viewModelProducer);
        this.scope = DbUtil.createScope(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogLoversApplyEditBinding binding = DialogLoversApplyEditBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0).setView(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(alertDialogBuilder, "MaterialAlertDialogBuild…(dialogApplyBinding.root)");
        TextView textCancel = binding.textCancel;
        ClickBinder.bind(new SettingsClickListener(this, 5), textCancel);
        TextView textSure = binding.textSure;
        ClickBinder.bind(new SettingsLambda(0, this, binding), textSure);
        // Runs LifecycleShowKeyboardCoroutine in the fragment's lifecycle scope, so it is
        // cancelled when that lifecycle is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleShowKeyboardCoroutine(binding, this, null));
        TextView editIdentityId = binding.editIdentityId;
        Intrinsics.checkNotNullExpressionValue(editIdentityId, "dialogApplyBinding.editIdentityId");
        androidx.core.widget.o_2 textChangeAction = new androidx.core.widget.o_2(3, binding);
        // Every edit of the identity-id field runs textChangeAction, which holds the same binding
        // as the two click handlers.
        editIdentityId.addTextChangedListener(new FormTextWatcher(6, textChangeAction));
        return alertDialogBuilder.create();
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner getSubscriptionOwner() {
        return StateReducer.getSubscriptionOwner(this);
    }

    @Override
    public final String getPageName() {
        return StateReducer.getInternalViewModel(this).pageName;
    }

    @Override
    public final void invalidate() {
        // Reading the delegate here creates the view model if onCreate has not already done so.
        DialComponentSession viewModel = (LoversSearchViewModel) this.viewModel$delegate.getValue();
        Intrinsics.checkNotNullParameter(viewModel, "repository1");
        // Only checks that the view model and its current state are non-null; it throws if either
        // is null and renders nothing from the state.
        Intrinsics.checkNotNullParameter((LoversSearchState) viewModel.repository.stateStore.state, "it");
    }

    @Override
    public final Job launch(DialComponentSession dialComponentSession, PropertyReference1Impl prop1, DeliveryPolicy deliveryPolicy, Function2 onFail, Function2 onSuccess) {
        return StateReducer.launch(this, dialComponentSession, prop1, deliveryPolicy, onFail, onSuccess);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to the search result with the policy from StateReducer.uniqueDelivery,
        // calling ErrorHandlerLambda on failure and SearchResultLambda on success. A dialog
        // fragment runs onCreate before onCreateDialog, so the subscription exists before the
        // dialog's views do.
        StateReducer.launch(this, (LoversSearchViewModel) this.viewModel$delegate.getValue(), SearchResultProperty.INSTANCE, StateReducer.uniqueDelivery(this, null), new ErrorHandlerLambda(this, null), new SearchResultLambda(this, null));
    }

    @Override
    public final void dispose() {
        StateReducer.dispose(this);
    }
}
