/*
 * Suspends on the loader's loadDialComponents and returns its result unchanged.
 */
package app.ui.dial

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel

suspend fun observeDialCoroutine(viewModel: DialPushViewModel) =
    viewModel.dialComponentLoader.loadDialComponents()
