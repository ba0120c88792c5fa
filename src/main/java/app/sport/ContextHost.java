/*
 * Empty marker interface; DialogClickHandler requires it on a dialog's context.
 */
package app.sport;

public interface ContextHost {
}
