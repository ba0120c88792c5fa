/*
 * One-argument click callback for FriendEcgFragment whose action is picked by lambdaId. Id 0
 * toggles the ECG view's display mode. Id 1 launches FriendEcgImageAction in the fragment's
 * lifecycle scope. Any other id launches FriendEcgButtonAction there. Every branch returns Unit.
 */
package app.friend;

import android.widget.Button;
import android.widget.ImageView;

import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;
import com.pritezo.melritec.pro.ui.widget.EcgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import lifecycle.LifecycleScopes;

public final class FriendEcgClickHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; it is fixed at construction, so one class serves several
     * listeners.
     */
    public final int lambdaId;
    public final FriendEcgFragment this$0;

    public FriendEcgClickHandler(FriendEcgFragment friendEcgFragment, int i) {
        super(1);
        this.lambdaId = i;
        this.this$0 = friendEcgFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FriendEcgFragment fragment = this.this$0;
        switch (this.lambdaId) {
            case 0:
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                KProperty[] kPropertyArr = FriendEcgFragment.$$delegatedProperties;
                EcgView ecgView = fragment.getViewBind().layoutDetail.ecgView;
                // Swaps between modes 3 and 1: mode 3 becomes 1, and any other mode, including 1,
                // becomes 3.
                ecgView.setMode(ecgView.getMode() == 3 ? 1 : 3);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                LifecycleScopes.scopeOf(fragment).launch(new FriendEcgImageAction(fragment, null));
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Button) obj, "it");
                LifecycleScopes.scopeOf(fragment).launch(new FriendEcgButtonAction(fragment, null));
                return unit;
        }
    }
}
