/*
 * Button click handler that makes HeartRateFragment run performAction(1, true), whatever classId
 * it was built with.
 */
package app.data.fetch;

import android.widget.Button;

import com.pritezo.melritec.pro.ui.data.HeartRateFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentButtonHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int classId;
    public final HeartRateFragment fragment;

    public FragmentButtonHandler(HeartRateFragment heartRateFragment, int classId) {
        // Arity 1 matches the single Button argument taken by invoke.
        super(1);
        this.classId = classId;
        this.fragment = heartRateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Button it = (Button) obj;
                // Rejects a null button before acting; the button is not used after this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.fragment.performAction(1, true);
                // Returns Unit, as the Kotlin Function1 contract requires.
                return kotlin.Unit.INSTANCE;
            default:
                Button it2 = (Button) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                this.fragment.performAction(1, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
