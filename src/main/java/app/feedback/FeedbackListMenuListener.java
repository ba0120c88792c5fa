/*
 * Serves the feedback list fragment's toolbar and its s1_2 and y2.j_2 callbacks, with b reloading
 * the feedback list. A click on the first menu id puts the screen into edit mode: it hides that
 * item, shows the second and reveals the delete bar. A click on the second id leaves edit mode
 * through exitEditMode.
 */
package app.feedback;

import android.view.MenuItem;
import android.view.View;

import app.manager.FeedbackManager;

import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import q.s1_2;

public final class FeedbackListMenuListener implements s1_2, y2.j_2 {

    public final FeedbackListFragment fragment;

    public FeedbackListMenuListener(FeedbackListFragment feedbackListFragment) {
        this.fragment = feedbackListFragment;
    }

    @Override
    public void b() {
        KProperty[] kPropertyArr = FeedbackListFragment.delegatedProperties;
        FeedbackListFragment feedbackListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackListFragment, "this$0");
        feedbackListFragment.loadFeedbackList();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        KProperty[] kPropertyArr = FeedbackListFragment.delegatedProperties;
        FeedbackListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Entering edit mode hides the add button, switches the manager into edit mode and
        // disables refreshLayout before swapping the menu items.
        if (item.getItemId() == 2131428817) {
            fragment.isEditing = true;
            View ivAdd = fragment.getBinding2().ivAdd;
            Intrinsics.checkNotNullExpressionValue(ivAdd, "binding.ivAdd");
            ivAdd.setVisibility(8);
            FeedbackManager feedbackManager = fragment.feedbackManager;
            // feedbackManager must be set by this point, or UninitializedPropertyAccessException
            // is thrown.
            if (feedbackManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedbackManager");
                throw null;
            }
            feedbackManager.setEditMode(true);
            fragment.getBinding2().refreshLayout.setEnabled(false);
            fragment.getBinding2().toolbar.getMenu().findItem(2131428817).setVisible(false);
            fragment.getBinding2().toolbar.getMenu().findItem(2131428818).setVisible(true);
            View deleteLayout = fragment.getBinding2().deleteLayout;
            Intrinsics.checkNotNullExpressionValue(deleteLayout, "binding.deleteLayout");
            deleteLayout.setVisibility(0);
            // A colour value of 0 is fully transparent ARGB, so the navigation icon is drawn
            // invisible while editing.
            fragment.getBinding2().toolbar.setNavigationIconTint(0);
        }
        if (item.getItemId() == 2131428818) {
            fragment.exitEditMode();
        }
        // Every click is reported as handled, including ids this listener does not recognise.
        return true;
    }
}
