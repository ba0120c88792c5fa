/*
 * Base fragment that logs its concrete class name when created, wires the toolbar's navigation
 * button in onViewCreated, and offers two ways to navigate up. The toolbar is found through the
 * overridable findToolbar. Both navigation helpers get a NavController through NavHostFragment,
 * starting from a fragment in this one's parent chain.
 */
package app.imagepick;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ProviderLambda;

import lazyinit.LazyFactory;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.download.AppUtils;



import delegates.LazyMode;

import app.ui.handlers.ClickHandler;

import timber.log.Timber;
import logging.Logger;

public abstract class BaseFragment2 extends Fragment {

    public BaseFragment2() {
        super();
        // The created lazy value is not kept
        LazyFactory.create(LazyMode.NONE, new ProviderLambda(12, this));
    }

    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
        LazyFactory.create(LazyMode.NONE, new ProviderLambda(12, this));
    }

    /**
     * Returns the toolbar view, found by id by default; subclasses may override. Null if there is
     * no toolbar.
     */
    public View findToolbar(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return view.findViewById(2131429558);
    }

    /**
     * Navigates up with the grandparent fragment's controller, not this fragment's. It does
     * nothing if either the parent or the grandparent is missing, and it ignores whether
     * navigateUp succeeded.
     */
    public final void popParentFragment() {
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            fragment = fragment.getParentFragment();
            if (fragment != null) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
    }

    /**
     * Calls navigateUp from this fragment, then from each ancestor in turn, and stops at the first
     * controller that reports it moved. If none does, the loop ends after the topmost fragment.
     */
    public final void popUntilHandled() {
        for (Fragment fragment = this; fragment != null; fragment = fragment
                .getParentFragment()) {
            if (androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()) {
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Log the page name
        Timber.Forest logger = Timber.Forest;
        // Timber's tag applies only to the next log call on this thread, so it must come right
        // before the d call.
        logger.tag("Page");
        logger.d(this.getClass().getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        View toolbarView = findToolbar(view);
        if (toolbarView != null) {
            AppUtils.clearViewTouchListeners(toolbarView);
        }
        androidx.appcompat.widget.Toolbar toolbar;
        // When the overridden lookup returns something other than an appcompat Toolbar, the
        // default id lookup is used instead, and that view must itself be a Toolbar for the cast.
        if (toolbarView instanceof Toolbar) {
            toolbar = (Toolbar) toolbarView;
        } else {
            toolbar = (Toolbar) view.findViewById(2131429558);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener((new ClickHandler(12, this)));
        }
    }
}
