/*
 * Moves album-screen flow values into the fragment's views, with kind choosing the handler: 0 for
 * the load state, 1 for album results, 2 for an Alarm count, and any other value for push
 * progress. The handlers share the fragment's adapter sources, selectedItems, pendingCount and
 * allowSelect, so positions written by one are read by another. Push progress depends on
 * pendingCount having been set when the push began, because that count turns the push index into
 * an adapter position.
 */
package app.album;

import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.widget.TextView;

import app.format.DateFormatter;
import app.model.Alarm;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

public final class AlbumStateCollector implements FlowCollector {

    public final int kind;
    public final AlbumFragment fragment;

    public AlbumStateCollector(AlbumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        AlbumFragment fragment = this.fragment;
        switch (kind) {

            case 2: {
                Alarm alarm = (Alarm) value;
                // Selection is allowed only for a non-null Alarm with a count of at least 30; e.g.
                // 29 disables it and 30 enables it.
                boolean allow = alarm != null && alarm.count >= 30;
                fragment.allowSelect = (allow);
                return result;
            }

            case 1: {
                AlbumResult event = (AlbumResult) value;

                if (event instanceof AlbumErrorResult) {
                    KProperty[] property = AlbumFragment.delegatedProperties;
                    fragment.getToast().showFailed(((AlbumErrorResult) event).error.message);
                    return result;
                }

                // New beans are appended after the current last item, and the insert notice starts
                // at the old size; e.g. 5 existing plus 3 new inserts positions 5 to 7. The
                // adapter progress is reset to 0 first.
                if (event instanceof AlbumListResult) {
                    int size = fragment.adapter.sources.size();
                    fragment.adapter.progress = (0);
                    List temp = ((AlbumListResult) event).albumBeans;
                    fragment.adapter.sources.addAll(temp);
                    AlbumFragment.updateEmptyState(fragment);
                    fragment.adapter.notifyItemRangeInserted(size, ((AlbumListResult) event).albumBeans.size());
                    return result;
                }

                // On this result the progress row is hidden, the add button is shown, failed items
                // are removed and a summary toast is chosen.
                if (event instanceof AlbumCodeResult) {
                    KProperty[] property = AlbumFragment.delegatedProperties;
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    fragment.getViewBind().albumReLayout.setVisibility(8);
                    fragment.getViewBind().albumAddPicture.setVisibility(0);
                    int failItem = 0;
                    if (fragment.adapter.sources.size() > 0) {
                        final ArrayList sources = fragment.adapter.sources;
                        // walk backwards so removals keep the remaining indices valid
                        for (int index = sources.size() - 1; -1 < index; index--) {
                            Object source = sources.get(index);
                            Intrinsics.checkNotNullExpressionValue(source, "sources[i]");
                            // Each failed item is counted and removed, and its removal and the
                            // shift of later items are reported at once; the final
                            // notifyDataSetChanged then redraws the whole list.
                            if (((AlbumItem) source).failed) {
                                ++failItem;
                                sources.remove(index);
                                fragment.adapter.notifyItemRemoved(index);
                                fragment.adapter.notifyItemRangeChanged(0, sources.size());
                            }
                        }
                        fragment.adapter.notifyDataSetChanged();
                    }

                    String tip;
                    // With no failures one message is shown; with failures, code 0 gives a second
                    // message and any other code gives a formatted one with the code and the
                    // failure count, e.g. code 5 with 2 failures.
                    if (failItem == 0) {
                        tip = fragment.getString(2132082887);
                    } else {
                        int code = ((AlbumCodeResult) event).code;
                        if (code == 0) {
                            tip = fragment.getString(2132082885);
                        } else {
                            tip = fragment.getString(2132082886, Integer.valueOf(code), Integer.valueOf(failItem));
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(tip, "if (mFailSize == 0) {\n  \u2026                        }");
                    fragment.getToast().showInfo(tip);
                    // selectedItems is cleared so the next pick starts empty.
                    fragment.selectedItems.clear();
                    return result;
                }
                return result;
            }

            case 0: {
                // Load state 1 shows loading with a message, 2 shows plain loading and 0 shows a
                // message, each hiding the add button; any other value changes nothing.
                int loadState = ((Number) value).intValue();
                switch (loadState) {

                    case 1: {
                        KProperty[] property = AlbumFragment.delegatedProperties;
                        fragment.getViewBind().loadingView.showLoading(2132084914);
                        fragment.getViewBind().albumAddPicture.setVisibility(8);
                        // If a load starts during a push, the selection is deleted and the push is
                        // reported as failed.
                        if (fragment.getViewModel().isPushing()) {
                            fragment.deleteSelected();
                            fragment.getToast().showFailed(2132082872);
                        }
                        break;
                    }

                    case 2: {
                        KProperty[] property = AlbumFragment.delegatedProperties;
                        fragment.getViewBind().loadingView.showLoading();
                        fragment.getViewBind().albumAddPicture.setVisibility(8);
                        break;
                    }

                    case 0: {
                        KProperty[] property = AlbumFragment.delegatedProperties;
                        fragment.getViewBind().loadingView.showMessage(2132082879);
                        fragment.getViewBind().albumAddPicture.setVisibility(8);
                        break;
                    }
                }
                return result;
            }

            default: {
                AlbumPushState2 state = (AlbumPushState2) value;
                KProperty[] property = AlbumFragment.delegatedProperties;
                // Progress updates that arrive when no push is running are dropped.
                if (!fragment.getViewModel().isPushing()) {
                    return result;
                }
                // The progress row fades in the first time it appears; later updates skip the
                // transition.
                if (fragment.getViewBind().albumReLayout.getVisibility() == 8) {
                    TransitionSet fade = new TransitionSet().addTransition(new Fade().addTarget(fragment.getViewBind().albumReLayout));
                    TransitionManager.beginDelayedTransition(fragment.getViewBind().getRoot(), fade);
                    fragment.getViewBind().albumReLayout.setVisibility(0);
                }
                TextView albumSyncSize = fragment.getViewBind().albumSyncSize;
                Intrinsics.checkNotNullExpressionValue(albumSyncSize, "viewBind.albumSyncSize");
                // Passes index + 1 with the total, so index 0 of 4 is sent as 1 and 4.
                DateFormatter.setProgressText(albumSyncSize, state.index + 1, state.size);
                AlbumAdapter adapter = fragment.adapter;
                // Maps the push index onto the adapter list; e.g. pendingCount 4 and index 2 make
                // item 6 the one being sent.
                int target = fragment.pendingCount + state.index;
                if (adapter.sources.size() == 0) {
                    return result;
                }
                int index = adapter.sources.size() - 1;
                int progress;
                // Walks every item from the end. The target item stays loading and selected until
                // progress reaches 100 and takes the fail flag, and every other item stops
                // loading. If target is at or past the list end, no item changes.
                while (true) {
                    progress = state.progress;
                    if (-1 >= index) {
                        break;
                    }
                    if (target < adapter.sources.size()) {
                        if (index == target) {
                            AlbumItem item = (AlbumItem) adapter.sources.get(index);
                            item.loading = progress != 100;
                            item.selected = progress != 100;
                            item.failed = state.fail;
                        } else {
                            ((AlbumItem) adapter.sources.get(index)).loading = false;
                        }
                    }
                    index--;
                }
                // The progress read in the loop is stored on the adapter before a full redraw.
                adapter.progress = progress;
                adapter.notifyDataSetChanged();
                return result;
            }
        }
    }
}
