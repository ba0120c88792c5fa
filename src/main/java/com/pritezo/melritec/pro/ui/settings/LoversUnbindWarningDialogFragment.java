/*
 * Shows a confirmation dialog before unbinding a partner. The constructor sets up a lazy
 * LoversUnbindViewModel observed with SettingsActionState. onCreate subscribes to it with
 * UnbindWarningStateReducer and failure and success handlers. onCreateDialog reads the partner-id
 * Arguments and binds cancel to a SettingsClickListener tagged 8 and confirm to an
 * UnbindConfirmClickHandler that carries the arguments.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.spans.ClickBinder;
import app.devicebind.HiltFragmentBase;
import flow.FlowHost;
import flow.FlowHostSupport;
import flow.StateScope;
import app.flow.StateViewModel;
import lambda.ViewModelFactoryLambda;
import util.DbUtil;

import com.pritezo.melritec.pro.databinding.DialogLoversWarningBinding;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class LoversUnbindWarningDialogFragment extends HiltFragmentBase implements FlowHost {

    public final Object stateHolder;
    public final Lazy viewModelDelegate;
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(LoversUnbindWarningDialogFragment.class, "viewModel", "getViewModel()Lcom/pritezo/melritec/pro/ui/settings/LoversUnbindViewModel;", 0)};
    public static final LoversUnbindWarningCompanion COMPANION = new LoversUnbindWarningCompanion();

    public LoversUnbindWarningDialogFragment() {
        super(2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoversUnbindViewModel.class);
        ViewModelFactoryLambda viewModelFactory = new ViewModelFactoryLambda(23, viewModelClass, this, viewModelClass);
        KProperty property = PROPERTIES[0];
        // Key factory tag 8; the view model is created by ViewModelFactoryLambda tag 23 on first
        // getValue, which onCreate triggers.
        viewModelDelegate = FlowHostSupport.viewModelDelegates.create(this, property, viewModelClass, new ViewModelKeyFactory(viewModelClass, 8), Reflection.getOrCreateKotlinClass(SettingsActionState.class), false, viewModelFactory);
        stateHolder = DbUtil.createHolder(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle requireArguments = requireArguments();
        // On SDK 34 and above the arguments come from ParcelableArgs.getUnbindWarningArgs,
        // otherwise from the untyped getParcelable under "parcelArgs"; a missing value fails on
        // the next line.
        Arguments arguments = (Build.VERSION.SDK_INT >= 34 ? (Arguments) ParcelableArgs.getUnbindWarningArgs(requireArguments) : requireArguments.getParcelable("parcelArgs"));
        Objects.requireNonNull(arguments);
        final DialogLoversWarningBinding inflate = DialogLoversWarningBinding.inflate(LayoutInflater.from(getContext()));
        MaterialAlertDialogBuilder f = new MaterialAlertDialogBuilder(requireContext(), 0).setView(inflate.getRoot());
        TextView textView = inflate.textCancel;
        ClickBinder.bind(new SettingsClickListener(this, 8), textView);
        TextView textView2 = inflate.textSure;
        // The confirm handler holds the whole Arguments object, which carries the partner id.
        ClickBinder.bind(new UnbindConfirmClickHandler(this, arguments), textView2);
        return f.create();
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subscribing in onCreate means state is observed from before the dialog's views exist;
        // UnbindWarningObserver is the failure continuation and UnbindWarningLambda the success
        // one.
        FlowHostSupport.observeAsync(this, (LoversUnbindViewModel) viewModelDelegate.getValue(), UnbindWarningStateReducer.INSTANCE, FlowHostSupport.scopeOf(this, null), new UnbindWarningObserver(this, null), new UnbindWarningLambda(this, null));
    }

    @Override
    public final void postInvalidate() {
        FlowHostSupport.postInvalidate(this);
    }

    @Override
    public final void invalidate() {}

    @Keep
    public static final class Arguments implements Parcelable {
        private final int loverId;
        public static final UnbindWarningArgsCreator CREATOR = new UnbindWarningArgsCreator();

        public Arguments(int i) {
            this.loverId = i;
        }

        public final int getLoverId() {
            return this.loverId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.loverId);
        }

        public Arguments(Parcel parcel) {
            this(parcel.readInt());
        }

    }
}
