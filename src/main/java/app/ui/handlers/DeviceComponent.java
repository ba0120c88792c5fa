package app.ui.handlers;

/**
 * Empty entry point interface with no members.
 */
public interface DeviceComponent {
}
