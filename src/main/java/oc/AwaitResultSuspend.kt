package oc

import app.device2.SportPushRepository

/**
 * The cast throws unless the repository is a SportPushRepository.
 */
suspend fun AwaitResultSuspend(controller: SportPushController): Any? = (controller.sportPushRepository as SportPushRepository).fetchPushData()
