/*
 * Empty interface that HiltNavHostFragment casts its generated component to on attach.
 */
package app.ui.callback;

public interface DialPushComponentEntryPoint {
}
