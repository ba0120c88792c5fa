/*
 * Logs errors from device and OTA streams under the SpeechAigcFeature tag, with one fixed message
 * per kind. Shared constants for kinds 0 to 9 serve as the error consumer in subscribe calls in
 * AigcImageSender, AigcResultHandler and AigcTextHandler. Most kinds log at warn level, two log at
 * error level, and two log nothing.
 */
package app.aigc;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;
import app.logging.Logger;

// Error consumer for SpeechAigcFeature subscriptions; the kind selects the log message.
public final class ErrorLogger implements Consumer {
    /**
     * The constants differ only in kind; LOG_OTA_FAIL (4) and LOG_ASR_SEND_ERROR (9) select cases
     * that write nothing.
     */
    public static final ErrorLogger LOG_GENERATE_IMAGE_ZERO = new ErrorLogger(0);
    public static final ErrorLogger LOG_GENERATE_IMAGE_FAIL = new ErrorLogger(1);
    public static final ErrorLogger LOG_CHAT_ANSWER_FAIL = new ErrorLogger(2);
    public static final ErrorLogger LOG_CHAT_QUESTION_FAIL = new ErrorLogger(3);
    public static final ErrorLogger LOG_OTA_FAIL = new ErrorLogger(4);
    public static final ErrorLogger LOG_OTA_ERROR = new ErrorLogger(5);
    public static final ErrorLogger LOG_OBSERVER_ERROR = new ErrorLogger(6);
    public static final ErrorLogger LOG_OPUS_TRANSFER_ERROR = new ErrorLogger(7);
    public static final ErrorLogger LOG_OPUS_TRANSFER_SUBSCRIBE_ERROR = new ErrorLogger(8);
    public static final ErrorLogger LOG_ASR_SEND_ERROR = new ErrorLogger(9);

    /**
     * Set once at construction, it picks the case in accept.
     */
    public final int kind;

    public ErrorLogger(int kind) { this.kind = kind; }

    /**
     * Each logging case casts the argument to Throwable, so any other argument throws
     * ClassCastException; the tag is set right before each call because a Timber tag holds only
     * for the next log call.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.w(error, "sendGenerateImageResult(0x00) error");
                break;
            }
            case 1: {
                Throwable it = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.w(it, "sendGenerateImageResult fail");
                break;
            }
            case 2: {
                Throwable error = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.w(error, "sendChatTextAnswer failed");
                break;
            }
            case 3: {
                Throwable error = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.w(error, "sendChatTextQuestion failed");
                break;
            }
            // Kind 4 accepts the error and writes nothing.
            case 4: {
                break;
            }
            case 5: {
                Throwable error = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.w(error, "startOta error");
                break;
            }
            case 6: {
                Throwable e = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.w(e, "observerResult onError");
                break;
            }
            // Kinds 7 and 8 log at error level, while the other logging kinds use warn.
            case 7: {
                Throwable it = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.e(it, "startOpusTransfer error");
                break;
            }
            case 8: {
                Throwable it = (Throwable) arg;
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.e(it, "startOpusTransfer subscribe error");
                break;
            }
            // Kind 9, and any kind above it, also ends here without logging.
            default:
                break;
        }
    }
}
