/*
 * Runs one fixed side effect chosen by kind when an RxJava Action fires: kind 0 does nothing, 1
 * logs that the protocol raw channel completed, 2 clears the static calendar record cache, 3 to 5
 * signal speech start, stop and send completion, and any other value signals transfer completion.
 */
package app.device3;

import app.sensor.CalendarRecordParser;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

public final class TaskRunner implements io.reactivex.rxjava3.functions.Action {
    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        // Negative kinds and kinds above 5 all fall to the default and report transfer completion.
        switch (kind) {
            case 0:
                break;
            case 1:
                {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#ProtocolQueue");
                    logger.v("protocolRawChannel onCompleted");
                    break;
                }
            case 2:
                CalendarRecordParser.cache = null;
                break;
            case 3:
                SpeechAigcFeature.onStartCompleted();
                break;
            case 4:
                SpeechAigcFeature.onStopCompleted();
                break;
            case 5:
                SpeechAigcFeature.onSendCompleted();
                break;
            default:
                SpeechAigcFeature.onTransferCompleted();
                break;
        }
    }
}
