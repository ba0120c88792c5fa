/*
 * UiState subtype with no data and one shared INSTANCE. With no equals override, instances compare
 * by identity.
 */
package app.alarm;

public final class NoOpFunction extends UiState {
    public static final NoOpFunction INSTANCE = new NoOpFunction();
}
