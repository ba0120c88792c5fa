/*
 * Runs the screen where the user sets up an AIGC generation from a prompt text, a picture, one of
 * the type's algorithms and an image count. The view model comes from the fragment's own store,
 * and its navigation arguments carry the type id that decides which sections show. Changes to the
 * count, the text and the algorithm, and to the picture for types other than 0, each end in
 * updateActionButton. That method enables the action button only when every required input is
 * present. Picture, count and algorithm survive recreation through the saved-state bundle, which
 * onViewCreated reads into fields before it applies them to the new views.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import com.pritezo.melritec.pro.ui.base.CropParam;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent;
import com.pritezo.melritec.pro.utils.EditTextExtKt;

import com.bumptech.glide.request.RequestOptions;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;



import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

import kotlin.reflect.KProperty;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;


import aigc.result.AigcEditClickListener;
import aigc.result.AigcEditResultHandler;
import aigc.result.AigcEditAsyncHandler;
import aigc.result.AigcEditErrorHandler;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentAigcEditBinding;

import java.io.File;
import java.util.List;

import kotlin.Lazy;

import app.dial.DialImageFiles;

import java.util.Arrays;

import app.spans.ClickBinder;


public final class AigcEditFragment extends Hilt_AigcEditFragment {

    /**
     * Holds the property reference that getViewBind passes to the delegate as its key; it is
     * filled in the static block, and index 0 is viewBind.
     */
    public static final KProperty[] viewBindingProperties;

    public final FragmentViewBindingDelegate viewBind = new FragmentViewBindingDelegate(FragmentAigcEditBinding.class, this);
    @NonNull
    public final FragmentAigcEditBinding getViewBind()
    {
        // Each access goes through the delegate with the viewBind property reference, so the
        // binding must only be read while the fragment has a view.
        return (FragmentAigcEditBinding) viewBind.getValue(this, viewBindingProperties[0]);
    }

    public AigcEditFragment() {
        super(R.layout.fragment_aigc_edit);
        // The view model lives in this fragment's own store, made by Hilt's factory.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AigcEditViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
    }

    /**
     * Index into countViews of the checked count label, or null when none is chosen. A null value
     * keeps the action button disabled.
     */
    public Integer selectedCount;
    /**
     * The picked picture; null shows the picker layout instead of the preview.
     */
    public Uri imageUri;
    public AigcAlgorithmAdapter algorithmAdapter;
    /**
     * The four count labels in order, so a list position equals a count index. The list is null
     * before onViewCreated and after onDestroyView, and then setSelectedCount only stores the
     * value.
     */
    public List<CheckedTextView> countViews;
    public final Lazy viewModel;

    /**
     * A single listener shared by all four count labels and bound in onViewCreated.
     */
    public final AigcEditClickListener countClickListener = new AigcEditClickListener(this, 0);

    @NonNull
    @Override
    public final File getCropFile() {
        // Crop output and capture file both come from DialImageFiles.createCacheImageFile with the
        // current context. requireContext throws if the fragment is not attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return DialImageFiles.INSTANCE.createCacheImageFile(requireContext);
    }

    @NonNull
    @Override
    public final CropParam getCropParam() {
        return new CropParam(512, 512, 512, 512);
    }

    @NonNull
    @Override
    public final File getCaptureFile() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return DialImageFiles.INSTANCE.createCacheImageFile(requireContext);
    }

    @Override
    public final void onImageResult(@NonNull Uri uri) {
        // A picked picture goes through setImageUri, so for type 0 it is dropped.
        Intrinsics.checkNotNullParameter(uri, "uri");
        setImageUri(uri);
    }

    public final LifecycleOwner subscriptionOwner() {
        // The view's lifecycle owner, so a collection started in onViewCreated ends when that view
        // is destroyed.
        return getViewLifecycleOwner();
    }

    public final AigcEditViewModel getViewModel() {
        return (AigcEditViewModel) viewModel.getValue();
    }

    /**
     * A count label was tapped (R8 AigcEditClickListener case 0): index 0..3 for 1..4 images.
     */
    public final void selectCount(int index) {
        setSelectedCount(index);
    }

    /**
     * Stores the choice before touching any views, so it is kept even when no labels exist. Only
     * the label whose position equals num is checked: num 2 checks tvCount3 and unchecks the rest,
     * and null unchecks all four.
     */
    public final void setSelectedCount(Integer num) {
        List<CheckedTextView> list;
        this.selectedCount = num;
        list = this.countViews;
        // With no labels the button is not updated either. onViewCreated calls this again once the
        // labels exist.
        if (list == null) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CheckedTextView checkedTextView = list.get(i);
            boolean checked = true;
            if (num == null || i != num.intValue()) {
                checked = false;
            }
            checkedTextView.setChecked(checked);
        }
        updateActionButton();
    }

    public final void setImageUri(Uri uri) {
        // Type 0 works from text only, so the picture is ignored and neither the layouts nor the
        // button change.
        if (getViewModel().args.aigcType.getId() == 0) {
            return;
        }
        this.imageUri = uri;
        // A non-null picture hides the picker and loads the preview with Glide, showing a
        // placeholder until it loads. Null brings the picker back.
        if (uri != null) {
            getViewBind().layoutImageSelect.setVisibility(View.GONE);
            getViewBind().layoutImageContent.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(getViewBind().imgContent);
            requestManager.asDrawable().load(uri).apply(RequestOptions.placeholderOf(R.drawable.op_aigc_image_placeholder)).into(getViewBind().imgContent);
        } else {
            getViewBind().layoutImageSelect.setVisibility(View.VISIBLE);
            getViewBind().layoutImageContent.setVisibility(View.GONE);
        }
        updateActionButton();
    }

    public final void updateActionButton() {
        // Enables the button only when four conditions all hold. For type 0 that means non-blank
        // trimmed text; other types ignore the text. A picture or type 0, a selected algorithm and
        // a chosen count are also required. For example, type 1 with a picture and an algorithm
        // but no count stays off.
        boolean enabled = false;
        // Type 0 works from text only; every other type needs a picture
        boolean imageReady = getViewModel().args.aigcType.getId() == 0 || this.imageUri != null;
        if (getViewModel().args.aigcType.getId() == 0) {
            EditText editTextContent = getViewBind().editTextContent;
            Intrinsics.checkNotNullExpressionValue(editTextContent, "viewBind.editTextContent");
            // The text is trimmed, so a prompt of only spaces counts as empty.
            if (EditTextExtKt.getTrimText(editTextContent).length() > 0) {
                enabled = true;
            }
        } else {
            enabled = true;
        }
        AigcAlgorithmAdapter adapter = this.algorithmAdapter;
        // algorithmAdapter is assigned in onCreate, and any read before that throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        boolean algorithmChosen = adapter.getSelectedIndex() != null;
        boolean countChosen = this.selectedCount != null;
        Button button = getViewBind().btnAction;
        if (!imageReady || !enabled || !algorithmChosen || !countChosen) {
            enabled = false;
        }
        button.setEnabled(enabled);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built from aigcType.getAlgorithm() before any view exists. This lets
        // onViewCreated apply a saved selection to it and lets later reads find it set.
        this.algorithmAdapter = new AigcAlgorithmAdapter(getViewModel().args.aigcType.getAlgorithm());
        AigcEditViewModel viewModel = getViewModel();
        AigcEditErrorHandler errorHandler = new AigcEditErrorHandler(this, null);
        AigcEditResultHandler successHandler = new AigcEditResultHandler(this, null);
        // Events are collected in the fragment's lifecycle scope, from onCreate until the fragment
        // is destroyed, across view recreation. OnFail goes to the error handler. Any other event
        // is cast to OnSuccess, and its result goes to the result handler.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getFlowEvent(), (event, continuation) -> event instanceof AsyncEvent.OnFail ? errorHandler.invoke(((AsyncEvent.OnFail) event).getError(), continuation) : successHandler.invoke(((AsyncEvent.OnSuccess) event).getResult(), continuation)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AigcAlgorithmAdapter adapter = this.algorithmAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        // The adapter outlives the view, so its listener, which calls updateActionButton, and its
        // link to the RecyclerView are dropped here. Clearing countViews keeps setSelectedCount
        // away from labels that have been released.
        adapter.setListener(null);
        getViewBind().recyclerView.setAdapter(null);
        this.countViews = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The picture is written even when it is null. Count and algorithm are written only when
        // set, so onViewCreated uses containsKey to tell an unset value from index 0.
        bundle.putParcelable("image", this.imageUri);
        Number count = this.selectedCount;
        if (count != null) {
            bundle.putInt("count", count.intValue());
        }
        AigcAlgorithmAdapter adapter = this.algorithmAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        Number algorithm = adapter.getSelectedIndex();
        if (algorithm != null) {
            bundle.putInt("algorithm", algorithm.intValue());
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            // Restored values only go into fields here; setImageUri and setSelectedCount further
            // down apply them to the views.
            this.imageUri = (Uri) (Build.VERSION.SDK_INT >= 34 ? (Parcelable) bundle.getParcelable("image", Uri.class) : bundle.getParcelable("image"));
            if (bundle.containsKey("count")) {
                this.selectedCount = bundle.getInt("count");
            }
            if (bundle.containsKey("algorithm")) {
                AigcAlgorithmAdapter adapter = this.algorithmAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
                    throw null;
                }
                // The adapter already exists from onCreate, so the saved algorithm index is
                // applied before the adapter is attached to the list.
                adapter.setSelectedIndex(bundle.getInt("algorithm"));
            }
        }
        // The type id picks the layout. Type 5 hides the text and count sections and fixes the
        // count at index 0, so the count condition always holds. Type 0 hides the picture
        // sections, type 1 only sets its title, and other ids keep the layout's defaults.
        long id = getViewModel().args.aigcType.getId();
        if (id == 5) {
            getViewBind().toolbar.setTitle(R.string.aigc_edit_1500ab);
            getViewBind().tvTitleText.setVisibility(View.GONE);
            getViewBind().layoutText.setVisibility(View.GONE);
            // This runs after the bundle restore, so for type 5 it overrides any saved count.
            this.selectedCount = 0;
            getViewBind().tvCountTips.setVisibility(View.GONE);
            getViewBind().layoutCount.setVisibility(View.GONE);
        } else if (id == 0) {
            getViewBind().toolbar.setTitle(R.string.op_aigc_prompt_text);
            getViewBind().tvTitleImage.setVisibility(View.GONE);
            getViewBind().layoutImageSelect.setVisibility(View.GONE);
            getViewBind().layoutImageContent.setVisibility(View.GONE);
        } else if (id == 1) {
            getViewBind().toolbar.setTitle(R.string.aigc_edit_1500ad);
        }
        ClickBinder.bind(new AigcEditClickListener(this, 1), getViewBind().layoutImageSelect);
        ClickBinder.bind(new AigcEditClickListener(this, 2), getViewBind().imgClear);
        getViewBind().editTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // R8 FormTextWatcher case 3: the length against the limit of 100, e.g. "42/100".
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed length while the button check trims. For example, "  hi"
                // shows 4/100 and still enables the button for type 0.
                getViewBind().tvContentLimitTips.setText(getViewBind().editTextContent.length() + "/100");
                updateActionButton();
            }
        });
        RecyclerView recyclerView = getViewBind().recyclerView;
        // Algorithms are laid out as a horizontal, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        AigcAlgorithmAdapter adapter = this.algorithmAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        AigcAlgorithmAdapter adapter2 = this.algorithmAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
            throw null;
        }
        // Selecting an algorithm re-evaluates the button.
        adapter2.setListener((position, item) -> updateActionButton());
        CheckedTextView tvCount1 = getViewBind().tvCount1;
        Intrinsics.checkNotNullExpressionValue(tvCount1, "viewBind.tvCount1");
        CheckedTextView tvCount2 = getViewBind().tvCount2;
        Intrinsics.checkNotNullExpressionValue(tvCount2, "viewBind.tvCount2");
        CheckedTextView tvCount3 = getViewBind().tvCount3;
        Intrinsics.checkNotNullExpressionValue(tvCount3, "viewBind.tvCount3");
        CheckedTextView tvCount4 = getViewBind().tvCount4;
        Intrinsics.checkNotNullExpressionValue(tvCount4, "viewBind.tvCount4");
        // The order must match the count indexes, so position 0 is tvCount1.
        this.countViews = Arrays.asList(tvCount1, tvCount2, tvCount3, tvCount4);
        ClickBinder.bind(this.countClickListener, getViewBind().tvCount1);
        ClickBinder.bind(this.countClickListener, getViewBind().tvCount2);
        ClickBinder.bind(this.countClickListener, getViewBind().tvCount3);
        ClickBinder.bind(this.countClickListener, getViewBind().tvCount4);
        // Applies the restored or kept fields to the new views. The adapter and the count labels
        // must already be in place, because these calls lead to updateActionButton and to the
        // labels' check state.
        setImageUri(this.imageUri);
        setSelectedCount(this.selectedCount);
        ClickBinder.bind(new AigcEditClickListener(this, 3), getViewBind().btnAction);
        AigcEditViewModel viewModel = getViewModel();
        AigcEditAsyncHandler successHandler = new AigcEditAsyncHandler(this, null);
        // State is collected in the view's lifecycle scope only while that lifecycle is at least
        // STARTED, and it stops when the view is destroyed.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(viewModel.getFlowState(), subscriptionOwner().getLifecycle(), Lifecycle.State.STARTED), successHandler), LifecycleOwnerKt.getLifecycleScope(subscriptionOwner()));
    }

    static {
        // Builds the reference to the viewBind property that getViewBind hands to the delegate.
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(AigcEditFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentAigcEditBinding;", 0);
        viewBindingProperties = new KProperty[]{viewBindProperty};
    }
}
