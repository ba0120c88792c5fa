/*
 * Shows up to four generated images held by TencentAigcResultViewModel and lets the user toggle
 * which ones are selected, preview or edit them, ask again and confirm. It navigates back when a
 * dialog reports result 1. In onCreate the view model's ready flag is set from the device's
 * "mltcloud" AIGC feature and two async states are collected. In onViewCreated the images and
 * errors are collected per view, click handlers are bound and the selection is reset to the first
 * image. The ready flag decides whether openPreviewOrEdit previews a result URL or launches
 * ResultDialogLauncher instead.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent;

import dispatch.LifecycleOwnerHost;
import app.dispatch.AigcResultSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import common.FragmentFlows;

import dialogs.DialogCallback;

import kotlinx.coroutines.Job;

import flow.FlowCollector2;

import app.nav.AppComponent;

import app.data.dao.LazyViewModel;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.device2.DeviceManagerImpl;
import app.device2.DeviceManager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.databinding.FragmentAigcResultBinding;

import app.aigc.edit.AigcResultErrorCollector;
import app.aigc.edit.AigcGenericErrorCollector;
import app.aigc.edit.AsyncSaveAccessor;
import app.aigc.edit.AigcTaskResultCollector;
import app.aigc.edit.AsyncSuccessCollector;
import app.aigc.edit.FragmentResultObserver;
import app.aigc.edit.AigcImagesCollector;
import app.aigc.edit.AigcStateErrorCollector;
import app.aigc.edit.ResultDialogLauncher;
import app.aigc.edit.HiltFragmentBase;
import app.aigc.edit.ViewModelOwnerSupplier;
import aigc.ResultPageCallbacks;
import app.aigc.edit.AigcResultActions;
import app.aigc.edit.AsyncTaskRef;



import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import base.LazyMode;
import kotlin.Pair;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import delivery.DeliveryMode;

import owners.FragmentOwnerLambda;
import kotlin.LazyKt;

import contacts.FactoryLambda;
import timber.log.Timber;
import aigc.result.ImagePreviewDialogFragment;
import kotlin.reflect.KProperty;
import scope.ScopeLauncher;
import app.spans.ClickBinder;

public final class TencentAigcResultFragment extends HiltFragmentBase implements LifecycleOwnerHost, DialogCallback, ResultPageCallbacks {

    public static final KProperty[] viewBindProperties;

    public DeviceManager deviceManager;

    /**
     * Dialog result value that triggers the navigation in onDialogResult; any other value is
     * ignored.
     */
    public final int targetPosition;

    public final FragmentViewBindingDelegate viewBindDelegate;

    public final LazyViewModel viewModel;

    public final String logTag;

    /**
     * Zero-based positions of the selected images; after each toggle the confirm button is enabled
     * exactly while this set is non-empty.
     */
    public final HashSet selectedPositions;

    /**
     * One handler instance bound to all eight content and edit image views.
     */
    public final AigcResultActions clickListener;

    static {
        PropertyReference1Impl propertyReference1Impl;
        propertyReference1Impl = new PropertyReference1Impl(TencentAigcResultFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentAigcResultBinding;", 0);
        Reflection.factory.getClass();
        viewBindProperties = new KProperty[]{propertyReference1Impl};
    }

    public TencentAigcResultFragment() {
        super(1);
        this.targetPosition = 1;
        this.viewBindDelegate = new FragmentViewBindingDelegate(FragmentAigcResultBinding.class, this);
        final FragmentOwnerLambda fragmentOwnerLambda = new FragmentOwnerLambda(20, this);
        LazyMode lazyMode = LazyMode.NONE;
        Lazy parentHostViewModel = LazyKt.lazyOf(lazyMode, new FragmentOwnerLambda(21, fragmentOwnerLambda));
        // The store and creation extras come from the same owner lazy, and FactoryLambda supplies
        // the factory from this fragment and that lazy.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TencentAigcResultViewModel.class), new ViewModelOwnerSupplier(parentHostViewModel, 5), new ViewModelOwnerSupplier(parentHostViewModel, 6), new FactoryLambda(21, this, parentHostViewModel));
        this.logTag = "TencentAigcResultFragment";
        this.selectedPositions = new HashSet<>(10);
        this.clickListener = new AigcResultActions(this, 0);
    }

    public static final void openPreviewOrEdit(TencentAigcResultFragment fragment, int position) {
        // ready is set in onCreate from the "mltcloud" feature, so this branch depends on onCreate
        // having run first.
        if (fragment.getViewModel().ready) {
            // getOrNull yields null for a position beyond the results list, for example position 3
            // with two results, and then nothing is shown; each entry is a Pair whose second value
            // is the image URL.
            final Pair result = (Pair) CollectionsKt.getOrNull(position, (List) ((FlowCollector2) fragment.getViewModel().results.flow).getValue());
            if (result != null) {
                String url = (String) result.getSecond();
                // Throws if the URL in the pair is null.
                Intrinsics.checkNotNullParameter(url, "url");
                ImagePreviewDialogFragment dialog = new ImagePreviewDialogFragment();
                Bundle args = new Bundle();
                // The URL reaches the dialog under the "extraArgs" key, and the dialog is shown in
                // the child fragment manager without a tag.
                args.putString("extraArgs", url);
                dialog.setArguments(args);
                dialog.show(fragment.getChildFragmentManager(), null);
            }
            return;
        }
        // Without ready, the position goes to ResultDialogLauncher in the fragment's lifecycle
        // scope rather than the view's, so it is not cancelled when only the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(fragment).b(new ResultDialogLauncher(fragment, position, null));
    }

    /**
     * Visibility 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. Four or more results show everything;
     * three keeps layoutImg4's space but hides it; two hides the second row; one or zero hides
     * layoutImg2 and the second row. For counts below three, layoutImg4 is left unchanged.
     */
    public static final void updateImageVisibility(TencentAigcResultFragment fragment, int count) {
        final View layoutImg2 = fragment.getViewBind().layoutImg2;
        Intrinsics.checkNotNullExpressionValue(layoutImg2, "viewBind.layoutImg2");
        final View layoutImg4 = fragment.getViewBind().layoutImg4;
        Intrinsics.checkNotNullExpressionValue(layoutImg4, "viewBind.layoutImg4");
        final View layoutSecond = fragment.getViewBind().layoutSecond;
        Intrinsics.checkNotNullExpressionValue(layoutSecond, "viewBind.layoutSecond");
        if (count >= 4) {
            layoutImg2.setVisibility(0);
            layoutSecond.setVisibility(0);
            layoutImg4.setVisibility(0);
            return;
        }
        if (count == 3) {
            layoutImg2.setVisibility(0);
            layoutSecond.setVisibility(0);
            layoutImg4.setVisibility(4);
            return;
        }
        if (count == 2) {
            layoutImg2.setVisibility(0);
            layoutSecond.setVisibility(8);
            return;
        }
        layoutImg2.setVisibility(8);
        layoutSecond.setVisibility(8);
    }

    public final void toggleSelection(ShapeableImageView imageView, int position) {
        // Flips the view's selected state and the set together so they stay in step; for example
        // toggling position 2 with {0} selected gives {0, 2}, and toggling 0 from {0} empties the
        // set and disables btnSure.
        boolean selected = imageView.isSelected();
        final HashSet selectedPositions = this.selectedPositions;
        if (selected) {
            imageView.setSelected(false);
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            imageView.setSelected(true);
            selectedPositions.add(Integer.valueOf(position));
        }
        getViewBind().btnSure.setEnabled(!selectedPositions.isEmpty());
    }

    public final FragmentAigcResultBinding getViewBind() {
        KProperty property = viewBindProperties[0];
        return (FragmentAigcResultBinding) viewBindDelegate.getValue(this, property);
    }

    public final TencentAigcResultViewModel getViewModel() {
        return (TencentAigcResultViewModel) this.viewModel.getValue();
    }

    /**
     * Collects the given source with DeliveryMode.DEFAULT through this fragment as host and
     * returns the Job, so a caller can cancel that collection.
     */
    public final Job collectState(AigcResultSource source, Function2 function) {
        return FragmentFlows.launchCollect(this, source, DeliveryMode.DEFAULT, function);
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return FragmentFlows.viewLifecycleOwnerOf(this);
    }

    @Override
    public final void onDialogResult(int i) {
        if (i == this.targetPosition) {
            final NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
            // Pops up to 2131427869 when it is on the back stack, otherwise to 2131427417.
            boolean onBackStack = false;
            // A failure while scanning the back stack is logged and treated as the destination not
            // being present.
            try {
                Iterator iterator = navController.backQueue.iterator();
                while (iterator.hasNext()) {
                    if (((NavBackStackEntry) iterator.next()).destination.id == 2131427869) {
                        onBackStack = true;
                        break;
                    }
                }
            } catch (Exception e) {
                Timber.Forest.w(e);
            }
            NavOptions.Builder builder = AppComponent.navOptionsBuilder();
            builder.popUpToId = onBackStack ? 2131427869 : 2131427417;
            // The pop target itself is removed as well, and saveState false discards the saved
            // state of the popped entries.
            builder.inclusive = true;
            builder.saveState = false;
            NavOptions options = builder.build();
            Bundle args = new Bundle();
            // A failed navigation is printed and swallowed, leaving the user on this page.
            try {
                navController.navigate(2131429477, args, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TencentAigcResultViewModel model = getViewModel();
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
        // Set before the collections start so that handlers and openPreviewOrEdit read the
        // device's feature; deviceManager must already be assigned here.
        model.ready = ((DeviceManagerImpl) deviceManager).supportsFeature("AIGC", "mltcloud");
        // Two collections on the same view model state: one for the AsyncTaskRef property with two
        // error collectors, and one for the AsyncSaveAccessor property with a result collector and
        // a success collector.
        FragmentFlows.collectAsync(this, getViewModel(), AsyncTaskRef.INSTANCE, AigcResultSource.stateOf(getViewModel()), new AigcResultErrorCollector(this, null), new AigcGenericErrorCollector(this, null));
        FragmentFlows.collectAsync(this, getViewModel(), AsyncSaveAccessor.INSTANCE, AigcResultSource.stateOf(getViewModel()), new AigcTaskResultCollector(this, null), new AsyncSuccessCollector(this, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getViewBind().toolbar.setTitle(2132082863);
        ScopeLauncher.launch(ScopeLauncher.scopeOf(this), new FragmentResultObserver(this, null));
        // Images are collected per view through AigcImagesCollector; the error collector is added
        // last, after the click bindings and the selection reset.
        collectState(getViewModel(), new AigcImagesCollector(this, null));
        ShapeableImageView imgContent1 = getViewBind().imgContent1;
        AigcResultActions clickListener = this.clickListener;
        ClickBinder.bind(clickListener, imgContent1);
        ClickBinder.bind(clickListener, getViewBind().imgContent2);
        ClickBinder.bind(clickListener, getViewBind().imgContent3);
        ClickBinder.bind(clickListener, getViewBind().imgContent4);
        ClickBinder.bind(clickListener, getViewBind().imgEdit1);
        ClickBinder.bind(clickListener, getViewBind().imgEdit2);
        ClickBinder.bind(clickListener, getViewBind().imgEdit3);
        ClickBinder.bind(clickListener, getViewBind().imgEdit4);
        TextView tvAgain = getViewBind().tvAgain;
        ClickBinder.bind(new AigcResultActions(this, 1), tvAgain);
        Button btnSure = getViewBind().btnSure;
        ClickBinder.bind(new AigcResultActions(this, 2), btnSure);
        // Clearing and then toggling the first image leaves the selection as {0}, with imgContent1
        // selected and btnSure enabled each time the view is created, because toggleSelection
        // selects a view that is not yet selected.
        this.selectedPositions.clear();
        ShapeableImageView firstImage = getViewBind().imgContent1;
        Intrinsics.checkNotNullExpressionValue(firstImage, "viewBind.imgContent1");
        toggleSelection(firstImage, 0);
        collectState(getViewModel(), new AigcStateErrorCollector(this, null));
    }
}
