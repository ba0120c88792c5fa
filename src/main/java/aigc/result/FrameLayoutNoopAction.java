package aigc.result;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

// Click handler that ignores the click.
public final class FrameLayoutNoopAction extends Ff.k implements Function1 {

    /**
     * Shared instance; it holds no state, so one object can serve every binding.
     */
    public static final FrameLayoutNoopAction INSTANCE = new FrameLayoutNoopAction(1);

    public FrameLayoutNoopAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        // Checks the argument is non-null; the click is otherwise ignored.
        Ff.j_2.f((FrameLayout) it, "it");
        return qf.o_2.a;
    }
}
