/*
 * Wraps a non-null throwable as the failure variant of ContactsState; a null fails the parameter
 * check in the constructor.
 */
package contacts;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ContactsState {

    public final Throwable error;

    public ErrorState(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "throwable");
        this.error = error;
    }
}
