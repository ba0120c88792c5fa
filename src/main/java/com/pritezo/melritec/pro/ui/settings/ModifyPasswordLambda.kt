/*
 * Sends the old and new passwords as one PasswordChange through the owner's modifyPwdUseCase.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.PasswordChange

suspend fun modifyPassword(owner: LoverApplyViewModel, oldPassword: String, newPassword: String) {
    val lApp = owner.modifyPwdUseCase
       .get()
    lApp.execute(PasswordChange(oldPassword,newPassword))
}
