/*
 * Routes the sport detail activity's pull-to-refresh and toolbar menu clicks either to work on its
 * SportDetailViewModel or to dialogs. onRefresh launches a GpxTcxUploadTask for the current sport
 * id through AigcResultSource.launch with RefreshStateReducer. onMenuItemClick either starts a map
 * snapshot in the activity's lifecycle scope or opens an export dialog whose argument selects the
 * export.
 */
package app.sport.detail;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dispatch.AigcResultSource;
import app.swipe.RefreshCallback;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;
import menu.ActionListener;
import shape.ContextProvider;

public final class SportMenuHandler implements ActionListener, RefreshCallback {

    public final SportDetailActivity activity;

    public SportMenuHandler(SportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ContextProvider contextProvider = SportDetailActivity.contextProvider;
        SportDetailViewModel viewModel = activity.getViewModel();
        String sportId = viewModel.sportId;
        // The sport id is read when the refresh happens, not when the handler is built, so it
        // reflects the view model's value at that moment.
        AigcResultSource.launch(viewModel, new GpxTcxUploadTask(viewModel, sportId, null), null, RefreshStateReducer.INSTANCE, 3);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ContextProvider contextProvider = SportDetailActivity.contextProvider;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_map) {
            // The lambda passed to the lifecycle scope runs a new SportMapSnapshotTask for the
            // activity with the continuation it receives.
            LifecycleOwnerKt.getLifecycleScope(activity).b((scope, continuation) -> new SportMapSnapshotTask(activity).run(continuation));
        } else {
            // Each export item opens a new SportExportDialog with its code under "extraArgs": GPX
            // 101, TCX 102, action_export_tcx_ex 103, summary JSON 104, summary CSV 105; any other
            // id matches no case and does nothing.
            switch (itemId) {
                case R.id.action_export_gpx:
                    SportExportDialog sportExportDialog = new SportExportDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("extraArgs", 101);
                    sportExportDialog.setArguments(bundle);
                    sportExportDialog.show(activity.getSupportFragmentManager(), (String) null);
                    break;
                case R.id.action_export_summary_csv:
                    SportExportDialog sportExportDialog2 = new SportExportDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("extraArgs", 105);
                    sportExportDialog2.setArguments(bundle2);
                    sportExportDialog2.show(activity.getSupportFragmentManager(), (String) null);
                    break;
                case R.id.action_export_summary_json:
                    SportExportDialog sportExportDialog3 = new SportExportDialog();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("extraArgs", 104);
                    sportExportDialog3.setArguments(bundle3);
                    sportExportDialog3.show(activity.getSupportFragmentManager(), (String) null);
                    break;
                case R.id.action_export_tcx:
                    SportExportDialog sportExportDialog4 = new SportExportDialog();
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("extraArgs", 102);
                    sportExportDialog4.setArguments(bundle4);
                    sportExportDialog4.show(activity.getSupportFragmentManager(), (String) null);
                    break;
                case R.id.action_export_tcx_ex:
                    SportExportDialog sportExportDialog5 = new SportExportDialog();
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("extraArgs", 103);
                    sportExportDialog5.setArguments(bundle5);
                    sportExportDialog5.show(activity.getSupportFragmentManager(), (String) null);
                    break;
            }
        }
        // Returns true for every item, including ids not handled above, so the click always counts
        // as consumed.
        return true;
    }
}
