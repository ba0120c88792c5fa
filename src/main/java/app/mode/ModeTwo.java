/*
 * Exposes one shared instance of this RemindType variant through INSTANCE.
 */
package app.mode;

public final class ModeTwo extends RemindType {

    public static final ModeTwo INSTANCE = new ModeTwo();
}
