package app.ui.bridge;

/**
 * Marker type with no members for the values a screen state holds.
 */
public interface UiState {
}
