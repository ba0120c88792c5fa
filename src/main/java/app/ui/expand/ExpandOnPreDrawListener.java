/*
 * One-shot pre-draw hook that, just before the anchor view's next frame, re-syncs an
 * ExpandableBehavior with the floating action button's current expanded flag, but only if the
 * behavior is still in the state captured at construction.
 */
package app.ui.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableWidget;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedState;
    public final ExpandableWidget fabView;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedState, ExpandableWidget fabView) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.fabView = fabView;
    }

    @Override
    public final boolean onPreDraw() {
        var anchorView = this.anchorView;
        ViewTreeObserver observer = anchorView.getViewTreeObserver();
        // Removed first so the listener runs only once per registration, even if the behavior's
        // state no longer matches.
        observer.removeOnPreDrawListener(this);

        var behavior = this.behavior;
        boolean expanded;
        if (behavior.currentState == this.expandedState) {
            // fabView must really be a FloatingActionButton; any other ExpandableWidget causes a
            // ClassCastException here.
            var fab = (FloatingActionButton) this.fabView;
            expanded = fab.expandableWidgetHelper.expanded;
            behavior.onExpandedStateChange((View) fab, anchorView, expanded, false);
        }

        // Returning false cancels this drawing pass, so the next pass draws with the re-synced
        // state.
        return false;
    }
}
