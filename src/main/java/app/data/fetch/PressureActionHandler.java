/*
 * Button click callback for PressureFragment that behaves the same whatever kind it was built
 * with, returning Unit after updating item 64.
 */
package app.data.fetch;

import android.widget.Button;

import com.pritezo.melritec.pro.ui.data.PressureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Button handler of PressureFragment; both kinds make item 64 visible. */
public final class PressureActionHandler extends Lambda implements Function1 {

    public final int kind;
    public final PressureFragment fragment;

    public PressureActionHandler(PressureFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                // The cast to Button runs first, so a non-Button argument fails with
                // ClassCastException; a null one passes the cast and is then rejected by
                // checkNotNullParameter.
                Intrinsics.checkNotNullParameter((Button) it, "it");
                fragment.setItemVisible(64, true);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Button) it, "it");
                fragment.setItemVisible(64, true);
                return Unit.INSTANCE;
        }
    }
}
