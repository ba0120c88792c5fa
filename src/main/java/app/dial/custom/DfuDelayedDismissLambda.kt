/*
 * Dismisses the dialog two seconds later, and cancelling during the delay skips the dismiss.
 */
package app.dial.custom

import kotlinx.coroutines.delay

internal suspend fun dfuDelayedDismissLambda(dfuOwner: DialCustomDfuDialogFragment) {
    delay(2000L)
    dfuOwner.dismiss()
}
