/*
 * Forwards RecyclerView adapter change callbacks to one of fifteen reactions, picked by the kind
 * number given at construction, with target as the object acted on. Every overridden callback
 * switches on kind and casts target to the type that kind expects, so a kind paired with the wrong
 * target fails with ClassCastException on the first callback that handles it. Kinds 0 to 6 match
 * the empty and list views on a full change, and kinds 7 to 10 and 12 show an empty state after
 * removals. Kind 11 clears a DialCustomController's ready flag and refreshes it on every kind of
 * change, kind 13 shifts one nested adapter's positions into a ConcatAdapterController, and kind
 * 14 acts once on an insert. Kinds a callback does not list reach the base AdapterDataObserver or,
 * in onChanged, just return.
 */
package app.data.fetch;

import androidx.recyclerview.widget.ConcatAdapterController;
import androidx.recyclerview.widget.NestedAdapterWrapper;
import androidx.recyclerview.widget.RecyclerView;
import app.alarm.MultiTypeAdapter;
import app.album.AlbumAdapter;
import app.dial.custom.DialCustomController;
import app.download.CoroutineUtils;
import app.sport.HistoryListAdapter;
import app.sport.adapter.ManageAdapter;
import app.ui.callback.DialCustomFragmentHost;
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment;
import com.pritezo.melritec.pro.ui.data.HeartRateFragment;
import com.pritezo.melritec.pro.ui.data.MoodFragment;
import com.pritezo.melritec.pro.ui.data.OxygenFragment;
import com.pritezo.melritec.pro.ui.data.PressureFragment;
import com.pritezo.melritec.pro.ui.data.TemperatureFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import contacts.ContactsAdapter;
import health.adapter.TemperatureAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter data observer shared by several screens: {@code kind} selects the reaction
 * and {@code target} is the object it acts on.
 */
public final class AdapterObserverDispatcher extends RecyclerView.AdapterDataObserver {

    /**
     * Fixed at construction and read by every callback's switch; a value with no branch anywhere,
     * such as 15 or -1, leaves the observer doing nothing, since every default either returns or
     * calls the base method.
     */
    public final int kind;
    /**
     * Typed Object so one class serves all kinds; each branch casts it to its own type, for
     * example kind 3 to OxygenFragment and kind 13 to NestedAdapterWrapper.
     */
    public final Object target;

    public AdapterObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // =========================================================================
    // onChanged — full data swap
    // =========================================================================

