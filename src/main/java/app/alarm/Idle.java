/*
 * Stateless UiState variant; INSTANCE provides a ready-made shared value.
 */
package app.alarm;

public final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();
}
