/*
 * Enables pull-to-refresh on the home page's refresh layout while the reported offset is 0 or more
 * and disables it when negative; for example, -20 disables and 0 enables.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.HomePageFragment;
import kotlin.reflect.KProperty;
import offsets.OffsetChangeListener;

public final class RefreshLayoutListener implements OffsetChangeListener {
    public final HomePageFragment fragment;

    public RefreshLayoutListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(int yOfResTop) {
        KProperty[] kProperties = HomePageFragment.delegatedProperties;
        HomePageFragment fragment = this.fragment;
        // getView is null before the view is created and after it is destroyed, and the update is
        // skipped then.
        if (fragment.getView() != null) {
            fragment.getViewBind().layoutRefreshLoad.setEnableRefresh(yOfResTop >= 0);
        }
    }
}
