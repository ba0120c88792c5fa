/*
 * Zero-argument lambdas that supply the sporting activity's ViewModel factory, store and creation
 * extras, or build its handler and sport binding, with kind choosing which.
 */
package app.sport;

import com.pritezo.melritec.pro.ui.sport.SportingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sport.service.SportBinding;

public final class SportingViewModelLambda extends Lambda implements Function0 {

    public final int kind;
    public final SportingActivity activity;

    public SportingViewModelLambda(SportingActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return new SportingActivityHandler(0, activity);
            default:
                // The binding uses the handler held by handlerDelegate rather than making a new
                // one, as kind 3 does.
                return new SportBinding(activity, (SportingActivityHandler) activity.handlerDelegate.getValue());
        }
    }
}
