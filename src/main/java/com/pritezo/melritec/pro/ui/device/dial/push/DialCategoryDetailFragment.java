/*
 * Shows the dials of one category as a grid. The toolbar title comes from the CategoryArgs
 * navigation arguments. The adapter starts empty, and a coroutine bound to the view runs
 * CategoryDetailCollector, which is handed this fragment. The adapter is built once in onCreate
 * and is given a listener and attached again in every onViewCreated, so it outlives a view that is
 * destroyed and recreated. The DialPushViewModel is reached through a lazily resolved owner that
 * its store and factory producers share.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

import app.util.TaggedDispatcher;

import app.ui.bridge.HiltFragment;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.ViewModelStoreProvider;

import uiutil.FragmentExt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import lazyutil.LazyFactory;

import adapters.DialGridAdapter;

import display.DimensionHelper;

import app.devicebind.MultiCallback;

import contacts.FactoryLambda;

import app.swipe.GridSpaceDecoration;

import app.util3.DbUtil;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.data.dao.SyncTask;

import dialpush.CategoryArgs;
import dialpush.CategoryDetailCollector;
import dialpush.OwnerProvider;
import dialpush.SpanLookup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pritezo.melritec.pro.databinding.FragmentDialCategoryDetailBinding;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

public final class DialCategoryDetailFragment extends HiltFragment {

    /**
     * Holds the property reference that getBinding passes to the view binding delegate on every
     * call, and index 0 is its only entry.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(DialCategoryDetailFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentDialCategoryDetailBinding;", 0))
    };
    public final FragmentViewBindingDelegate viewBindingDelegate = new FragmentViewBindingDelegate(FragmentDialCategoryDetailBinding.class, this);

    /**
     * Stays null until onCreate runs, and onViewCreated relies on it being set there, because it
     * only sets the listener and attaches the adapter.
     */
    public DialGridAdapter detailAdapter;

    /**
     * Holds this screen's navigation arguments, read through getValue when onViewCreated sets the
     * toolbar title.
     */
    public final SyncTask argsDelegate = new SyncTask(Reflection.getOrCreateKotlinClass(CategoryArgs.class), new OwnerProvider(this, 1));
    public final LazyViewModel viewModelDelegate;

    public DialCategoryDetailFragment() {
        super(21);
        // The store producer and the factory producer share one lazily resolved owner.
        Lazy owner = LazyFactory.create(new OwnerProvider(this, 0));
        viewModelDelegate = DbUtil.fragmentViewModels(
                this,
                Reflection.getOrCreateKotlinClass(DialPushViewModel.class),
                new ViewModelStoreProvider(owner, 6),
                new FactoryLambda(1, this, owner));
    }

    public final DialPushViewModel getViewModel() {
        return (DialPushViewModel) viewModelDelegate.getValue();
    }

    public final FragmentDialCategoryDetailBinding getBinding() {
        return (FragmentDialCategoryDetailBinding) viewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailAdapter = new DialGridAdapter(1);
        detailAdapter.shape = new FcShape(0, 240, 240, 0);
        // Items start as the empty list, so the grid shows nothing until the collector launched in
        // onViewCreated supplies data.
        detailAdapter.items = EmptyList.INSTANCE;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().toolbar.setTitle(((CategoryArgs) argsDelegate.getValue()).title);
        getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(23, this));

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The layout manager, the span lookup and the spacing decoration all receive this one
        // spanCount, because spans and gaps measured against different column counts would not
        // line up.
        int spanCount = FragmentExt.gridSpanCount(3, requireContext);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount);
        layoutManager.setSpanSizeLookup(new SpanLookup(this, spanCount));
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.addItemDecoration(new GridSpaceDecoration(spanCount,
                DimensionHelper.dpToPx(requireContext(), 8f), 0));
        // The listener is set before the adapter is attached to the new view, and this happens
        // again for every view that is created.
        detailAdapter.listener = new TaggedDispatcher(21, this);
        getBinding().recyclerView.setAdapter(detailAdapter);

        getBinding().loadingView.setListener(new MultiCallback(12, this));

        // Launched in the scope tied to the view lifecycle, so collection stops with the view and
        // a fresh collector starts with the next view.
        FragmentExt.launch(FragmentExt.viewLifecycleScope(this), new CategoryDetailCollector(this, null));
    }
}
