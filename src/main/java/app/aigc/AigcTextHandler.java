/*
 * Dispatches one-argument SpeechAigcFeature callbacks by kind. Kinds 0 and 3 start an OTA with a
 * generated dial file. Kind 1 forwards text to the chat TTS executor. Kind 2 sends a chat question
 * to the device. Any other kind takes a speech-recognition result, clears the buffered audio and
 * sends the text to the device.
 */
package app.aigc;

import app.chat.ChatCall;
import app.completable.Result2;
import app.config.PermissionState;
import app.device3.IntAction;
import timber.log.Timber;
import timber.log.Timber;
import app.operators.MappingOperator;
import app.result.Failures;
import app.scan.ConnectTask;
import app.util.helpers.HelperUtils;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class AigcTextHandler extends Lambda implements Function1 {
    public final int kind;
    public final SpeechAigcFeature feature;

    public AigcTextHandler(SpeechAigcFeature feature, int kind) {
        super(1);
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                File binFile = (File) arg;
                Timber.Forest logger = Timber.Forest;
                logger.d(HelperUtils.newBuilderAfterCall(logger, "SpeechAigcFeature", "generateDial binFile == it == ").append(binFile.getName()).toString());
                // Both dial branches pass false to startOta, where AigcImageSender passes true.
                this.feature.startOta(binFile, false);
                return Unit.INSTANCE;
            }
            case 1: {
                String ttsData = (String) arg;
                Function1 function = this.feature.chatTTSExecutor;
                // With no executor set, the text is dropped silently.
                if (function != null) {
                    function.invoke(ttsData);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String question = (String) arg;
                // The timeout is held in an IntRef so that the same object reaches ConnectTask
                // below.
                IntRef timeout = new IntRef();
                SpeechAigcFeature feature = this.feature;
                timeout.element = feature.connector.permissionState.getTimeout();
                int timeoutValue = timeout.element;
                // A timeout of -1 is replaced by 1200, and any other value, including 0, is kept.
                if (timeoutValue == -1) timeoutValue = 1200;
                timeout.element = timeoutValue;
                if (feature.autoSendDevice) {
                    PermissionState permission = feature.connector.permissionState;
                    int timeoutInt = timeout.element;
                    ChatCall call = permission.sendChatTextQuestion((byte) 0, question, true, timeoutInt);
                    MappingOperator op = new MappingOperator(6, call);
                    // Success goes to ConnectTask kind 2 along with the question, the feature and
                    // the shared timeout, and failures are logged by ErrorLogger kind 3; with
                    // autoSendDevice off, nothing is sent.
                    op.subscribe(new ConnectTask(2, question, feature, timeout), ErrorLogger.LOG_CHAT_QUESTION_FAIL);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                File binFile = (File) arg;
                Timber.Forest logger = Timber.Forest;
                logger.d(HelperUtils.newBuilderAfterCall(logger, "SpeechAigcFeature", "generateDial binFile == ").append(binFile.getName()).toString());
                this.feature.startOta(binFile, false);
                return Unit.INSTANCE;
            }
            default: {
                String result = (String) arg;
                SpeechAigcFeature feature = this.feature;
                // Both audio buffers are cleared first, whether or not the text is sent
                // afterwards.
                feature.pcmDatas.clear();
                feature.opusDatas.clear();
                Timber.Forest logger = Timber.Forest;
                logger.d(HelperUtils.newBuilderAfterCall(logger, "SpeechAigcFeature", "setPcmFile result text.length=").append(result.length()).toString());
                if (feature.autoSendDevice) {
                    try {
                        // An exception thrown while building the send goes to Failures.capture,
                        // while errors emitted later go to ErrorLogger kind 9, which writes
                        // nothing.
                        Result2 op2 = feature.sendAsrResultText(result);
                        op2.subscribe(new IntAction(0), ErrorLogger.LOG_ASR_SEND_ERROR);
                    } catch (Throwable error) {
                        Failures.capture(error);
                    }
                } else {
                    logger.tag("SpeechAigcFeature");
                    logger.i("asrAigcResult callback is null, result: ".concat(result));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
