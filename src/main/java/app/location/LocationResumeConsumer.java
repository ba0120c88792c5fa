/*
 * Completes a pending StdLocationProvider location request when the platform hands over a
 * Location, logging each delivery under the StdLocation tag.
 */
package app.location;

import android.location.Location;

import androidx.core.util.Consumer;

import coroutines.ResultContinuation;
import timber.log.Timber;
import logging.Logger;

public final class LocationResumeConsumer implements Consumer {
    public final StdLocationProvider owner;
    public final ResultContinuation continuation;

    public LocationResumeConsumer(StdLocationProvider stdLocationProvider, ResultContinuation result) {
        this.owner = stdLocationProvider;
        this.continuation = result;
    }

    @Override
    public final void accept(Object obj) {
        Location location = (Location) obj;
        Timber.Forest logger = Timber.Forest;
        logger.tag("StdLocation");
        logger.d("getCurrent resume:%s", location);
        ResultContinuation result = this.continuation;
        StdLocationProvider stdLocationProvider = this.owner;
        // A non-null fix resets the provider's shared failureCount to 0 and each null adds one, so
        // the count tracks consecutive misses. For example null, null gives 2, and the next fix
        // resets it to 0.
        if (location != null) {
            stdLocationProvider.failureCount = 0;
            result.resumeWith(location);
            return;
        }
        stdLocationProvider.failureCount++;
        // The continuation is resumed with null rather than left waiting, so the suspended caller
        // always continues.
        result.resumeWith(null);
    }
}
