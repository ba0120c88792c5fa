/*
 * Routes the custom view model's event flow into a DialCustomDfuAction bound to the dialog,
 * suspending while collection runs.
 */
package app.dial.custom

internal suspend fun dfuObserveLambda(dfuOwner: DialCustomDfuDialogFragment) {
    val customViewModel = dfuOwner.customViewModel
    val eventFlow = customViewModel.eventFlow
    val action = DialCustomDfuAction(2, dfuOwner)
    eventFlow.collect(action)
}
