/*
 * Transfer result that carries a failure as a BeeError.
 */
package jalleren;

import com.realsil.sdk.bbpro.core.BeeError;

public class ErrorResult extends TransferResult {

    public final BeeError error;

    public ErrorResult(BeeError error) {
        this.error = error;
    }
}
