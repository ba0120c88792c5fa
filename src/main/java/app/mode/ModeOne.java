/*
 * Exposes one shared instance of this RemindType variant through INSTANCE.
 */
package app.mode;

public final class ModeOne extends RemindType {

    public static final ModeOne INSTANCE = new ModeOne();
}
