package app.ui.bridge;

/**
 * Empty entry point interface with no members.
 */
public interface WhSettingsComponent {
}
