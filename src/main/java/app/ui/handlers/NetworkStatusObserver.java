/*
 * Observer that logs each network status value at info level under the MainActivity tag. A
 * non-Boolean value fails the cast.
 */
package app.ui.handlers;

public final class NetworkStatusObserver implements androidx.lifecycle.Observer {
    @Override
    public final void onChanged(Object value) {
        boolean networkStatus = ((Boolean) value).booleanValue();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("MainActivity");
        logger.i("networkStatus = " + networkStatus);
    }
}
