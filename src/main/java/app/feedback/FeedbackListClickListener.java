/*
 * Handles two list buttons, chosen by t. With 0 it toggles select-all across the whole list. With
 * any other value it creates an AckRegistry and calls its M with the fragment's child fragment
 * manager.
 */
package app.feedback;

import android.view.View;

import app.manager.FeedbackManager;

import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FeedbackListClickListener implements View.OnClickListener {

    public final FeedbackManager owner;
    public final int t;

    public FeedbackListClickListener(FeedbackManager feedbackManager, int i) {
        this.t = i;
        this.owner = feedbackManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.t) {
            case 0:
                FeedbackManager manager = this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Delete is enabled exactly when everything has just been selected.
                manager.allSelected = !manager.allSelected;
                ((FeedbackListFragment) manager.fragment).getBinding2().btnDelete.setEnabled(manager.allSelected);
                Map selectedMap = (HashMap) manager.selectedMap;
                // Only keys already in selectedMap are overwritten. Replacing the value of an
                // existing key is not a structural change, so doing it while iterating entrySet
                // does not throw ConcurrentModificationException.
                Iterator it = ((HashMap) selectedMap).entrySet().iterator();
                while (it.hasNext()) {
                    ((HashMap) selectedMap).put(((Map.Entry) it.next()).getKey(), Boolean.valueOf(manager.allSelected));
                }
                boolean z = manager.allSelected;
                FeedbackListAdapter feedbackListAdapter = (FeedbackListAdapter) manager.adapter;
                feedbackListAdapter.allSelected = z;
                // A full rebind lets every checkbox and the select-all label pick up the new flag.
                feedbackListAdapter.notifyDataSetChanged();
                return;
            default:
                FeedbackManager dialogManager = this.owner;
                Intrinsics.checkNotNullParameter(dialogManager, "this$0");
                new AckRegistry().M(((FeedbackListFragment) dialogManager.fragment).getChildFragmentManager(), null);
                return;
        }
    }
}
