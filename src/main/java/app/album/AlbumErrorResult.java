package app.album;

import com.realsil.sdk.bbpro.core.BeeError;

/**
 * Album result that wraps a failure reported as a BeeError.
 */
public final class AlbumErrorResult extends AlbumResult {

    public final BeeError error;

    public AlbumErrorResult(BeeError error) {
        this.error = error;
    }
}
