package app.devicebind

import app.device2.DeviceManagerImpl

/**
 * Suspends while forwarding each device manager state to an OxymeterTrainViewModelCallback with
 * mode 0.
 */
class DeviceBindStarter(private val owner: CoroutineConstants) {

    suspend operator fun invoke() {
        // The cast throws unless the owner returns a DeviceManagerImpl.
        val deviceManager = owner.deviceManager() as DeviceManagerImpl
        deviceManager.stateFlow.collect(OxymeterTrainViewModelCallback(owner, 0))
    }
}
