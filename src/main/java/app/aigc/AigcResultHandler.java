/*
 * Handles failure callbacks that carry an integer code and a message, with kind selecting the
 * source. Kind 0 handles image generation and reports to the device. Kind 1 only unboxes the code.
 * Kind 2 and any higher kind map speech-recognition codes to AigcErrorCode values and only log
 * them.
 */
package app.aigc;

import app.completable.Result2;
import app.device3.IntAction;
import app.errors.AigcErrorCode;
import timber.log.Timber;
import timber.log.Timber;
import app.operators.MappingOperator;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AigcResultHandler extends Lambda implements Function2 {
    public final int kind;
    public final SpeechAigcFeature feature;

    public AigcResultHandler(SpeechAigcFeature feature, int kind) {
        super(2);
        this.kind = kind;
        this.feature = feature;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                int code = ((Number) arg1).intValue();
                String msg = (String) arg2;
                // Map the AIGC service error code to the device error code
                byte errorCode;
                // Unlisted codes fall to 1; for example, 216201 becomes 15 and 500 becomes 3.
                switch (code) {
                    case 201: errorCode = 16; break;
                    case 216201: errorCode = 15; break;
                    case 500: errorCode = 3; break;
                    case 501: errorCode = 12; break;
                    case 503: errorCode = 13; break;
                    case 104: errorCode = 4; break;
                    case 106: errorCode = 5; break;
                    case 107: errorCode = 6; break;
                    case 108: errorCode = 7; break;
                    case 216203: errorCode = 10; break;
                    case 111: errorCode = 18; break;
                    case 282004: errorCode = 14; break;
                    case 282000: errorCode = 9; break;
                    case 9999: errorCode = 19; break;
                    default: errorCode = 1;
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                logger.i("aigcResult fail code=" + code + " msg=" + msg);
                SpeechAigcFeature feature = this.feature;
                // Here the mapped value only acts as a flag: 9999 maps to 19 and sends byte 1, and
                // every other code sends byte -1, so 500 goes to 3 and then to -1.
                byte byteCode = errorCode == 19 ? (byte) 1 : (byte) -1;
                Result2 op = feature.sendGenerateImageResult(byteCode);
                // The send is wrapped in MappingOperator(6, …), and its failures are logged by
                // ErrorLogger kind 1.
                new MappingOperator(6, op).subscribe(new IntAction(0), ErrorLogger.LOG_GENERATE_IMAGE_FAIL);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) arg1).intValue();
                return Unit.INSTANCE;
            }
            case 2: {
                int code = ((Number) arg1).intValue();
                String msg = (String) arg2;
                int errorCode;
                // In the kind 2 table, code 3 gives 8 and code 9 gives 10, and unlisted codes give
                // 1.
                switch (code) {
                    case 1: errorCode = 2; break;
                    case 2: errorCode = 7; break;
                    case 9999: errorCode = 19; break;
                    case 3: errorCode = 8; break;
                    case 4: errorCode = 16; break;
                    case 9: errorCode = 10; break;
                    default: errorCode = 1;
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                // nameOf turns the mapped number into a readable name for the log only; this
                // branch sends nothing to the device.
                String aigcKind = AigcErrorCode.nameOf(errorCode);
                logger.d("asrResult fail code=" + code + " error=" + aigcKind + " msg=" + msg);
                return Unit.INSTANCE;
            }
            default: {
                int code = ((Number) arg1).intValue();
                String msg = (String) arg2;
                int errorCode;
                // This is the kind 2 table without its entry for 9, so code 9 maps to 1 here
                // instead of 10.
                switch (code) {
                    case 1: errorCode = 2; break;
                    case 2: errorCode = 7; break;
                    case 9999: errorCode = 19; break;
                    case 3: errorCode = 8; break;
                    case 4: errorCode = 16; break;
                    default: errorCode = 1;
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("SpeechAigcFeature");
                String aigcKind = AigcErrorCode.nameOf(errorCode);
                logger.i("asrAigcResult fail code=" + code + " error=" + aigcKind + " msg=" + msg);
                // The tag is set again because a Timber tag holds only for the next log call.
                logger.tag("SpeechAigcFeature");
                logger.i("onError callback is null, errorCode=" + AigcErrorCode.nameOf(errorCode) + " msg=" + msg);
                return Unit.INSTANCE;
            }
        }
    }
}
