/*
 * Fragment for a sport detail screen. onCreate loads a typeface; onViewCreated applies it to the
 * main attribute text, gives the recycler view a linear layout manager and a divider decoration,
 * then starts collecting the view model's flow. The call order matters, because onViewCreated
 * throws if onCreate has not stored the typeface. The binding is read through a delegate keyed by
 * a static property reference, and the view model is created lazily on first access.
 */
package app.sport.detail;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.dispatch.ActionTarget;
import app.flow.CollectMode;
import app.swipe.DividerItemDecoration;
import app.ui.FragmentHelpers;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.FragmentSportDetailBinding;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class SportDetailFragment extends HiltFragmentBase implements ActionTarget {

    /**
     * One-element array whose index 0 is the viewBind property reference, passed to the binding
     * delegate on every getViewBind call.
     */
    public static final KProperty[] viewBindingProperties;
    public Typeface sportTypeface;

    public final FragmentViewBindingDelegate viewBindingDelegate;
    public final LazyViewModel viewModel;

    public SportDetailFragment() {
        super(0);
        this.viewBindingDelegate = new FragmentViewBindingDelegate(FragmentSportDetailBinding.class, this);
        // The three suppliers differ only in their int argument. They fill the store,
        // creation-extras and factory producer slots of createViewModelLazy, in that order.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SportDetailViewModel.class), new FragmentActivityViewModelSupplier(this, 0), new FragmentActivityViewModelSupplier(this, 1), new FragmentActivityViewModelSupplier(this, 2));
    }

    static {
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(SportDetailFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentSportDetailBinding;", 0);
        Reflection.property1(viewBindProperty);
        viewBindingProperties = new KProperty[]{viewBindProperty};
    }

    public final FragmentSportDetailBinding getViewBind() {
        return (FragmentSportDetailBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    @Override
    public final androidx.lifecycle.LifecycleOwner getCreationExtras() {
        return FragmentHelpers.creationExtras(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext throws IllegalStateException when the fragment is not attached. onCreate
        // runs after attachment, so loading the typeface here is safe from that check.
        Typeface sportTypeFace = FragmentHelpers.getSportTypeface(requireContext());
        Intrinsics.checkNotNullExpressionValue(sportTypeFace, "getSportTypeFace(requireContext())");
        this.sportTypeface = sportTypeFace;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = getViewBind().tvMainAttr;
        Typeface typeface = this.sportTypeface;
        // The typeface is null only if onCreate did not store it. In that case the Kotlin
        // uninitialized-property exception is thrown, and the throw null after it is never
        // reached.
        if (typeface != null) {
            textView.setTypeface(typeface);
            // Fails early when the fragment is no longer attached
            requireContext();
            getViewBind().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView = getViewBind().recyclerView;
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext());
            dividerItemDecoration.drawLastDivider = true;
            recyclerView.addItemDecoration(dividerItemDecoration);
            FragmentHelpers.collectFlow(this, (SportDetailViewModel) this.viewModel.getValue(), CollectMode.VIEW_STARTED, new SportDetailLoader(this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
            throw null;
        }
    }
}
