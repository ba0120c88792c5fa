package oc

import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushViewModel as SportPushController

/**
 * The cast throws unless the repository is a SportPushRepository.
 */
suspend fun AwaitResultSuspend(controller: SportPushController): Any? = (controller.sportPushRepository as SportPushRepository).fetchPushData()
