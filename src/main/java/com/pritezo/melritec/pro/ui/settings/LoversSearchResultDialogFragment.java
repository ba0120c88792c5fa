/*
 * Shows a dialog with a searched partner's avatar, name and identity ID, plus two buttons whose
 * labels and handlers depend on whether that partner is already bound. The constructor registers
 * two lazily created view models with FlowHostSupport: LoverBindViewModel with LoverBindState, and
 * LoverAgreeRejectBindViewModel with AsyncState. onCreate subscribes to both with a reducer and
 * failure and success continuations. onCreateDialog then reads the parcelled Arguments and builds
 * the Material dialog. Arguments must be in the fragment's bundle under "parcelArgs" before the
 * dialog is created.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import bitmap.DownsampleMode;
import bitmap.RoundTransformation;
import app.spans.ClickBinder;
import androidx.appcompat.app.AppCompatDialogFragment;
import app.data.dao.TaskHolder;
import flow.FlowHost;
import flow.FlowHostSupport;
import flow.StateScope;
import app.flow.StateViewModel;
import com.bumptech.glide.request.RequestOptions;
import request.ImageOptions;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import util.DbUtil;

import com.pritezo.melritec.pro.databinding.DialogLoversSearchResultBinding;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class LoversSearchResultDialogFragment extends AppCompatDialogFragment implements FlowHost {

    /**
     * Holder from DbUtil.createHolder, created last in the constructor, after both view model
     * delegates.
     */
    public final Object stateHolder;
    public TaskHolder argumentsHolder;
    public final Lazy viewModelDelegate;

    public boolean isBoundState;
    public final Lazy loverAgreeRejectBindViewModel$delegate;
    /**
     * Index 0 keys the viewModel delegate and index 1 the agree/reject delegate; the constructor
     * reads them by position, so the order must stay.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(LoversSearchResultDialogFragment.class, "viewModel", "getViewModel()Lcom/pritezo/melritec/pro/ui/settings/LoverBindViewModel;", 0), new PropertyReference1Impl(LoversSearchResultDialogFragment.class, "loverAgreeRejectBindViewModel", "getLoverAgreeRejectBindViewModel()Lcom/pritezo/melritec/pro/ui/settings/LoverAgreeRejectBindViewModel;", 0)};
    public static final LoversSearchResultDialogFactory COMPANION = new LoversSearchResultDialogFactory();

    public LoversSearchResultDialogFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoverBindViewModel.class);
        // Factory tag 0 builds LoverBindViewModel; the agree/reject model below uses tag 1, and
        // their ViewModelKeyFactory tags are 5 and 6.
        LoversViewModelFactory viewModelFactory = new LoversViewModelFactory(viewModelClass, this, viewModelClass, 0);
        KProperty[] properties = PROPERTIES;
        KProperty property = properties[0];
        // The delegate takes the view model class, its key factory, its state class and the false
        // flag; onCreate forces it with getValue.
        viewModelDelegate = FlowHostSupport.viewModelDelegates.create(this, property, viewModelClass, new ViewModelKeyFactory(viewModelClass, 5), Reflection.getOrCreateKotlinClass(LoverBindState.class), false, viewModelFactory);
        KClass agreeRejectClass = Reflection.getOrCreateKotlinClass(LoverAgreeRejectBindViewModel.class);
        LoversViewModelFactory agreeRejectFactory = new LoversViewModelFactory(agreeRejectClass, this, agreeRejectClass, 1);
        KProperty agreeRejectProperty = properties[1];
        this.loverAgreeRejectBindViewModel$delegate = FlowHostSupport.viewModelDelegates.create(this, agreeRejectProperty, agreeRejectClass, new ViewModelKeyFactory(agreeRejectClass, 6), Reflection.getOrCreateKotlinClass(AsyncState.class), false, agreeRejectFactory);
        stateHolder = DbUtil.createHolder(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle requireArguments = requireArguments();
        // On SDK 34 and above the arguments come from ParcelableArgs.getSearchResultArgs; below
        // that, from the untyped getParcelable under "parcelArgs".
        Arguments arguments = (Build.VERSION.SDK_INT >= 34 ? (Arguments) ParcelableArgs.getSearchResultArgs(requireArguments) : requireArguments.getParcelable("parcelArgs"));
        // Missing arguments fail here with NullPointerException, before any view is inflated.
        Objects.requireNonNull(arguments);

        // Inflated without a parent because the dialog builder hosts the root through setView.
        DialogLoversSearchResultBinding inflate = DialogLoversSearchResultBinding.inflate(LayoutInflater.from(getContext()));
        MaterialAlertDialogBuilder f = new MaterialAlertDialogBuilder(requireContext(), 0).setView(inflate.getRoot());

        Context requireContext = requireContext();
        String loverAvatar = arguments.getLoverAvatar();
        ImageView imageView = inflate.imgSideHeader;
        // The avatar URL is loaded into imgSideHeader with a placeholder drawable, center-inside
        // downsampling and a RoundTransformation.
        ImageOptions options = com.bumptech.glide.Glide.with(requireContext).k(loverAvatar)
                .a(RequestOptions.placeholderOf(2131231711));
        ((com.bumptech.glide.k) options.transform(DownsampleMode.CENTER_INSIDE, new RoundTransformation())).C(imageView);
        inflate.textSideName.setText(arguments.getLoverName());
        inflate.textSideId.setText(arguments.getLoverIdentityId());
        boolean isBound = arguments.isBound();
        // Both button labels switch on the bound flag: one string pair when bound, another when
        // not.
        inflate.textCancel.setText(getString(isBound ? 2132084863 : 2132084797));
        inflate.textSure.setText(getString(isBound ? 2132084774 : 2132084791));
        TextView textView = inflate.textCancel;
        // Each handler gets the bound flag and the arguments at construction, so it uses the
        // values read when the dialog was built.
        ClickBinder.bind(new LoverUnbindClickHandler(isBound, this, arguments), textView);
        TextView textView2 = inflate.textSure;
        ClickBinder.bind(new LoverBindClickHandler(isBound, this, arguments), textView2);
        return f.create();
    }

    /**
     * Passes null to FlowHostSupport.scopeOf; onCreate calls it once for each of its two
     * subscriptions.
     */
    public final StateScope uniqueScope() {
        return FlowHostSupport.scopeOf(this, null);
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
        // Both subscriptions are made in onCreate, before onCreateDialog builds the views. Per
        // observeAsync's parameter order, the fourth argument is the onFail continuation and the
        // fifth is onSuccess.
        FlowHostSupport.observeAsync(this, (LoverBindViewModel) viewModelDelegate.getValue(), UnbindSearchStateReducer.INSTANCE, uniqueScope(), new LoversUnbindContinuation(this, null), new LoversSearchResultContinuation(this, null));
        FlowHostSupport.observeAsync(this, (LoverAgreeRejectBindViewModel) loverAgreeRejectBindViewModel$delegate.getValue(), AgreeRejectStateReducer.INSTANCE, uniqueScope(), new LoversAgreeContinuation(this, null), new LoversAgreeErrorContinuation(this, null));
    }

    @Override
    public final void postInvalidate() {
        FlowHostSupport.postInvalidate(this);
    }

    @Override
    public final void invalidate() {}

    @Keep
    public static final class Arguments implements Parcelable {
        private final boolean isBound;
        private final int loverId;
        private final String loverAvatar;
        private final String loverName;
        private final String loverIdentityId;

        public static final SearchArgumentsCreator CREATOR = new SearchArgumentsCreator();

        /**
         * Parameter order is identity id, name, avatar, which differs from the field declaration
         * order; the Parcel constructor relies on this parameter order.
         */
        public Arguments(boolean isBound, int loverId, String loverIdentityId, String loverName, String loverAvatar) {
            this.isBound = isBound;
            this.loverId = loverId;
            this.loverIdentityId = loverIdentityId;
            this.loverName = loverName;
            this.loverAvatar = loverAvatar;
        }

        public final String getLoverAvatar() {
            return this.loverAvatar;
        }

        public final int getLoverId() {
            return this.loverId;
        }

        public final String getLoverIdentityId() {
            return this.loverIdentityId;
        }

        public final String getLoverName() {
            return this.loverName;
        }

        public final boolean isBound() {
            return this.isBound;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The boolean is stored as byte 1 or 0 and read back as byte != 0. The fields are then
            // written as id, identity id, name, avatar, the same order the Parcel constructor
            // reads them.
            parcel.writeByte(this.isBound ? (byte) 1 : 0);
            parcel.writeInt(this.loverId);
            parcel.writeString(this.loverIdentityId);
            parcel.writeString(this.loverName);
            parcel.writeString(this.loverAvatar);
        }

        public Arguments(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the order they were
            // written.
            this(parcel.readByte() != 0, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
