/*
 * Connects the asynchronous add-points callback of the Baidu trace API to a coroutine. The
 * response status decides whether the stored continuation resumes with true or false, and a
 * failure is also logged with its status and message.
 */
package app.correction;

import com.baidu.trace.api.track.AddPointsResponse;
import com.baidu.trace.api.track.OnTrackListener;

import kotlin.coroutines.Continuation;

/**
 * =========================================================================================================
 * Baidu trace API callback that resumes the waiting coroutine with the result.
 * =========================================================================================================
 */
public final class AddPointsCallback extends OnTrackListener {

    public final Continuation continuation;

    public AddPointsCallback(Continuation c) {
        continuation = c;
    }

    @Override
    public final void onAddPointsCallback(AddPointsResponse response)
    {
        // Status 0 counts as success. Any other status resumes with false rather than throwing, so
        // the caller sees a failure only as a false result.
        if (response.status == 0) {
            continuation.resumeWith(Boolean.valueOf(true));
        }
        else {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("EagleEyeRepository");
            logger.w("addPoints fail: status=" + response.status + ", " + response.message);
            continuation.resumeWith(Boolean.valueOf(false));
        }
    }
}
