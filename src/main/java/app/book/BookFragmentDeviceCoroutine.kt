/*
 * Forwards device manager states to a fragment callback; the cast requires DeviceManagerImpl.
 */
package app.book

import app.device2.DeviceManagerImpl

import com.pritezo.melritec.pro.ui.device.book.BookFragment

suspend fun BookFragment.collectDevice() {
    (deviceManager as DeviceManagerImpl).stateFlow
        .collect(BookFragmentCallback(this, 3))
}
