/*
 * Empty abstract base for UI states such as ErrorState and UpgradeAvailableState.
 */
package app.ui.handlers;

public abstract class UiStateBase {
}
