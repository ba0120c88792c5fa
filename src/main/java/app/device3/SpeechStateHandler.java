/*
 * Logs Rx stream errors under the Fc#SpeechAbility tag and filters connection states, with the
 * integer kind picking which message accept writes. The four shared instances cover kinds 0 to 3;
 * kinds 0 and 3 both fall to the default message about replying the app audio state. test ignores
 * kind and passes every state other than CONNECTED, so a filter built on any instance lets through
 * only states that are not CONNECTED.
 */
package app.device3;

import ble.connection.ConnectionState;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SpeechStateHandler implements Predicate, Consumer {
    /**
     * Selects the log message in accept; fixed per instance.
     */
    public final int kind;

    public static final SpeechStateHandler replyAudioLogger = new SpeechStateHandler(0);
    public static final SpeechStateHandler connectorStateLogger = new SpeechStateHandler(1);
    public static final SpeechStateHandler echoPauseLogger = new SpeechStateHandler(2);
    public static final SpeechStateHandler fallbackLogger = new SpeechStateHandler(3);

    public SpeechStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {

        // Each item must be a Throwable; a non-Throwable item fails the cast and a null one fails
        // the not-null check.
        switch (this.kind) {
            case 1:
                Throwable error = (Throwable) item;
                Intrinsics.checkNotNullParameter(error, "it");
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("Fc#SpeechAbility");
                logger2.e(error, "connector state observe error");
                break;
            case 2:
                Throwable error2 = (Throwable) item;
                Intrinsics.checkNotNullParameter(error2, "error");
                Timber.Forest logger3 = Timber.Forest;
                logger3.tag("Fc#SpeechAbility");
                logger3.e(error2, "echo record pause failed");
                break;
            default:
                Throwable throwable = (Throwable) item;
                Intrinsics.checkNotNullParameter(throwable, "error");
                Timber.Forest logger = Timber.Forest;
                logger.tag("Fc#SpeechAbility");
                logger.e(throwable, "Reply APP audio state failed");
                break;
        }

    }

    @Override
    public boolean test(Object item) {
        ConnectionState connectionState = (ConnectionState) item;
        Intrinsics.checkNotNullParameter(connectionState, "it");
        return connectionState != ConnectionState.CONNECTED;
    }
}
