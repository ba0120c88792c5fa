package app.ui.handlers;

import com.pritezo.melritec.pro.ui.MainActivity;

/**
 * Logs each network status change under the MainActivity tag.
 */
public final class NetworkStatusObserver implements androidx.lifecycle.L_2 {
    @Override
    public final void b(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean initialized = MainActivity.initialized;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("MainActivity");
        logger.i("networkStatus = " + booleanValue);
    }
}
