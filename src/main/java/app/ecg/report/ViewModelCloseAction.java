/*
 * Task that closes its ReportCloseOwner when run. clickType selects a branch, but both branches do
 * the same thing.
 */
package app.ecg.report;

import kotlin.jvm.internal.Intrinsics;

import app.task.Task;

public final class ViewModelCloseAction implements Task {
    /**
     * Any value other than 0 falls through to the default branch.
     */
    public final int clickType;
    public final ReportCloseOwner owner;

    public ViewModelCloseAction(ReportCloseOwner launcher, int type) {
        clickType = type;
        owner = launcher;
    }

    @Override
    public final void run() {
        switch (this.clickType) {
            case 0:
                ReportCloseOwner reportCloseOwner = this.owner;
                // A null owner is rejected with an exception before close is called.
                Intrinsics.checkNotNullParameter(reportCloseOwner, "this$0");
                reportCloseOwner.close();
                return;
            default:
                reportCloseOwner = this.owner;
                Intrinsics.checkNotNullParameter(reportCloseOwner, "this$0");
                reportCloseOwner.close();
                return;
        }
    }
}
