package app.ui.handlers;

/**
 * Logs each network status change under the MainActivity tag.
 */
public final class NetworkStatusObserver implements androidx.lifecycle.Observer {
    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("MainActivity");
        logger.i("networkStatus = " + booleanValue);
    }
}
