/*
 * Kotlin Function0 that returns Unit.INSTANCE whatever its kind; the two shared instances differ
 * only in kind.
 */
package app.sensing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier DEFAULT_INSTANCE = new UnitSupplier(0, 0);
    public static final UnitSupplier ALT_INSTANCE = new UnitSupplier(0, 1);

    public final int kind;

    /**
     * arity goes to Lambda, and both shared instances pass 0, as a no-argument function needs.
     */
    public UnitSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return Unit.INSTANCE;
            }

            default -> {
                return Unit.INSTANCE;
            }
        }
    }
}
