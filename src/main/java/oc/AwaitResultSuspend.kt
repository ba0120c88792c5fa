package oc

import com.pritezo.melritec.pro.shared.data.device.SportPushRepository

/**
 * The cast throws unless the repository is a SportPushRepository.
 */
suspend fun AwaitResultSuspend(controller: SportPushController): Any? = (controller.sportPushRepository as SportPushRepository).fetchPushData()
