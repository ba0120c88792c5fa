/*
 * Lazy initialisers for PoiSearchFragment. Invoke switches on the code given at construction and
 * reads from the fragment each time it runs. The codes that touch the activity or the view model
 * must run only after the fragment is attached.
 */
package app.navi;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import app.navi.list.PoiListAdapter;

import kotlin.jvm.functions.Function0;

public final class PoiFragmentLazy extends Lambda implements Function0 {
    public final int type;
    public final PoiSearchFragment fragment;

    public PoiFragmentLazy(PoiSearchFragment poiSearchFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = poiSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Placeholder value, always null
                return null;
            case 1:
                // Resolves the fragment's view model lazy first, then reads its holder.
                return this.fragment.getViewModel().poiSearchHolder;
            case 2: {
                PoiSearchFragment poiSearchFragment = this.fragment;
                // The adapter takes the fragment's backClick, which field initialisation has
                // already set by the time this lazy runs.
                PoiListAdapter poiListAdapter = new PoiListAdapter(poiSearchFragment.getComponent());
                poiListAdapter.backClick = poiSearchFragment.backClick;
                return poiListAdapter;
            }
            case 3: {
                // Codes 3 to 5 feed createViewModelLazy with the activity's store, extras and
                // factory. The view model is therefore the activity's instance and is shared
                // across its fragments. requireActivity throws if the fragment is detached.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            }
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
