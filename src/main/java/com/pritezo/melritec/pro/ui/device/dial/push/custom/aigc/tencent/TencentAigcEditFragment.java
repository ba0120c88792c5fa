/*
 * Drives a form where the user supplies an image through the inherited crop flow, types text,
 * picks one of four styles in a horizontal list and picks one of four count views. The action
 * button is enabled only when text, style and count are all set. The image, the count index and
 * the adapter's selected style position are kept in fields, saved in onSaveInstanceState and read
 * back in onViewCreated before the views are refreshed. The style ids on offer depend on whether
 * the device manager reports the "mltcloud" AIGC feature, and the edit view model's async state is
 * collected from onCreate.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent;

import app.dispatch.AigcResultSource;
import dispatch.LifecycleOwnerHost;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import common.FragmentFlows;

import kotlin.reflect.KProperty;

import app.alarm.ViewModelDelegateLambda;
import app.alarm.MultiTypeAdapter;

import app.data.dao.LazyViewModel;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import imagecrop.ImageCropFragment;

import app.device2.DeviceManagerImpl;
import app.device2.DeviceManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pritezo.melritec.pro.databinding.FragmentTencentAigcEditBinding;
import com.pritezo.melritec.pro.model.aigc.TencentAigcAlgorithm;

import app.aigc.edit.TencentAigcEditClickHandler;
import app.aigc.edit.AsyncPropertyReference;
import app.aigc.edit.GenerateResultHandler;
import app.aigc.edit.GenerateErrorHandler;
import app.aigc.edit.ViewModelFactoryProvider;
import app.aigc.edit.FragmentProvider;
import app.aigc.edit.ViewModelOwnerSupplier;
import app.aigc.edit.ResultCollector;
import app.aigc.edit.AsyncResultHandler;

import app.dial.DialImageFiles;

import app.imagepick.CropParam;

import app.model.parcel.BundleExtras;

import app.auth.FormTextWatcher;

import listeners.ItemClickLambda;

import kotlin.text.StringsKt;

import collections.ByteArrayUtils;

import kotlin.Lazy;
import base.LazyMode;

import owners.FragmentOwnerLambda;
import kotlin.LazyKt;

import scope.ScopeLauncher;

import app.spans.ClickBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import delivery.DeliveryMode;

public final class TencentAigcEditFragment extends ImageCropFragment implements LifecycleOwnerHost {

    /**
     * Holds the single property reference for getViewBind; the delegate receives it as the key
     * each time the binding is read.
     */
    public static final KProperty[] viewBindProperties;

    /**
     * Selected image, null when none; it is saved under "image" even when null and restored in
     * onViewCreated.
     */
    public Uri imageUri;

    /**
     * Zero-based index into countViews of the checked count view, or null when none is chosen; for
     * example 0 means tvCount1.
     */
    public Integer selectedCount;

    /**
     * Created in onCreate, so it outlives each view; its selectedPosition, null until a style is
     * chosen, is the style selection that is saved and restored under "algorithm".
     */
    public MultiTypeAdapter algorithmAdapter;

    /**
     * The four count views in order tvCount1 to tvCount4, present only between onViewCreated and
     * onDestroyView; while it is null, updateCountSelection only stores the value.
     */
    public List countViews;

    /**
     * Must be assigned before onCreate runs, because buildAlgorithms reads it there; reading it
     * while null throws UninitializedPropertyAccessException.
     */
    public DeviceManager deviceManager;

    public final FragmentViewBindingDelegate viewBindDelegate;

    public final LazyViewModel chatApiViewModel;

    public final LazyViewModel editViewModel;

    public final TencentAigcEditClickHandler countClickListener;

    static {
        PropertyReference1Impl propertyReference1Impl;
        propertyReference1Impl = new PropertyReference1Impl(TencentAigcEditFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentTencentAigcEditBinding;", 0);
        Reflection.factory.getClass();
        viewBindProperties = new KProperty[]{propertyReference1Impl};
    }

    public TencentAigcEditFragment() {
        super(3);
        Class<FragmentTencentAigcEditBinding> bindingClass = FragmentTencentAigcEditBinding.class;
        this.viewBindDelegate = new FragmentViewBindingDelegate(bindingClass, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 0);
        LazyMode lazyMode = LazyMode.NONE;
        // Wrapping the owner in a lazy means it is looked up on first use, not while the fragment
        // is still being constructed.
        Lazy chatApiOwnerLazy = LazyKt.lazyOf(lazyMode, new FragmentOwnerLambda(16, fragmentProvider));
        // The store, creation-extras and factory producers all read the same owner lazy, so the
        // view model is stored with and created for that one owner.
        this.chatApiViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TencentAigcChatApiEditViewModel.class), new ViewModelDelegateLambda(chatApiOwnerLazy, 29), new ViewModelOwnerSupplier(chatApiOwnerLazy, 0), new ViewModelFactoryProvider(this, chatApiOwnerLazy, 1));
        FragmentProvider fragmentProvider2 = new FragmentProvider(this, 1);
        Lazy editOwnerLazy = LazyKt.lazyOf(lazyMode, new FragmentOwnerLambda(17, fragmentProvider2));
        // Built like the chat view model but from its own owner lazy; this is the instance whose
        // state onCreate and onViewCreated collect.
        this.editViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TencentAigcEditViewModel.class), new ViewModelOwnerSupplier(editOwnerLazy, 1), new ViewModelOwnerSupplier(editOwnerLazy, 2), new ViewModelFactoryProvider(this, editOwnerLazy, 0));
        this.countClickListener = new TencentAigcEditClickHandler(this, 0);
    }

    @Override
    public final File getSourceImageDir() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // is only valid while attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return DialImageFiles.imageDir(context);
    }

    @Override
    public final CropParam getCropParam() {
        // All four crop arguments are fixed at 512, so every crop uses the same parameters
        // whatever the source image.
        return new CropParam(512, 512, 512, 512);
    }

    @Override
    public final File getCroppedImageDir() {
        // Same directory as getSourceImageDir, so source and cropped files end up in one folder.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return DialImageFiles.imageDir(context);
    }

    @Override
    public final void onImageCropped(Uri uri) {
        // A cropped result goes through updateImage, which stores it, loads the preview and
        // refreshes the action button.
        Intrinsics.checkNotNullParameter(uri, "uri");
        updateImage(uri);
    }

    // The mltcloud backend takes numeric style ids, the default one takes style names.
    public final ArrayList buildAlgorithms() {
        // Both branches add the same four labels and icons in the same order and differ only in
        // the id string; for example the first item carries "105" with mltcloud and "3d cartoon"
        // otherwise, so an adapter position means the same style in either case.
        ArrayList items = new ArrayList<>();
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager == null) {
            // The helper always throws, so the following throw null is never reached and only
            // marks the branch as ending.
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
        // The cast assumes the concrete DeviceManagerImpl; any other implementation fails with
        // ClassCastException before the feature is checked.
        if (((DeviceManagerImpl) deviceManager).supportsFeature("AIGC", "mltcloud")) {
            String string = getString(2132084776);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_aigc_3d)");
            items.add(new TencentAigcAlgorithm("105", 2131231777, string));
            String string1 = getString(2132084778);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.str_aigc_chinese)");
            items.add(new TencentAigcAlgorithm("101", 2131231778, string1));
            String string2 = getString(2132084787);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.str_aigc_watercolor)");
            items.add(new TencentAigcAlgorithm("401", 2131231780, string2));
            String string3 = getString(2132084784);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.str_aigc_oil)");
            items.add(new TencentAigcAlgorithm("402", 2131231779, string3));
            return items;
        }
        String string = getString(2132084776);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_aigc_3d)");
        items.add(new TencentAigcAlgorithm("3d cartoon", 2131231777, string));
        String string1 = getString(2132084778);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.str_aigc_chinese)");
        items.add(new TencentAigcAlgorithm("chinese painting", 2131231778, string1));
        String string2 = getString(2132084787);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.str_aigc_watercolor)");
        items.add(new TencentAigcAlgorithm("watercolor", 2131231780, string2));
        String string3 = getString(2132084784);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.str_aigc_oil)");
        items.add(new TencentAigcAlgorithm("oil painting", 2131231779, string3));
        return items;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return FragmentFlows.viewLifecycleOwnerOf(this);
    }

    public final FragmentTencentAigcEditBinding getViewBind() {
        KProperty property = viewBindProperties[0];
        return (FragmentTencentAigcEditBinding) viewBindDelegate.getValue(this, property);
    }

    public final void updateCountSelection(Integer count) {
        // The value is stored before the null check, so a count restored before the views exist is
        // applied later when onViewCreated calls this again.
        this.selectedCount = count;
        final List countViews = this.countViews;
        if (countViews == null) {
            return;
        }
        int size = countViews.size();
        // Only the view at index count is checked and the rest are cleared; for example count 2
        // checks tvCount3, null clears all four, and an index of 4 or more checks none although it
        // still counts as chosen for the button.
        for (int i2 = 0; i2 < size; i2++) {
            ((CheckedTextView) countViews.get(i2)).setChecked(count != null && i2 == count.intValue());
        }
        updateConfirmButton();
    }

    public final void updateImage(Uri uri) {
        // Stored first, so onSaveInstanceState sees the new value even if loading the preview
        // fails.
        imageUri = uri;
        if (uri == null) {
            getViewBind().layoutImageSelect.setVisibility(8);
            getViewBind().layoutImageContent.setVisibility(8);
        } else {
            getViewBind().layoutImageSelect.setVisibility(8);
            getViewBind().layoutImageContent.setVisibility(8);
            // Glide.with on the image view ties the load to that view's host lifecycle; the
            // builder loads the Uri as a Drawable, shows a placeholder meanwhile and writes into
            // imgContent.
            RequestManager requestManager = Glide.with(getViewBind().imgContent);
            requestManager.getClass();
            Context context = requestManager.context;
            Glide glide = requestManager.glide;
            new RequestBuilder(glide, requestManager, Drawable.class, context).load(uri).apply(RequestOptions.placeholderOf(2131231306)).into(getViewBind().imgContent);
        }
        // The image is not one of the enabling conditions, so this call only re-evaluates text,
        // style and count.
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        final Editable text = getViewBind().editTextContent.getText();
        Intrinsics.checkNotNullExpressionValue(text, "viewBind.editTextContent.text");
        // The text is trimmed first, so text made only of spaces leaves the button disabled.
        boolean hasText = StringsKt.trim(text).length() > 0;
        MultiTypeAdapter multiTypeAdapter = this.algorithmAdapter;
        // Throws if reached before onCreate has created the adapter.
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        boolean hasAlgorithm = (Integer) multiTypeAdapter.selectedPosition != null;
        boolean hasCount = selectedCount != null;
        // All three must hold; for example the text "cat" with a style but no count gives false.
        getViewBind().btnAction.setEnabled(hasText && hasAlgorithm && hasCount);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The adapter is built here rather than in onViewCreated so its selection survives view
        // recreation; deviceManager must already be set because buildAlgorithms reads it.
        super.onCreate(bundle);
        algorithmAdapter = new MultiTypeAdapter(buildAlgorithms());
        LazyViewModel editViewModel = this.editViewModel;
        // Collects the edit view model's state for the property picked by AsyncPropertyReference,
        // passing results to GenerateResultHandler and errors to GenerateErrorHandler.
        FragmentFlows.collectAsync(this, (TencentAigcEditViewModel) editViewModel.getValue(), AsyncPropertyReference.INSTANCE, AigcResultSource.stateOf((TencentAigcEditViewModel) editViewModel.getValue()),
                new GenerateResultHandler(this, null), new GenerateErrorHandler(this, null));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        MultiTypeAdapter multiTypeAdapter = this.algorithmAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        // Cleared here and set again in each onViewCreated, so one click lambda never spans two
        // views.
        multiTypeAdapter.onItemClick = null;
        // Detaching the adapter unregisters the RecyclerView's observer from it, so the adapter,
        // which lives as long as the fragment, no longer reaches the destroyed list.
        getViewBind().recyclerView.setAdapter(null);
        // With countViews null, updateCountSelection keeps only the value until the next view
        // exists.
        countViews = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The image key is written even when null, while count and algorithm are written only when
        // set, so onViewCreated uses containsKey to tell a missing choice from index 0.
        outState.putParcelable("image", imageUri);
        Integer count = this.selectedCount;
        if (count != null) {
            outState.putInt("count", count.intValue());
        }
        MultiTypeAdapter multiTypeAdapter = this.algorithmAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        Integer algorithm = (Integer) multiTypeAdapter.selectedPosition;
        if (algorithm != null) {
            outState.putInt("algorithm", algorithm.intValue());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved values replace the fields only for keys that are present, except the image, which
        // is always read, so a saved null clears it.
        if (bundle != null) {
            // From API 34 a helper reads the image key; below that the older getParcelable is
            // used, and either result is cast to Uri.
            imageUri = (Uri) (Build.VERSION.SDK_INT >= 34 ? (Parcelable) BundleExtras.getImage(bundle) : bundle.getParcelable("image"));
            if (bundle.containsKey("count")) {
                selectedCount = bundle.getInt("count");
            }
            if (bundle.containsKey("algorithm")) {
                MultiTypeAdapter multiTypeAdapter = this.algorithmAdapter;
                if (multiTypeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
                    throw null;
                }
                // Restored onto the adapter before the adapter is attached to the list below.
                multiTypeAdapter.selectedPosition = bundle.getInt("algorithm");
            }
        }
        ScopeLauncher.launch(ScopeLauncher.scopeOf(this), new ResultCollector(this, null));
        getViewBind().toolbar.setTitle(2132082863);
        getViewBind().tvTitleImage.setVisibility(8);
        getViewBind().layoutImageSelect.setVisibility(8);
        getViewBind().layoutImageContent.setVisibility(8);
        FrameLayout layoutImageSelect = getViewBind().layoutImageSelect;
        // Handler kinds 1 and 2 serve the image selector and the clear icon; the same class serves
        // the count views with kind 0 and the action button with kind 3.
        ClickBinder.bind(new TencentAigcEditClickHandler(this, 1), layoutImageSelect);
        ImageView imgClear = getViewBind().imgClear;
        ClickBinder.bind(new TencentAigcEditClickHandler(this, 2), imgClear);
        getViewBind().editTextContent.addTextChangedListener(new FormTextWatcher(8, this));
        RecyclerView recyclerView = getViewBind().recyclerView;
        // Orientation 0 with no reversal lays the styles out in one horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        RecyclerView algorithmList = getViewBind().recyclerView;
        MultiTypeAdapter multiTypeAdapter = this.algorithmAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        algorithmList.setAdapter(multiTypeAdapter);
        MultiTypeAdapter adapter = this.algorithmAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        // Set again on every view creation because onDestroyView clears it.
        adapter.onItemClick = new ItemClickLambda(4, this);
        CheckedTextView tvCount1 = getViewBind().tvCount1;
        Intrinsics.checkNotNullExpressionValue(tvCount1, "viewBind.tvCount1");
        CheckedTextView tvCount2 = getViewBind().tvCount2;
        Intrinsics.checkNotNullExpressionValue(tvCount2, "viewBind.tvCount2");
        CheckedTextView tvCount3 = getViewBind().tvCount3;
        Intrinsics.checkNotNullExpressionValue(tvCount3, "viewBind.tvCount3");
        CheckedTextView tvCount4 = getViewBind().tvCount4;
        Intrinsics.checkNotNullExpressionValue(tvCount4, "viewBind.tvCount4");
        // List order fixes the index mapping used by selectedCount: tvCount1 is 0, through to
        // tvCount4 at 3.
        countViews = ByteArrayUtils.asList(new CheckedTextView[]{tvCount1, tvCount2, tvCount3, tvCount4});
        CheckedTextView firstCount = getViewBind().tvCount1;
        TencentAigcEditClickHandler countClickListener = this.countClickListener;
        ClickBinder.bind(countClickListener, firstCount);
        ClickBinder.bind(countClickListener, getViewBind().tvCount2);
        ClickBinder.bind(countClickListener, getViewBind().tvCount3);
        ClickBinder.bind(countClickListener, getViewBind().tvCount4);
        // These two calls apply the restored or current state to the new views and refresh the
        // button; they must come after countViews is set, or updateCountSelection would return
        // without touching the views.
        updateImage(imageUri);
        updateCountSelection(selectedCount);
        Button btnAction = getViewBind().btnAction;
        ClickBinder.bind(new TencentAigcEditClickHandler(this, 3), btnAction);
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
        // The edit view model's results are collected per view only when the device reports the
        // "default" AIGC feature; a device reporting only "mltcloud" gets no collection here.
        if (((DeviceManagerImpl) deviceManager).supportsFeature("AIGC", "default")) {
            TencentAigcEditViewModel value = (TencentAigcEditViewModel) editViewModel.getValue();
            AsyncResultHandler resultHandler = new AsyncResultHandler(this, null);
            FragmentFlows.launchCollect(this, value, DeliveryMode.DEFAULT, resultHandler);
        }
    }
}
