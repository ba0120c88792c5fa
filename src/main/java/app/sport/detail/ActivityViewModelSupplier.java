/*
 * Supplies one of the activity's view-model components when invoked, chosen by the kind fixed at
 * construction: 0 returns the default view-model provider factory, 1 the view-model store, and any
 * other value the default creation extras.
 */
package app.sport.detail;

import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {

    public final int kind;
    public final SportDetailActivity activity;

    public ActivityViewModelSupplier(SportDetailActivity activity, int i5) {
        super(0);
        this.kind = i5;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
