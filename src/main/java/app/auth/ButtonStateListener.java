/*
 * Callback that receives two enabled flags, one for code and one for submit.
 */
package app.auth;

public interface ButtonStateListener {
    void onValidityChanged(boolean codeEnabled, boolean submitEnabled);
}
