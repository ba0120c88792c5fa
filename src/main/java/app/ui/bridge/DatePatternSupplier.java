/*
 * Zero-argument function object whose invoke returns FormatUtils.createDateFormat for the
 * "yyyy-MMM-dd" pattern. The two shared instances differ only in variant, and every variant yields
 * that same pattern.
 */
package app.ui.bridge;

import app.connectivity.FormatUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatePatternSupplier extends Lambda implements Function0 {
    public static final DatePatternSupplier ALTERNATE_INSTANCE;
    public static final DatePatternSupplier DEFAULT_INSTANCE = new DatePatternSupplier(0, 0);
    public final int variant;

    static {
        ALTERNATE_INSTANCE = new DatePatternSupplier(0, 1);
    }

    /**
     * The arity is handed to Lambda. Both shared instances pass 0, which matches invoke taking no
     * arguments.
     */
    public DatePatternSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return FormatUtils.createDateFormat("yyyy-MMM-dd");
            default:
                return FormatUtils.createDateFormat("yyyy-MMM-dd");
        }
    }
}
