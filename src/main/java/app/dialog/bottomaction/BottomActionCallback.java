/*
 * Hook that the bottom action dialog's continue button calls.
 */
package app.dialog.bottomaction;

public interface BottomActionCallback {
   void onConfirm();
}
