/*
 * Keeps the feedback list's selection state in step with one row's checkbox. Each change is
 * written into the manager's selectedMap, keyed by feedback id. It then sets the delete button's
 * enabled state, the select-all flags on both adapter and manager, and the select-all button's
 * label. Each listener is bound to one adapter position when its row is bound.
 */
package app.feedback;

import android.widget.CompoundButton;

import app.manager.FeedbackManager;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.config.MyFeedbackInfo;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FeedbackCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final FeedbackListAdapter adapter;
    /**
     * Bind-time position; the record is read from the adapter's items at this index whenever the
     * box changes.
     */
    public final int position;

    public FeedbackCheckedListener(FeedbackListAdapter feedbackListAdapter, int i) {
        this.adapter = feedbackListAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeedbackListAdapter listAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        FeedbackManager feedbackManager = listAdapter.owner;
        HashMap hashMap = (HashMap) feedbackManager.selectedMap;
        int position2 = this.position;
        Integer num = ((MyFeedbackInfo.Records) listAdapter.items.get(position2)).feedbackId;
        // A null feedbackId is stored under key 0, so all rows without an id share one entry.
        hashMap.put(num != null ? num.intValue() : 0, Boolean.valueOf(z));
        Map map = (HashMap) feedbackManager.selectedMap;
        FeedbackListFragment listFragment = (FeedbackListFragment) feedbackManager.fragment;
        if (z) {
            // One checked box is enough to enable delete.
            listFragment.getBinding2().btnDelete.setEnabled(true);
        } else {
            // Unchecking any box means not everything is selected. Delete stays enabled only if
            // some other entry is still true: {1:true, 2:false} keeps it on, while {1:false} turns
            // it off.
            listAdapter.allSelected = false;
            feedbackManager.allSelected = false;
            Collection values = ((HashMap) map).values();
            Iterator<Boolean> it = values.iterator();
            boolean z2 = false;
            while (true) {
                if (it.hasNext()) {
                    if (it.next().booleanValue()) {
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            listFragment.getBinding2().btnDelete.setEnabled(z2);
        }
        HashMap hashMap2 = (HashMap) map;
        // The map holds at least the entry just written, so this loop never sees it empty.
        Iterator it2 = hashMap2.entrySet().iterator();
        // everything is selected only when every entry is checked
        while (true) {
            // A true entry only restarts the scan while z3 is still true; after a false entry z3
            // stays false to the end. For example, {1:true, 2:false} ends in the select-all
            // branch.
            boolean z3 = true;
            while (true) {
                if (it2.hasNext()) {
                    if (((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                        if (z3) {
                            break;
                        }
                    } else {
                        z3 = false;
                    }
                } else if (z3) {
                    listAdapter.allSelected = true;
                    feedbackManager.allSelected = true;
                    // With every row selected, the button is labelled to unselect all; otherwise
                    // it is labelled to select all.
                    listFragment.getBinding2().btnAllSelect.setText(listFragment.getString(R.string.all_unselect));
                    return;
                } else {
                    listFragment.getBinding2().btnAllSelect.setText(listFragment.getString(R.string.all_select));
                    listAdapter.allSelected = false;
                    feedbackManager.allSelected = false;
                    return;
                }
            }
        }
    }
}
