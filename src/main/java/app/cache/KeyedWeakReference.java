/*
 * Weak reference to a ConnectCoroutine whose equality goes by the referent's identifier() rather
 * than by reference identity.
 */
package app.cache;

import app.data.callables.ConnectCoroutine;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {

    public KeyedWeakReference(Object obj) {
        super(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof WeakReference)) {
            return false;
        }
        WeakReference otherWeakRef = (WeakReference) other;
        ConnectCoroutine connection = (ConnectCoroutine) get();
        Object rawOther = otherWeakRef.get();
        // False once this referent is collected or when the other referent is not a
        // ConnectCoroutine.
        return connection != null && (rawOther instanceof ConnectCoroutine) && connection.identifier().equals(((ConnectCoroutine) rawOther).identifier());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A cleared reference hashes to 0.
        return get() != null ? ((ConnectCoroutine) get()).hashCode() : 0;
    }
}
