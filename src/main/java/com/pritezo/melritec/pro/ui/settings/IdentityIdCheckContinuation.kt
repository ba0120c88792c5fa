/*
 * Saves the given identity id for the view model's user through its user repository.
 */
package com.pritezo.melritec.pro.ui.settings

internal suspend fun EditIdentityIdViewModel.checkIdentityId(identityId: String) {
    userRepository.updateIdentityId(userId, identityId)
}
