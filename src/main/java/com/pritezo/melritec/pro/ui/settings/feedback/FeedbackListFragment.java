/*
 * Shows the feedback history as a list that can be pulled to refresh and that has a delete mode.
 * onViewCreated creates the FeedbackManager, colors the refresh indicator, starts the first load,
 * then attaches the toolbar, add-button and refresh listeners. Each load shows a loading prompt
 * and runs LoadFeedbackList in the view lifecycle scope. exitEditMode restores the normal toolbar
 * and controls, clears the manager's editing flag and loads the list again.
 */
package com.pritezo.melritec.pro.ui.settings.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.aigc.edit.HiltFragmentBase;
import app.spans.ClickBinder;
import app.coroutines.CoroutineLauncher;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.feedback.FeedbackListHost;
import app.feedback.FeedbackListMenuListener;
import app.feedback.FeedbackManager;
import app.feedback.LoadFeedbackList;
import app.navi2.ViewClickHandler;
import app.timer.ToastUtil;
import app.upload.FeedbackRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentFeedbackListBinding;
import com.pritezo.melritec.pro.ui.ad.SwitchClickListener;

public final class FeedbackListFragment extends HiltFragmentBase implements FeedbackListHost {

    public FeedbackListFragment() {
        super(24);
    }

    /**
     * Read through getBinding, which passes the delegatedProperties entry to this delegate.
     */
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(FragmentFeedbackListBinding.class, this);
    /**
     * Tracks delete mode; exitEditMode clears it together with the matching UI state.
     */
    public boolean isEditing;
    /**
     * Created in onViewCreated; exitEditMode throws if it runs before that.
     */
    public FeedbackManager feedbackManager;
    public FeedbackRepository feedbackRepository;

    public final ViewClickHandler clickHandler = new ViewClickHandler(4, this);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Created before the initial load and before any listener that could call exitEditMode is
        // attached.
        feedbackManager = new FeedbackManager(this);
        getBinding().refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        loadFeedbackList();
        getBinding().toolbar.setNavigationOnClickListener(new SwitchClickListener(19, this));
        getBinding().toolbar.setOnMenuItemClickListener(new FeedbackListMenuListener(this));
        ImageView ivAdd = getBinding().ivAdd;
        ClickBinder.bind(clickHandler, ivAdd);
        // The same listener class handles both menu clicks and pull-to-refresh, with a separate
        // instance for each.
        getBinding().refreshLayout.setOnRefreshListener(new FeedbackListMenuListener(this));
    }

    public final void exitEditMode() {
        isEditing = false;
        View deleteLayout = getBinding().deleteLayout;
        Intrinsics.checkNotNullExpressionValue(deleteLayout, "binding.deleteLayout");
        deleteLayout.setVisibility(View.GONE);
        // The two toolbar actions swap visibility: delete is offered again and confirm-delete is
        // hidden.
        getBinding().toolbar.getMenu().findItem(R.id.action_delete).setVisible(true);
        getBinding().toolbar.getMenu().findItem(R.id.action_confirm_delete).setVisible(false);
        View ivAdd = getBinding().ivAdd;
        Intrinsics.checkNotNullExpressionValue(ivAdd, "binding.ivAdd");
        ivAdd.setVisibility(View.VISIBLE);
        // Pull-to-refresh is enabled again once the list is out of edit mode.
        getBinding().refreshLayout.setEnabled(true);
        FeedbackManager feedbackManager = this.feedbackManager;
        if (feedbackManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackManager");
            throw null;
        } else {
            feedbackManager.setEditing(false);
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            getBinding().toolbar.setNavigationIconTint(-1);
            // Reloading after leaving edit mode shows the loading prompt again and starts a fresh
            // load.
            loadFeedbackList();
            return;
        }
    }

    public final void loadFeedbackList() {
        // The prompt is shown before the coroutine starts; each call launches a new load, so
        // repeated refreshes can overlap.
        ToastUtil.showLoading(getLoadingPrompt(), R.string.feedback_history_loading);
        // getViewLifecycleOwner throws if the view does not exist yet, and the load is cancelled
        // when the view is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                new LoadFeedbackList(this, null), 3);
    }

    // Shows the requested message resource.
    public final void showMessage(int resId) {
        ToastUtil.show(getMessagePrompt(), resId, null, 30);
    }

    public final FragmentFeedbackListBinding getBinding() {
        // The delegate needs the property reference, and index 0 is the only entry.
        KProperty property = delegatedProperties[0];
        return (FragmentFeedbackListBinding) binding.getValue(this, property);
    }

    public static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) (
            new PropertyReference1Impl(FeedbackListFragment.class, "binding",
                    "getBinding()Lcom/pritezo/melritec/pro/databinding/FragmentFeedbackListBinding;", 0))};
}
