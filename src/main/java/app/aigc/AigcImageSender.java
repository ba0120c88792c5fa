/*
 * Runs once a list of generated images arrives. It first reports result byte 0 to the device.
 * Then, only when autoSendDevice is set, it loads the file named by the first pair, scales it to
 * the stored width and height, saves it, wraps it as a dial file and starts an OTA transfer with
 * it.
 */
package app.aigc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.device3.IntAction;
import app.download.AsrClient;
import app.download.ContextHelper;
import timber.log.Timber;
import app.logging.Logger;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AigcImageSender extends Lambda implements Function1 {
    public final SpeechAigcFeature feature;
    public AigcImageSender(SpeechAigcFeature feature, int width, int height) {
        super(1);
        this.feature = feature;
        this.width = width;
        this.height = height;
    }
    public final int width;
    public final int height;

    @Override
    public Object invoke(Object arg) {
        List list = (List) arg;
        SpeechAigcFeature feature = this.feature;
        // The report goes out whatever autoSendDevice is, and its errors are logged by ErrorLogger
        // kind 0.
        feature.sendGenerateImageResult((byte) 0).subscribe(new IntAction(0), ErrorLogger.LOG_GENERATE_IMAGE_ZERO);
        if (feature.autoSendDevice) {
            // Only the first pair is used, and its second element is the file path; an empty list
            // throws here.
            String originFilePath = (String) ((Pair) list.get(0)).getSecond();
            Timber.Forest logger = Timber.Forest;
            String logTag = "SpeechAigcFeature";
            logger.tag(logTag);
            logger.d("originFilePath == " + originFilePath);
            feature.targetBitmap = BitmapFactory.decodeFile(originFilePath);
            Bitmap bitmap = feature.targetBitmap;
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, so this
            // throws NullPointerException before any scaling or transfer, with targetBitmap
            // already left null.
            Objects.requireNonNull(bitmap);
            Bitmap newBitmap = AsrClient.scale(bitmap, width, height);
            String newFilePath = AsrClient.saveToFile(feature.context, newBitmap, 30);
            File binFile = new File(newFilePath);
            binFile = ContextHelper.createDialFile(feature.context, binFile, feature.connector.configs.deviceInfo.query(534));
            feature.startOta(binFile, true);
        }
        return Unit.INSTANCE;
    }
}
