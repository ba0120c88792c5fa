/*
 * Shows a themed dialog that hosts a date picker. The constructor sets up a lazy
 * LoverDateViewModel with AsyncState and a RouterViewModel created through three
 * ActivityStoreProvider producers. onCreate subscribes to the date view model with an error
 * dismisser and a date saver. onCreateView reads Arguments, gives the DateSelection an optional
 * range and initial value, may hide one picker column, and wires the cancel and finish buttons.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.spans.ClickBinder;
import dates.ResultKt;
import app.data.dao.LazyViewModel;
import flow.FlowHost;
import flow.FlowHostSupport;
import flow.StateScope;
import app.flow.StateViewModel;
import app.connectivity.FormatUtils;
import lambda.ViewModelFactoryLambda;
import picker.DateSelection;
import sheet.BaseThemedDialogFragment;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import util.DbUtil;

import com.pritezo.melritec.pro.databinding.DialogLoversSelectDateBinding;
import com.pritezo.melritec.pro.ui.base.viewmodel.RouterViewModel;

import java.util.Date;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class LoversSelectDateDialogFragment extends BaseThemedDialogFragment implements FlowHost {

    public final Object stateHolder;
    /**
     * Set to an empty string in the constructor rather than left null.
     */
    public String selectedText;
    public final Lazy viewModelDelegate;
    /**
     * Created lazily by createViewModelLazy; ActivityStoreProvider tags 0, 1 and 2 fill its store,
     * extras and factory producer slots.
     */
    public final LazyViewModel routerViewModelDelegate;
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(LoversSelectDateDialogFragment.class, "viewModel", "getViewModel()Lcom/pritezo/melritec/pro/ui/settings/LoverDateViewModel;", 0)};
    public static final LoversSelectDateDialogFactory COMPANION = new LoversSelectDateDialogFactory();

    public LoversSelectDateDialogFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoverDateViewModel.class);
        ViewModelFactoryLambda viewModelFactory = new ViewModelFactoryLambda(22, viewModelClass, this, viewModelClass);
        KProperty property = PROPERTIES[0];
        // Uses key factory tag 7 and AsyncState as the observed state class.
        viewModelDelegate = FlowHostSupport.viewModelDelegates.create(this, property, viewModelClass, new ViewModelKeyFactory(viewModelClass, 7), Reflection.getOrCreateKotlinClass(AsyncState.class), false, viewModelFactory);
        routerViewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouterViewModel.class), new ActivityStoreProvider(this, 0), new ActivityStoreProvider(this, 1), new ActivityStoreProvider(this, 2));
        stateHolder = DbUtil.createHolder(this);
        selectedText = "";
    }

    @Override
    public final int getThemeResId() {
        // Theme resource handed to BaseThemedDialogFragment.
        return 2132149053;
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
        // Registered in onCreate, before onCreateView runs; LoversDialogErrorDismisser is the
        // failure continuation and LoversDateSaver the success one.
        FlowHostSupport.observeAsync(this, (LoverDateViewModel) viewModelDelegate.getValue(), AsyncProperty.INSTANCE, FlowHostSupport.scopeOf(this, null), new LoversDialogErrorDismisser(this, null), new LoversDateSaver(this, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DialogLoversSelectDateBinding inflate = DialogLoversSelectDateBinding.inflate(LayoutInflater.from(getContext()));
        Bundle requireArguments = requireArguments();
        // Same split as the other dialogs: ParcelableArgs.getSelectDateArgs on SDK 34 and above,
        // untyped getParcelable under "parcelArgs" below.
        Arguments arguments = (Build.VERSION.SDK_INT >= 34 ? (Arguments) ParcelableArgs.getSelectDateArgs(requireArguments) : requireArguments.getParcelable("parcelArgs"));
        Objects.requireNonNull(arguments);
        Context requireContext = requireContext();
        DateSelection picker = new DateSelection(requireContext, 10, false);
        // Start and end are epoch-millisecond Longs, wrapped in a Date only when non-null; a null
        // bound reaches setRange as null. Three string resources and a FormatUtils tagged 6
        // complete the call.
        picker.setRange(arguments.getStart() != null ? new Date(arguments.getStart().longValue()) : null, arguments.getEnd() != null ? new Date(arguments.getEnd().longValue()) : null, getString(2132084992), getString(2132084972), getString(2132084944), new FormatUtils(6));
        // Preselects a date only when a value was passed. toYearMonthDay returns an array whose
        // first three entries become the year, month and day arguments.
        if (arguments.getValue() != null) {
            int[] dateParts = ResultKt.toYearMonthDay(new Date(arguments.getValue().longValue()), null);
            picker.setSelectedDate(dateParts[0], dateParts[1], dateParts[2]);
        }
        if (arguments.getHideDay()) {
            // Visibility 8 is View.GONE, so the picker's third child stops taking layout space
            // rather than only becoming invisible.
            picker.getChildAt(2).setVisibility(8);
        }
        inflate.layoutDate.addView(picker);
        TextView textView = inflate.textCancel;
        ClickBinder.bind(new SettingsClickListener(this, 7), textView);
        TextView textView2 = inflate.textFinish;
        // The finish handler receives the picker itself, not a date value, so it reads whatever is
        // selected when the button is tapped.
        ClickBinder.bind(new PickerClickListener(1, this, picker), textView2);
        ConstraintLayout root = inflate.getRoot();
        return root;
    }

    @Override
    public final void postInvalidate() {
        FlowHostSupport.postInvalidate(this);
    }

    @Override
    public final void invalidate() {}

    @Keep
    public static final class Arguments implements Parcelable {

        private final Long start;
        private final Long end;
        private final Long value;
        private final String title;
        private final boolean hideDay;
        public static final ArgumentsCreator CREATOR = new ArgumentsCreator();

        public Arguments(Long start, Long end, Long value, String title, boolean hideDay) {
            this.start = start;
            this.end = end;
            this.value = value;
            this.title = title;
            this.hideDay = hideDay;
        }

        public final Long getEnd() {
            return this.end;
        }

        public final boolean getHideDay() {
            return this.hideDay;
        }

        public final Long getStart() {
            return this.start;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Long getValue() {
            return this.value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeValue records each value's type, so a null Long survives the round trip;
            // readLongValue depends on this.
            parcel.writeValue(this.start);
            parcel.writeValue(this.end);
            parcel.writeValue(this.value);
            parcel.writeString(this.title);
            parcel.writeByte(this.hideDay ? (byte) 1 : 0);
        }

        public Arguments(Parcel parcel) {
            // Reads the fields in the same order writeToParcel wrote them: start, end, value,
            // title, flag.
            this((Long) readLongValue(parcel), (Long) readLongValue(parcel), (Long) readLongValue(parcel), parcel.readString(), parcel.readByte() != 0);
        }

        private static Long readLongValue(Parcel parcel) {
            // Long.TYPE is the primitive long class, whose getClassLoader returns null; readValue
            // still decodes a boxed Long, and anything that is not a Long, including null, comes
            // back as null.
            Object readValue = parcel.readValue(Long.TYPE.getClassLoader());
            if (readValue instanceof Long) {
                return (Long) readValue;
            }
            return null;
        }

    }
}
