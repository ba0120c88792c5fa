/*
 * Suspends until the view model's repository, cast to SportPushRepository, returns its fetched
 * push data.
 */
package oc

import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushViewModel

suspend fun AwaitResultSuspend(viewModel: SportPushViewModel): Any? = (viewModel.sportPushRepository as SportPushRepository).fetchPushData()
