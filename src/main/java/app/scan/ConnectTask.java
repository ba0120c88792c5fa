/*
 * Holds three unrelated completion actions selected by id, and each reads its three constructor
 * arguments with the casts for that id. Id 1 finishes a DFU step: it passes the disposable to
 * Qe.b_2.a, releases the processor if one is present and calls the completer. Id 0 runs when
 * connection preparation ends and labels the prepared handle from the device. Any other id starts
 * an AI chat request for the text, with handlers bound to the speech feature.
 */
package app.scan;

import com.pritezo.melritec.sdk.v2.features.builtin.ai.ChatApiHelper;
import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.aigc.AigcResultHandler;
import app.aigc.AigcTextHandler;
import oc.UserClickAction;
import connection.ConnectionHandle;
import app.dfu.DfuProcessor;
import app.dfu.DfuState;

public final class ConnectTask implements io.reactivex.rxjava3.functions.Action {
    /**
     * Picks the branch; first, second and third must have the types that branch casts to, or run
     * throws ClassCastException.
     */
    public final  int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ConnectTask(int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {

        switch (id) {
            case 1:

                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) this.first;
                DfuState state = (DfuState) this.second;
                Ue.b_2 completer = (Ue.b_2) this.third;
                Qe.b_2.a(disposable);
                DfuProcessor processor = state.processor;
                // With no processor the release is skipped, but completer.b() is still reached.
                if (processor != null) {
                    processor.release();
                }

                completer.b();


                break;
            case 0:


                ConnectionManager manager = (ConnectionManager) this.first;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Ref.ObjectRef handleRef = (Ref.ObjectRef) this.second;
                com.polidea.rxandroidble3.RxBleDevice rxBleDevice = (com.polidea.rxandroidble3.RxBleDevice) this.third;
                Intrinsics.checkNotNullParameter(rxBleDevice, "$rxBleDevice");
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag(manager.tag);
                logger.i("rxPrepare doFinally");

                // handleRef is filled by ConnectionFunction id 0 and shared through
                // RxConnectFunction. If preparation ended before any handle was created, it is
                // still null and nothing is labelled.
                ConnectionHandle handle = (ConnectionHandle) handleRef.element;
                if (handle != null) {
                    // Static read kept; it forces ConnectionManager's class initialisation.
                    AtomicInteger connectCounter = ConnectionManager.connectCounter;

                    // The label comes from Lf.e_2.a applied to the same device that was connected.
                    handle.setLabel(Lf.e_2.a(rxBleDevice));
                }


                break;
            default:
                String text = (String) this.first;
                Intrinsics.checkNotNullParameter(text, "$text");
                SpeechAigcFeature feature = (SpeechAigcFeature) this.second;
                kotlin.jvm.internal.Ref.IntRef holder = (kotlin.jvm.internal.Ref.IntRef) this.third;

                // The same text is passed as the request and also into the click action, together
                // with the feature and holder; both handlers are bound to the feature with variant
                // 1.
                ChatApiHelper.getAnswer(text, new  UserClickAction(
                        3, feature, holder, text
                ), new  AigcTextHandler(feature, 1),  new AigcResultHandler(feature, 1));
                break;
        }


    }
}
