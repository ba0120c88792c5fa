/*
 * Returns a value picked by kind. Kinds 0 and 2, and any value other than 0, 1 or 2, each call a
 * different owner producer kept in argument and return its ViewModelStoreOwner. Kind 1 hashes the
 * string argument with MD5. The argument's type must match the kind, or the cast fails. Every
 * throwable is passed on unchanged through rethrow.
 */
package assist;

import androidx.lifecycle.ViewModelStoreOwner;

import format.ByteFormatters;

import java.io.Serializable;
import java.security.MessageDigest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import ownerlookup.OwnerProducer;
import storeowners.FragmentOwnerProducer;
import storeowners.ParentOwnerProducer;

public final class DelegatingSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Serializable argument;

    public DelegatingSupplier(int kind, Serializable argument) {
        super(0);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return (ViewModelStoreOwner) ((OwnerProducer) argument).invoke();
                case 1:
                    {
                        // MD5 digest of the string, rendered byte by byte
                        MessageDigest instance = MessageDigest.getInstance("MD5");
                        // UTF-8 is fixed so the same string gives the same digest on every device;
                        // MD5 always yields 16 bytes.
                        byte[] bytes = ((String) argument).getBytes(Charsets.UTF_8);
                        byte[] digest = instance.digest(bytes);
                        return rf.l_2.J(digest, ByteFormatters.TO_HEX);
                    }
                case 2:
                    return (ViewModelStoreOwner) ((FragmentOwnerProducer) argument).invoke();
                default:
                    return (ViewModelStoreOwner) ((ParentOwnerProducer) argument).invoke();
            }
        } catch (Throwable thrown) {
            // The catch lets the checked exception from getInstance leave invoke, which declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
