/*
 * Zero-argument function that supplies one of three view-model parts of the health report
 * activity, chosen by the index fixed at construction.
 */
package app.ecg.report;

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
    /**
     * Fixed for the lifetime of the lambda, so each instance always returns the same kind of
     * object.
     */
    public final int index;
    public final EcgHealthReportActivity activity;

    public ViewModelProviderLambda(EcgHealthReportActivity ecgHealthReportActivity, int i) {
        super(0);
        this.index = i;
        this.activity = ecgHealthReportActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // index selects which view-model component of the activity is supplied
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any index other than 0 or 1, negative values included, returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
