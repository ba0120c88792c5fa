/*
 * Refreshes cloud data for userId through cloudSyncRepository, passing true as the second
 * argument.
 */
package com.pritezo.melritec.pro.ui.settings

private suspend fun EditUserFragment.syncCloud() {
    cloudSyncRepository.refreshData(userId, true)
}