    @Override
    public void onChanged() {
        // A full data swap gives no positions, so kinds 0 to 6 read the current item count
        // instead: a count of zero or less shows emptyView (0 is View.VISIBLE) and hides
        // recyclerView (8 is View.GONE), and any other count does the reverse. Both views are set
        // in both branches, so the layout follows the list whichever way it changed.
        switch (kind) {
            case 0: {  // BloodPressureFragment
                BloodPressureFragment fragment = (BloodPressureFragment) target;
                if (fragment.adapter.getItemCount() <= 0) {
                    fragment.getViewBind().emptyView.setVisibility(0);
                    fragment.getViewBind().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBind().emptyView.setVisibility(8);
                    fragment.getViewBind().recyclerView.setVisibility(0);
                }
                return;
            }
            case 1: {  // HeartRateFragment
                HeartRateFragment fragment = (HeartRateFragment) target;
                if (fragment.adapter.getItemCount() <= 0) {
                    fragment.getViewBind().emptyView.setVisibility(0);
                    fragment.getViewBind().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBind().emptyView.setVisibility(8);
                    fragment.getViewBind().recyclerView.setVisibility(0);
                }
                return;
            }
            case 2: {  // MoodFragment
                MoodFragment fragment = (MoodFragment) target;
                if (fragment.adapter.getItemCount() <= 0) {
                    // MoodFragment exposes its binding through getViewBind2, so this branch
                    // differs from its neighbours only in the accessor.
                    fragment.getViewBind2().emptyView.setVisibility(0);
                    fragment.getViewBind2().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBind2().emptyView.setVisibility(8);
                    fragment.getViewBind2().recyclerView.setVisibility(0);
                }
                return;
            }
            case 3: {  // OxygenFragment
                OxygenFragment fragment = (OxygenFragment) target;
                if (fragment.adapter.getItemCount() <= 0) {
                    fragment.getViewBind().emptyView.setVisibility(0);
                    fragment.getViewBind().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBind().emptyView.setVisibility(8);
                    fragment.getViewBind().recyclerView.setVisibility(0);
                }
                return;
            }
            case 4: {  // PressureFragment
                PressureFragment fragment = (PressureFragment) target;
                if (fragment.adapter.getItemCount() <= 0) {
                    fragment.getViewBind().emptyView.setVisibility(0);
                    fragment.getViewBind().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBind().emptyView.setVisibility(8);
                    fragment.getViewBind().recyclerView.setVisibility(0);
                }
                return;
            }
            case 5: {  // TemperatureFragment
                TemperatureFragment fragment = (TemperatureFragment) target;
                TemperatureAdapter adapter = fragment.adapter;
                // The field is read once into a local and checked; a null adapter throws
                // UninitializedPropertyAccessException naming adapter, and the throw null after it
                // is never reached but lets the compiler see the branch end.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (adapter.getItemCount() <= 0) {
                    fragment.getViewBind().emptyView.setVisibility(0);
                    fragment.getViewBind().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBind().emptyView.setVisibility(8);
                    fragment.getViewBind().recyclerView.setVisibility(0);
                }
                return;
            }
            case 6: {  // EcgFragment
                EcgFragment fragment = (EcgFragment) target;
                if (fragment.adapter.getItemCount() <= 0) {
                    // EcgFragment reaches its views through getViewBinding rather than
                    // getViewBind.
                    fragment.getViewBinding().emptyView.setVisibility(0);
                    fragment.getViewBinding().recyclerView.setVisibility(8);
                } else {
                    fragment.getViewBinding().emptyView.setVisibility(8);
                    fragment.getViewBinding().recyclerView.setVisibility(0);
                }
                return;
            }
            case 11: {  // DialCustomController — onChanged forces ready=false + refresh
                DialCustomController controller = (DialCustomController) target;
                // ready is cleared before refresh runs, so refresh always starts from false; the
                // same two steps appear in every change callback for kind 11.
                controller.ready = false;
                controller.refresh();
                return;
            }
            case 13: {  // NestedAdapterWrapper — caches count, delegates to controller
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                // e is set to c's current item count first, so the later insert and remove
                // branches adjust from this value; a full change has no positions to shift, so
                // notifyDataSetChanged goes to d.a unshifted, and d.a() is called last.
                wrapper.e = wrapper.c.getItemCount();
                wrapper.d.a.notifyDataSetChanged();
                wrapper.d.a();
                return;
            }
            default:
                return;
        }
    }

    // =========================================================================
    // onItemRangeInserted
    // =========================================================================

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Only kinds 11, 13 and 14 react to inserts; for the others the base method runs and
        // nothing happens.
        switch (kind) {
            case 11: {  // DialCustomController
                DialCustomController controller = (DialCustomController) target;
                controller.ready = false;
                controller.refresh();
                return;
            }
            case 14: {  // HistoryListAdapter — allows state restoration after the first insert
                HistoryListAdapter adapter = (HistoryListAdapter) target;
                // Restoration is switched to ALLOW only when the policy is currently PREVENT and
                // the adapter has no header; a PREVENT_WHEN_EMPTY or ALLOW policy, or a header,
                // leaves it untouched.
                if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
                        && !adapter.hasHeader) {
                    adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                }
                // The observer removes itself whatever the check above decided, so it reacts to
                // one insert at most and later inserts never reach it; the super call afterwards
                // is the base method, which does nothing.
                adapter.unregisterAdapterDataObserver(this);
                super.onItemRangeInserted(positionStart, itemCount);
                return;
            }
            case 13: {  // NestedAdapterWrapper
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                // e grows by the inserted count before the outer notify and before the test below,
                // which reads the new total.
                wrapper.e = wrapper.e + itemCount;
                ConcatAdapterController controller = wrapper.d;
                // Inner positions become outer ones by adding countItemsBefore(wrapper); e.g. if
                // that returns 5 and 3 items are inserted at inner position 2, d.a gets
                // notifyItemRangeInserted(7, 3).
                controller.a.notifyItemRangeInserted(
                        positionStart + controller.countItemsBefore(wrapper),
                        itemCount);
                // d.a() runs only when e ends above zero and c's policy is PREVENT_WHEN_EMPTY;
                // e.g. inserting 2 into an empty block gives e = 2 and qualifies, as does any
                // insert that leaves e positive.
                if (wrapper.e > 0
                        && wrapper.c.getStateRestorationPolicy()
                        == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    wrapper.d.a();
                }
                return;
            }
            default:
                super.onItemRangeInserted(positionStart, itemCount);
                return;
        }
    }

    // =========================================================================
    // onItemRangeChanged
    // =========================================================================

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Item changes leave the count alone, so kind 13 does not touch e here, unlike its insert
        // and remove branches.
        switch (kind) {
            case 11: {  // DialCustomController
                DialCustomController controller = (DialCustomController) target;
                controller.ready = false;
                controller.refresh();
                return;
            }
            case 13: {  // NestedAdapterWrapper
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                ConcatAdapterController controller = wrapper.d;
                // The two-argument change is forwarded with a null payload after the same offset
                // shift as inserts; e.g. countItemsBefore 4 and inner range (1, 2) become (5, 2).
                controller.a.notifyItemRangeChanged(
                        positionStart + controller.countItemsBefore(wrapper),
                        itemCount,
                        null);
                return;
            }
            default:
                super.onItemRangeChanged(positionStart, itemCount);
                return;
        }
    }

    // =========================================================================
    // onItemRangeChanged — payloaded
    // =========================================================================

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Only kind 13 forwards the payload; every other kind goes to the base method, which calls
        // the two-argument onItemRangeChanged above, so kind 11 still clears ready and refreshes
        // on payloaded changes.
        switch (kind) {
            case 13: {  // NestedAdapterWrapper
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                ConcatAdapterController controller = wrapper.d;
                controller.a.notifyItemRangeChanged(
                        positionStart + controller.countItemsBefore(wrapper),
                        itemCount,
                        payload);
                return;
            }
            default:
                super.onItemRangeChanged(positionStart, itemCount, payload);
                return;
        }
    }

    // =========================================================================
    // onItemRangeMoved
    // =========================================================================

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (kind) {
            case 11: {  // DialCustomController
                DialCustomController controller = (DialCustomController) target;
                controller.ready = false;
                controller.refresh();
                return;
            }
            case 13: {  // NestedAdapterWrapper
                // checkArgument is given itemCount == 1 before anything else runs; both ends then
                // get the same offset because the item stays inside this wrapper's block, e.g.
                // offset 4 and inner move 0 to 2 become notifyItemMoved(4, 6).
                CoroutineUtils.checkArgument(itemCount == 1,
                        "moving more than 1 item is not supported in RecyclerView");
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                ConcatAdapterController controller = wrapper.d;
                int offset = controller.countItemsBefore(wrapper);
                controller.a.notifyItemMoved(fromPosition + offset,
                        toPosition + offset);
                return;
            }
            default:
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                return;
        }
    }

    // =========================================================================
    // onItemRangeRemoved
    // =========================================================================

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // Removal kinds 7 to 10 and 12 act only once the list is empty and never hide an empty
        // view again; a removal that leaves items changes nothing for them.
        switch (kind) {
            case 7: {  // AlarmListFragment (MultiTypeAdapter entries) — loadingView shows a state if empty
                AlarmListFragment fragment = (AlarmListFragment) target;
                MultiTypeAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List entries = (ArrayList) adapter.entries;
                // entries may be null; a null list counts as size 0 and so shows the state, the
                // same as a list with no items.
                int size = entries != null ? entries.size() : 0;
                if (size <= 0) {
                    fragment.getViewBinding().loadingView.showState(2132083131);
                }
                return;
            }
            case 8: {  // AlbumFragment — shows emptyView + add-picture view if empty
                AlbumFragment fragment = (AlbumFragment) target;
                AlbumAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Both emptyView and albumAddPicture become visible on an empty list; no callback
                // in this class hides them when items return.
                if (adapter.items.size() <= 0) {
                    fragment.getViewBind4().emptyView.setVisibility(0);
                    fragment.getViewBind4().albumAddPicture.setVisibility(0);
                }
                return;
            }
            case 9: {  // BookFragment — shows its emptyView
                BookFragment fragment = (BookFragment) target;
                ManageAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // items is cast to ArrayList for its size; only emptyView is changed, and the list
                // view keeps its visibility.
                if (((ArrayList) adapter.items).size() <= 0) {
                    fragment.getBinding().emptyView.setVisibility(0);
                }
                return;
            }
            case 10: {  // ContactsFragment
                ContactsFragment fragment = (ContactsFragment) target;
                ContactsAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                if (adapter.getItemCount() <= 0) {
                    // Emptiness is judged by getItemCount here rather than by an item list, and
                    // kind 12 passes the same value to showState.
                    fragment.getViewBinding().loadingView.showState(2132084910);
                }
                return;
            }
            case 11: {  // DialCustomController
                DialCustomController controller = (DialCustomController) target;
                controller.ready = false;
                controller.refresh();
                return;
            }
            case 12: {  // DialCustomFragmentHost
                DialCustomFragmentHost host = (DialCustomFragmentHost) target;
                HistoryListAdapter adapter = host.adapter;
                // Unlike the other removal kinds, a null adapter is skipped instead of throwing,
                // so removals before the adapter is set do nothing.
                if (adapter != null && adapter.getItemCount() <= 0) {
                    host.getBinding().loadingView.showState(2132084910);
                }
                return;
            }
            case 13: {  // NestedAdapterWrapper — decrement cache + forward, may toggle state
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                // e shrinks first so the test below sees the count after removal; e.g. e = 3 with
                // 3 removed at inner 0 gives e = 0, an outer removal starting at
                // countItemsBefore(wrapper), and, under PREVENT_WHEN_EMPTY, a d.a() call.
                wrapper.e = wrapper.e - itemCount;
                ConcatAdapterController controller = wrapper.d;
                controller.a.notifyItemRangeRemoved(
                        positionStart + controller.countItemsBefore(wrapper),
                        itemCount);
                // With PREVENT_WHEN_EMPTY, d.a() runs after any removal that leaves e at 0 or
                // below, while the insert branch runs it when e ends above 0.
                if (wrapper.e < 1
                        && wrapper.c.getStateRestorationPolicy()
                        == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                    wrapper.d.a();
                }
                return;
            }
            default:
                super.onItemRangeRemoved(positionStart, itemCount);
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        // Only kind 13 responds to a policy change, by calling d.a(), the same call that ends its
        // onChanged branch and the threshold cases of insert and remove.
        switch (kind) {
            case 13: {  // NestedAdapterWrapper
                NestedAdapterWrapper wrapper = (NestedAdapterWrapper) target;
                wrapper.d.a();
                return;
            }
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }
}
