/*
 * A UiState marker with no state; the private constructor leaves INSTANCE as the only object, so
 * observers can compare by identity.
 */
package app.alarm;

/**
 * Event of the alarm screens: the alarms were sent to the watch, the screen may close.
 */
public final class NavigateUp extends UiState {

    /**
     * Shared singleton; NavigateUp has no fields, so one instance serves everywhere.
     */
    public static final NavigateUp INSTANCE = new NavigateUp();

    private NavigateUp() {
        super();
    }
}
