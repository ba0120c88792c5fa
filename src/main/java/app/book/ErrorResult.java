/*
 * A BookEvent variant that carries a BeeError.
 */
package app.book;

import com.realsil.sdk.bbpro.core.BeeError;

public final class ErrorResult extends BookEvent {
    public final BeeError error;

    public ErrorResult(BeeError error) {
        this.error = error;
    }
}
