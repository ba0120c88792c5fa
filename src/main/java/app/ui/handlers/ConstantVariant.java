/*
 * Offers three distinct, shared ResultBase instances with no fields of their own, which are told
 * apart by identity.
 */
package app.ui.handlers;

public final class ConstantVariant extends ResultBase {
    public static final ConstantVariant FIRST = new ConstantVariant();
    public static final ConstantVariant SECOND = new ConstantVariant();
    public static final ConstantVariant THIRD = new ConstantVariant();
}
