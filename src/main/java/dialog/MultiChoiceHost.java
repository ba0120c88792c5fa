/*
 * Parent-fragment contract through which MultiChoiceDialogFragment reads and writes an int of day
 * bit flags.
 */
package dialog;

public interface MultiChoiceHost {
    int getFlags();

    void setFlags(int flags);
}
