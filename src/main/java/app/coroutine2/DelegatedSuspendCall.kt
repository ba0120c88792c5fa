/*
 * Suspending extension that passes args to handle and returns its result.
 */
package app.coroutine2

import bundle.ParcelableBundleHelper

suspend fun ParcelableBundleHelper.delegatedSuspendCall(args: Any?): Any? = handle(args)
