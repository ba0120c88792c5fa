/*
 * Single shared instance. invoke casts its argument to FrameLayout, so any other view type throws
 * ClassCastException and a null argument fails the null check; otherwise it returns Unit.
 */
package aigc.result;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

// Click handler that ignores the click.
public final class FrameLayoutNoopAction extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final FrameLayoutNoopAction INSTANCE = new FrameLayoutNoopAction(1);

    public FrameLayoutNoopAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FrameLayout) it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
