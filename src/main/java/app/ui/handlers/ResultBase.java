/*
 * Empty abstract base class; subclasses share only this type.
 */
package app.ui.handlers;

public abstract class ResultBase {
}
