/*
 * Rx Cancellable that disconnects an HttpURLConnection held in a Kotlin ObjectRef. The ref is read
 * at cancel time, so the action sees whatever connection was stored last.
 */
package app.download2;

import io.reactivex.rxjava3.functions.Cancellable;

import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import timber.log.Timber;

public final class ConnectionCancelAction implements Cancellable {
    public final Ref.ObjectRef connection;

    public ConnectionCancelAction(Ref.ObjectRef connectionRef) {
        this.connection = connectionRef;
    }

    @Override
    public final void cancel() {
        Ref.ObjectRef connection = this.connection;
        Intrinsics.checkNotNullParameter(connection, "$connection");
        // If element is still null or is not an HttpURLConnection, the resulting exception is
        // caught and only logged, like any failure of disconnect.
        try {
            ((HttpURLConnection) connection.element).disconnect();
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }
}
