/*
 * Supplies one of three view-model sources from a LaunchActivity, chosen by the variant fixed at
 * construction.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.LaunchActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LaunchActivityViewModelSource extends Lambda implements Function0 {
    public final int variant;
    public final LaunchActivity activity;

    public LaunchActivityViewModelSource(LaunchActivity launchActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any variant other than 0 or 1, such as 2 or -1, returns the default creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
