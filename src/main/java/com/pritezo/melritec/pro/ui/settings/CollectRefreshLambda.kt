/*
 * Copies each refreshing-state value from the view model into the loading panel for as long as
 * collection runs.
 */
package com.pritezo.melritec.pro.ui.settings

private suspend fun ThemeDialogFragment.collectRefresh() {
    viewModel.refreshing.state.collect {
        loadingPanelHelper.setRefreshing(it)
    }
}
