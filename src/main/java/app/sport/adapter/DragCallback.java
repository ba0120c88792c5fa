/*
 * Handles item moves for two lists, chosen by kind: the sport manage list and the contacts list.
 * For kind 0, target is a SportManageActivity, whose mySports list is reordered in place before
 * its adapter is told of the move. For any other kind, target is a ContactsAdapter, and the swap
 * is handed to a SwapContactsTask launched in the ContactsViewModel's coroutine scope, then an
 * analytics event is recorded.
 */
package app.sport.adapter;

import app.analytics.AnalyticsTracker;
import app.sport.SportTypeItem;
import app.ui.ActivityHolder;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;
import com.pritezo.melritec.pro.ui.sport.manage.SportManageActivity;

import contacts.ContactTipsViewHolder;
import contacts.ContactViewHolder;
import contacts.ContactsAdapter;
import contacts.SwapContactsTask;



import java.util.ArrayList;
import java.util.Collections;

public final class DragCallback extends H_2 {
    // 0: sport manage list, otherwise the contacts list.
    public final int kind;
    /**
     * Target must be a SportManageActivity when kind is 0 and a ContactsAdapter otherwise, because
     * the casts in i throw ClassCastException on a mismatch.
     */
    public DragCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        a = -1;
    }

    public final Object target;

    @Override
    public int d(RecyclerView recyclerView,
                 RecyclerView.ViewHolder viewHolder){
        switch(kind){
            case 0:
                return H_2.g(51);
            default:
                // In the contacts list, only ContactViewHolder rows pass 3 to g; any other holder
                // passes 0.
                return H_2.g(viewHolder instanceof ContactViewHolder ? 3 : 0);
        }
    }
    @Override
    public void j(RecyclerView.ViewHolder viewHolder) {
        // Nothing to do on swipe.
    }
    @Override
    public boolean f(){
        // Returns true only for the sport manage list.
        switch(kind){
            case 0:
                break;
            default:
                return false;
        }
        return true; }
    @Override
    public boolean i(RecyclerView recyclerView,
                     RecyclerView.ViewHolder current,
                     RecyclerView.ViewHolder target){
        final boolean handled;
        switch(kind){
            case 0: {
                // Both positions come from the current adapter, so they index mySports directly.
                int fromPos = current.getAdapterPosition();
                int toPos   = target.getAdapterPosition();

                final SportManageActivity activity = (SportManageActivity) this.target;

                final ArrayList<SportTypeItem> manage = activity.mySports;
                // Adjacent swaps slide the dragged item along and keep the order of the rows it
                // passes: moving 1 to 3 swaps (1,2) then (2,3), so the old item 1 ends at 3 and
                // the old items 2 and 3 end at 1 and 2.
                if (fromPos < toPos) {
                    for (int loop = fromPos; loop < toPos; ++loop) {
                        Collections.swap(manage, loop, loop + 1);
                    }
                } else {
                    for (int loop = fromPos; loop > toPos; --loop) {
                        Collections.swap(manage, loop, loop - 1);
                    }
                }

                RecyclerView.Adapter manageAdapter = activity.mySportsAdapter;
                // A single move notification matches the in-place list change without rebinding
                // every row.
                manageAdapter.notifyItemMoved(fromPos, toPos);

                handled = true;
                break;
            }

            default:
                // Here target is the drop-target ViewHolder parameter, which hides the field of
                // the same name; the adapter is reached through this.target.
                if(target instanceof ContactTipsViewHolder ){
                    handled = false;
                }else{
                    final ContactsAdapter adapter = (ContactsAdapter) this.target;
                    // With no items or no holder, nothing is swapped, yet the move is still
                    // reported as handled.
                    if(adapter.items != null){
                        final ActivityHolder<ContactsFragment> holder = adapter.extra;
                        if (holder != null) {
                            // Binding-adapter positions are relative to the adapter that bound
                            // each row, not to the whole RecyclerView.
                            final int fromPos = current.getBindingAdapterPosition();
                            final int toPos = target.getBindingAdapterPosition();

                            final ContactsViewModel viewModel = holder.owner.getViewModel();

                            // The swap runs as a coroutine, so the contacts data changes after i
                            // returns, while the kind 0 branch changes its list before returning.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwapContactsTask(viewModel, fromPos, toPos, null));
                            AnalyticsTracker.track(viewModel.setContactsAction);
                        }
                    }

                    handled = true;
                }
                break;
        }

        return handled;
    }
}
