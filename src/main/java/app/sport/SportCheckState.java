/*
 * Values SportFragment keeps in checkState; None is assigned before each startCheck call in
 * ClickDispatcher and SportFragmentLambda.
 */
package app.sport;

public enum SportCheckState {
    None,
    CheckSyncing,
    CheckPermission,
    CheckGpsDisabled,
    CheckConnectivityTips,
    CheckGpsWeak,
    CheckSuccess
}
