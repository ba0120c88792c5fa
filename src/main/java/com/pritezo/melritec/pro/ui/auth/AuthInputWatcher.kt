package com.pritezo.melritec.pro.ui.auth

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.github.rennelio.tool.util.RegularUtil
import com.pritezo.melritec.pro.utils.getTrimText

/**
 * Do a series of validation according to the input box.
 *
 * Return whether the verification code and confirmation button can be clicked.
 */
class AuthInputWatcher(
    private val editUsername: EditText,
    private val editPwd: EditText?,
    private val editAuthCode: EditText?,
    private val allowPhone: Boolean,
    private val allowEmail: Boolean,
    private val limitPwdLength: Boolean,
    private val listener: WatchResultListener
) {

    /**
     * This is rewritten on every text change, and it stays false when there is no auth code field.
     */
    var authCodeRequestEnabled = false

    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            verifyContent()
        }
    }

    interface WatchResultListener {
        /**
         * @param authCodeRequestEnabled If the request verification button can be clicked.
         */
        fun onWatchResult(
            authCodeRequestEnabled: Boolean,
            commitEnabled: Boolean
        )
    }

    init {
        // No check runs until the first text change, so the listener gets no result for the
        // initial field contents.
        editUsername.addTextChangedListener(contentWatcher)
        editPwd?.addTextChangedListener(contentWatcher)
        editAuthCode?.addTextChangedListener(contentWatcher)
    }

    private fun verifyContent() {
        //Check if phone number or email is typed correctly
        val usernameText = editUsername.getTrimText()
        // Phone numbers count as valid usernames only when allowPhone is set, and only in the
        // mainland format that RegularUtil checks.
        val usernameIsPhoneNumber = allowPhone && RegularUtil.isPhoneNumberMainland(usernameText)
        val usernameIsEmail = allowEmail && RegularUtil.isEmail(usernameText)
        val usernameAllow = usernameIsPhoneNumber || usernameIsEmail
        //Check if verification code entered correctly
        val authCodeAllow = editAuthCode == null || editAuthCode.getTrimText().isNotEmpty()
        //Check if password entered correctly
        val pwdAllow = when {
            editPwd == null -> true
            // With the length limit on, only trimmed passwords of 6 to 16 characters are accepted,
            // so "abcde" (5) and a 17-character password both keep the commit button off.
            limitPwdLength -> editPwd.getTrimText().length in 6..16
            else -> editPwd.getTrimText().isNotEmpty()
        }

        //After entering the correct username, then turn on the request verification code button.
        authCodeRequestEnabled = editAuthCode != null && usernameAllow

        // Commit needs every present field to pass, and any field given as null counts as passing.
        listener.onWatchResult(authCodeRequestEnabled, usernameAllow && authCodeAllow && pwdAllow)
    }

    /**
     * Call this when the watcher is no longer needed, so the fields stop calling verifyContent.
     */
    fun release() {
        editUsername.removeTextChangedListener(contentWatcher)
        editPwd?.removeTextChangedListener(contentWatcher)
        editAuthCode?.removeTextChangedListener(contentWatcher)
    }
}
