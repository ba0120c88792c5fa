/*
 * Redraws the form through showUserInfo each time the repository emits user info for userId.
 */
package com.pritezo.melritec.pro.ui.settings

private suspend fun EditUserFragment.collectUserInfo() {
    userInfoRepository.flowUserInfo(userId).collect { userInfo ->
        showUserInfo(userInfo)
    }
}
