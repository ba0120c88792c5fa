/*
 * Function1 callbacks for DraviRelManager that take a String result and pick their behaviour by
 * id. Id 0 logs the text and launches SportDetailHolder in the manager's applicationScope, and id
 * 1 launches BookViewModelCallback for non-empty TTS text. Id 2 runs TranslateServeTask to
 * completion, then sends the text for translation between the Chinese and English locale values,
 * passing new id 0 and id 1 handlers to TranslateCallback. Id 3 wraps recognised speech in an
 * AsrResult and routes it by the manager's translate and Bluetooth flags. Any other id blocks on
 * DeleteAlarmJob.
 */
package app.chat;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.QueryBody;
import com.daltenix.ctc.base.TranslateBody;
import com.blankj.utilcode.util.DeviceUtils;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import java.util.List;

import asr.AsrResult;
import collections.ListUtils;
import common.FeatureConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import translate.TranslateCallback;

public final class ResultHandler extends Lambda implements Function1 {

    public final DraviRelManager owner;
    public final int id;

    public ResultHandler(DraviRelManager draviRelManager, int i) {
        super(1);
        this.id = i;
        this.owner = draviRelManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DraviRelManager manager = this.owner;
        switch (this.id) {
            case 0: {
                String result = (String) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                com.bumptech.glide.c_2.z(result, manager.tag);
                SportDetailHolder holder = new SportDetailHolder(result, manager, null);
                // launch only schedules the holder, so invoke returns before it has run.
                BuildersKt.launch(manager.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, holder);
                return unit;
            }
            case 1: {
                String str1 = (String) obj;
                Intrinsics.checkNotNullParameter(str1, "ttsResult");
                // Empty TTS text is ignored, and nothing is launched.
                if (str1.length() > 0) {
                    BuildersKt.launch(manager.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BookViewModelCallback(str1, manager, null));
                }
                return unit;
            }
            case 2: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "result");
                // runBlocking holds the calling thread until TranslateServeTask finishes, so the
                // task completes before the translation request below is sent.
                BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new TranslateServeTask(str3, manager, null));
                ChatApiHelper instance = ChatApiHelper.instance;
                ResultHandler resultHandler = new ResultHandler(manager, 0);
                ResultHandler ttsHandler = new ResultHandler(manager, 1);
                ChatApiHelper.log(ChatApiHelper.chineseLocale);
                ChatApiHelper.log(ChatApiHelper.englishLocale);
                String source = (String) ChatApiHelper.chineseLocale.value;
                String target = (String) ChatApiHelper.englishLocale.value;
                // The request carries a single TranslateBody with the text and the two locale
                // values, plus the device id from DeviceUtils.
                List list = ListUtils.listOf(new TranslateBody(str3, source, target, 2));
                String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
                Intrinsics.checkNotNullExpressionValue(uniqueDeviceId, "getUniqueDeviceId()");
                QueryBody body = new QueryBody<>(list, uniqueDeviceId);
                CtHelper.Companion.get().translateWithBody(body, new TranslateCallback(resultHandler, ttsHandler, 1));
                return unit;
            }
            case 3: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                AsrResult asrResult = new AsrResult();
                asrResult.text = str;
                // Outside translate mode, the result is first forwarded through
                // startBluetoothTransfer with false.
                if (!manager.isTranslate) {
                    manager.startBluetoothTransfer(asrResult, false);
                }
                // In Bluetooth mode the buffered PCM data is dropped. The text is then sent as a
                // question unless the manager is in translate mode. In translate mode only a log
                // line is written, and only when FeatureConfig supports "TRANS" with "mltcloud".
                if (manager.isBluetooth) {
                    manager.pcmDataList.clear();
                    if (!manager.isTranslate) {
                        manager.sendQuestion(str);
                    } else if (((FeatureConfig) manager.featureConfig).isSupported("TRANS", "mltcloud")) {
                        com.bumptech.glide.c_2.z("setPcmFile", manager.tag);
                    }
                }
                return unit;
            }
            default: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "result");
                com.bumptech.glide.c_2.z("result == ".concat(str2), "");
                // Blocks the calling thread until DeleteAlarmJob finishes.
                BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new DeleteAlarmJob(str2, manager, null));
                return unit;
            }
        }
    }
}
