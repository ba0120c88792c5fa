/*
 * Exposes one shared instance of this RemindType variant through INSTANCE.
 */
package app.mode;

public final class ModeThree extends RemindType {

    public static final ModeThree INSTANCE = new ModeThree();
}
