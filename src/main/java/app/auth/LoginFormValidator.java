/*
 * Attaches one shared kind-0 FormTextWatcher to the username field and to the optional password
 * and code fields. Any edit in any of them re-runs the whole form check and reports two flags to
 * the listener. The constructor flags choose which username formats are accepted and whether the
 * password length is bounded.
 */
package app.auth;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the username, password and code inputs and reports which buttons may be enabled.
 */
public final class LoginFormValidator {
    /**
     * Holds the first flag last sent to the listener; it is false until the first edit.
     */
    public boolean valid;
    public final ButtonStateListener listener;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText codeInput;
    public final boolean allowPhone;
    public final boolean allowEmail;
    public final boolean checkPasswordLength;
    public final FormTextWatcher watcher;

    public LoginFormValidator(TextInputEditText editUsername, TextInputEditText editPassword,
            TextInputEditText editCode, boolean allowPhone, boolean allowEmail, boolean checkPasswordLength,
            ButtonStateListener listener) {
        Intrinsics.checkNotNullParameter(editUsername, "editUsername");
        Intrinsics.checkNotNullParameter(listener, "listener");
        usernameInput = editUsername;
        passwordInput = editPassword;
        codeInput = editCode;
        this.allowPhone = allowPhone;
        this.allowEmail = allowEmail;
        this.checkPasswordLength = checkPasswordLength;
        this.listener = listener;
        // Created only after every field is assigned, because the kind-0 branch reads them all. No
        // check runs until the text first changes.
        watcher = new FormTextWatcher(0, this);
        editUsername.addTextChangedListener(watcher);
        // The password and code fields may be null; the watcher then treats that check as passed.
        if (editPassword != null) {
            editPassword.addTextChangedListener(watcher);
        }
        if (editCode != null) {
            editCode.addTextChangedListener(watcher);
        }
    }
}
