/*
 * Swipe-refresh callback for DateNavFragment that reloads through the fragment's view model, with
 * classId choosing the path.
 */
package app.data.fetch;

import app.dispatch.AigcResultSource;
import app.swipe.RefreshCallback;
import com.pritezo.melritec.pro.ui.data.DateNavViewModel;
import com.pritezo.melritec.pro.ui.data.DefaultDateReducer;
import com.pritezo.melritec.pro.ui.data.ReplaceResultReducer;

public final class FragmentRefreshTask implements RefreshCallback {
    /**
     * 0 reloads date navigation with DefaultDateReducer; any other value reconnects for the
     * current date.
     */
    public final int classId;
    public final DateNavFragment fragment;

    public FragmentRefreshTask(DateNavFragment dateNavFragment, int classId) {
        this.classId = classId;
        this.fragment = dateNavFragment;
    }

    @Override // app.swipe.RefreshCallback
    public final void onRefresh() {
        DateNavViewModel viewModel;
        switch (this.classId) {
            case 0:
                kotlin.reflect.KProperty[] properties = DateNavFragment.delegatedProperties;
                viewModel = this.fragment.getViewModel();
                // Runs LoadDateNavCoroutine through AigcResultSource.execute, with
                // DefaultDateReducer as the reducer. Its job is not stored, so nothing here
                // cancels an earlier load.
                AigcResultSource.execute(viewModel, new LoadDateNavCoroutine(viewModel, null), null, new DefaultDateReducer(viewModel), 3);
                break;
            default:
                kotlin.reflect.KProperty[] properties2 = DateNavFragment.delegatedProperties;
                viewModel = this.fragment.getViewModel();
                DateNavState dateNavState = (DateNavState) viewModel.state.getValue();
                // With no state yet there is no date to use, so the refresh does nothing.
                if (dateNavState != null) {
                    kotlinx.coroutines.Job job = viewModel.job;
                    if (job != null) {
                        // Cancels any earlier connect job first, so at most one job started by
                        // this path is running at a time.
                        job.cancel(null);
                    }
                    // The new job is stored in viewModel.job so the next refresh can cancel it.
                    viewModel.job = AigcResultSource.execute(viewModel, new ConnectCoroutine(viewModel, dateNavState.date, null), null, ReplaceResultReducer.INSTANCE, 3);
                    break;
                }
                break;
        }
    }
}
