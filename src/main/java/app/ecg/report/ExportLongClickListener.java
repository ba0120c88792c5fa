/*
 * Long-click handler for the ECG health report screen that starts a text report export only when
 * the view model's result has detailed entries, and otherwise shows a failure toast.
 */
package app.ecg.report;

import android.view.View;

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel;

import app.dispatch.AigcResultSource;
import app.timer.ToastUtil;

import java.util.List;

public final class ExportLongClickListener implements View.OnLongClickListener {
    public final EcgHealthReportActivity activity;

    public ExportLongClickListener(EcgHealthReportActivity ecgHealthReportActivity) {
        this.activity = ecgHealthReportActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = EcgHealthReportActivity.stableFlag;
        EcgHealthReportActivity ecgHealthReportActivity = this.activity;
        List<Integer> detail = ecgHealthReportActivity.getViewModel().result.getDetail();
        // A null list and an empty list both count as no data and take the toast branch.
        if (detail != null && !detail.isEmpty()) {
            EcgHealthReportViewModel viewModel = ecgHealthReportActivity.getViewModel();
            // The export runs as GenerateTxtReportCoroutine inside AigcResultSource.execute, with
            // ViewStateReducer.fieldAsyncUpdater passed as the state updater.
            AigcResultSource.execute(viewModel, new GenerateTxtReportCoroutine(viewModel, null), null, ViewStateReducer.fieldAsyncUpdater, 3);
        } else {
            ToastUtil.showFailed(ecgHealthReportActivity.getPrompt(), "Export failed: No detailed ECG data available");
        }
        // Returns true in both branches, so the long click is always consumed.
        return true;
    }
}
