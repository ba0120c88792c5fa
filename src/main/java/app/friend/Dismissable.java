/*
 * Callback contract with one method, dismiss, for objects that can be closed.
 */
package app.friend;

public interface Dismissable {
    void dismiss();
}
