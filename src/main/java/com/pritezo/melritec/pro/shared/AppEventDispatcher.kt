/*
 * Contract for sending application events and reading them back as one flow.
 */
package com.pritezo.melritec.pro.shared

import kotlinx.coroutines.flow.Flow

interface AppEventDispatcher {

    val flowEvent: Flow<AppEvent>

    suspend fun dispatch(event: AppEvent)

    suspend fun dispatchNoBlock(event: AppEvent)

}
