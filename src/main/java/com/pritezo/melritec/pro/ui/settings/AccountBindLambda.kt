/*
 * Runs the account-bind use case with the username, password and auth code wrapped as Credentials;
 * the username may be null.
 */
package com.pritezo.melritec.pro.ui.settings

import app.data.sync.Credentials

suspend fun AccountBindViewModel.bindAccount(username: String?, password: String, authCode: String){
    accountBindUseCase.get().execute(Credentials(username, password, authCode))
}
