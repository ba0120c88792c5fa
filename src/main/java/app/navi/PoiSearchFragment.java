/*
 * Place-search screen. It shows start and destination inputs prefilled from the activity-scoped
 * NaviViewModel, hands typed input to PoiSearchPresenter, and lists results in a RecyclerView.
 * Results go from the view model's PoiSearchHolder, through a weak reference, to resultCallback,
 * which fills the lazily built PoiListAdapter. The callback is registered in onViewCreated.
 * onDestroyView clears it only while it is still the registered one, so a newer listener is left
 * in place.
 */
package app.navi;

import androidx.transition.TransitionInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import Wa.f2_2;
import androidx.core.content.ContextCompat;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Transition;

import app.ecg.dispatch.ClickNoop;
import app.sensing.NaviPoiInfo;
import app.ui.bridge.FragmentHolder;
import app.ui.bridge.ViewActionHandler;
import app.spans.ClickBinder;
import app.ui.decoration.ListDividerDecoration;
import app.ui.insets.InsetsUtils;

import com.github.rennelio.navi.PromptDialogFactory;
import com.github.rennelio.navi.R;
import com.github.rennelio.navi.databinding.LibNaviFragmentBdPoiSearchBinding;
import com.github.rennelio.navi.databinding.LibNaviPoiInputSearchViewBinding;
import com.github.rennelio.navi.widget.PoiInputSearchView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class PoiSearchFragment extends BaseNaviFragment {

    /**
     * A strong field is needed because the holder keeps only a WeakReference. Without this field
     * the binder could be collected and results would be lost.
     */
    public final PoiResultBinder resultCallback;

    /**
     * Bound to poiInput in onViewCreated.
     */
    public final PoiSearchPresenter inputListener;

    /**
     * Reassigned on every onCreateView, so it refers to the current view hierarchy.
     */
    public LibNaviFragmentBdPoiSearchBinding binding;

    /**
     * Codes 3, 4 and 5 supply the activity's store, extras and factory, so this is the activity's
     * NaviViewModel and not one owned by this fragment.
     */
    public final f2_2 viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NaviViewModel.class), new PoiFragmentLazy(this, 3), new PoiFragmentLazy(this, 4), new PoiFragmentLazy(this, 5));

    /**
     * The first call resolves the lazy and needs an attached activity.
     */
    public final NaviViewModel getViewModel() {
        return (NaviViewModel) viewModel.getValue();
    }

    /**
     * Field initialisers run before this body, so backClick and the lazies already exist.
     * clickHandler, by contrast, is set only here.
     */
    public PoiSearchFragment() {
        kotlin.LazyKt.lazy(new PoiDefaults(this));
        this.inputListener = new PoiSearchPresenter(this);
        this.resultCallback = new PoiResultBinder(this);
        this.clickHandler = new ViewActionHandler(7, this);
    }

    /**
     * Holder read lazily from the view model. It is first touched in onViewCreated or
     * onDestroyView, while the activity is attached.
     */
    public final Lazy searchHolder = kotlin.LazyKt.lazy(new PoiFragmentLazy(this, 1));
    public final Object locationJob = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PromptDialogFactory(this, null));

    /**
     * Built on first getValue, typically when the first result arrives in PoiResultBinder.
     */
    public final Lazy adapter = kotlin.LazyKt.lazy(new PoiFragmentLazy(this, 2));
    public final Lazy placeholder = kotlin.LazyKt.lazy(new PoiFragmentLazy(this, 0));

    public final ViewActionHandler clickHandler;

    /**
     * Handed to the adapter as its back-click action by PoiFragmentLazy code 2.
     */
    public final FragmentHolder backClick = new FragmentHolder(3, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.poi_search_enter));
        setSharedElementReturnTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.poi_search_return));
        // The enter fade waits 250 ms and then runs 250 ms, so content is fully visible about 500
        // ms in. The exit fade takes 150 ms.
        Transition enterTransition = new androidx.transition.Fade();
        enterTransition.setDuration(250L);
        enterTransition.setStartDelay(250L);
        setEnterTransition(enterTransition);
        Transition exitTransition = new androidx.transition.Fade();
        exitTransition.setDuration(150L);
        setExitTransition(exitTransition);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = LibNaviFragmentBdPoiSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // If the view has never been created, this getValue resolves the holder now. The activity
        // is still attached at this point.
        PoiSearchHolder holder = (PoiSearchHolder) searchHolder.getValue();
        PoiResultBinder poiResultBinder = this.resultCallback;
        Reference listenerRef = holder.poiResultListenerRef;
        // PoiResultBinder does not override equals, so this is an identity check. If another
        // fragment's binder has replaced ours, or the referent was collected, the reference is
        // left alone.
        if (Intrinsics.areEqual(listenerRef != null ? (PoiResultCallback) listenerRef.get() : null, poiResultBinder)) {
            holder.poiResultListenerRef = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        InsetsUtils.applyInsets(binding.getRoot(), new ClickNoop(1));

        ImageView imgBack = binding.imgBack;
        ViewActionHandler handler = clickHandler;
        // The back image and the my-location row share one handler.
        ClickBinder.bind(handler, imgBack);
        ClickBinder.bind(handler, binding.layoutMyLocation);
        binding.poiInput.bindListener(true, inputListener);

        // Runs only on a fresh creation. After recreation from saved state, the inputs are neither
        // prefilled nor focused here.
        if (savedInstanceState == null) {
            PoiInputSearchView poiInput = binding.poiInput;
            // The view model's poiInput must already hold a PoiInputPair, or the cast and field
            // read throw.
            NaviPoiInfo start = ((PoiInputPair) getViewModel().poiInput.getValue()).start;
            NaviPoiInfo dest = ((PoiInputPair) getViewModel().poiInput.getValue()).dest;
            LibNaviPoiInputSearchViewBinding inputBinding = poiInput.binding;
            inputBinding.poiStart.setPoi(start, null);
            inputBinding.poiDest.setPoi(dest, null);
            Bundle arguments = getArguments();
            // Focus goes to the start field only when the "start" argument is true. Missing
            // arguments or false focus the destination.
            if (arguments != null && arguments.getBoolean("start")) {
                PoiInputSearchView poiInputSearchView = binding.poiInput;
                FragmentActivity requireActivity = requireActivity();
                poiInputSearchView.binding.poiStart.requestInput(requireActivity);
            } else {
                PoiInputSearchView poiInputSearchView2 = binding.poiInput;
                FragmentActivity requireActivity2 = requireActivity();
                poiInputSearchView2.binding.poiDest.requestInput(requireActivity2);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.lib_navi_shape_poi_list_divider);
        // Throws if the divider drawable cannot be loaded.
        Intrinsics.checkNotNull(drawable);
        ListDividerDecoration decoration = new ListDividerDecoration(requireContext());
        decoration.drawable = drawable;
        decoration.drawLast = true;
        binding.recyclerView.addItemDecoration(decoration);
        // The placeholder lazy always yields null, so no adapter is attached here
        Y0.f_2.x(placeholder.getValue());
        binding.recyclerView.setAdapter(null);
        // Registering replaces any earlier listener. The holder keeps it only weakly, which is why
        // resultCallback is a field.
        PoiSearchHolder holder = (PoiSearchHolder) searchHolder.getValue();
        PoiResultBinder listener = this.resultCallback;
        holder.poiResultListenerRef = new WeakReference<>(listener);

    }


}
