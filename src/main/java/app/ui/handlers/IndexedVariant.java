/*
 * A ResultBase subclass that carries one int index, fixed when the object is constructed.
 */
package app.ui.handlers;

public final class IndexedVariant extends ResultBase {
    public final int index;

    public IndexedVariant(int n) {
        this.index = n;
    }
}
