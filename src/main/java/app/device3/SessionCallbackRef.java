/*
 * Adapts Kotlin-style bound function references into one Function1 whose behaviour is picked by
 * kind. Kind 0 is the finish callback that SpeechEventRelay.createSession hands to each
 * CommandSession, with the SpeechSessionManager as receiver. It frees the manager's active-session
 * slot. For a DIAL session whose sourceType is not 1, it re-enables speech and sends any dial text
 * that was held back to the device as one length-prefixed command. Every other kind passes its
 * argument to an SDK callback held as the receiver.
 */
package app.device3;

import app.config.DeviceStorage;
import app.connector.FcConnector;
import app.util.helpers.HelperUtils;

import com.daltenix.ctc.interfaces.IChatPictureCallback;
import com.daltenix.ctc.interfaces.IRealTimeCall;
import com.daltenix.ctc.interfaces.ISimpleCallback;

import commands.CommandBuilder;

import devinfo.DeviceInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timber.log.Timber;

import runtime.BoundFunctionRef;
import kotlin.jvm.internal.Intrinsics;

import speechmodel.SpeechScene;

import text.CharsetConstants;
import text.StringExtensions;

public final class SessionCallbackRef extends BoundFunctionRef implements Function1 {
    /**
     * Picks the branch in invoke. The receiver must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;

    public SessionCallbackRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object target = receiver;
        switch (this.kind) {
            case 0:
                {
                    CommandSession session = (CommandSession) arg;
                    // Throws on a null session before any shared state is touched.
                    Intrinsics.checkNotNullParameter(session, "p0");
                    SpeechSessionManager manager = (SpeechSessionManager) target;
                    AtomicReference activeSession = manager.activeSession;
                    // The slot is cleared only if it still holds this session, so a later session
                    // that already took the slot survives. The loop retries only while the slot
                    // still reads as this session, which covers a compareAndSet that fails
                    // spuriously.
                    while (!activeSession.compareAndSet(session, null) && activeSession.get() == session) {}
                    SpeechScene dial = SpeechScene.DIAL;
                    // Only dial sessions not from source type 1 re-enable speech. For those,
                    // createSession turned enabledFlag off when the session opened.
                    if (session.scene == dial && session.sourceType != 1) {
                        AtomicReference modeRef = SpeechAbilityState.modeRef;
                        FcConnector connector = manager.connector;
                        Intrinsics.checkNotNullParameter(connector, "connector");
                        SpeechAbilityState.enabledFlag.set(true);
                        // Dial text that arrived while the session was open is sent now.
                        String pendingText = (String) SpeechAbilityState.pendingDialText.getAndSet(null);
                        if (pendingText != null) {
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("Fc#SpeechDial");
                            logger.d("flush deferred dial text, len=%d", pendingText.length());
                            DeviceStorage storage = connector.storage;
                            // A null configured limit becomes -1, which means the limit is taken
                            // from the device info below.
                            Integer configuredLimit = (Integer) storage.textLimit.value;
                            int limit;
                            if (configuredLimit != null) {
                                limit = configuredLimit;
                            } else {
                                limit = -1;
                            }
                            if (limit == -1) {
                                DeviceInfo info = storage.deviceInfo;
                                // For that project number, the limit is 1200 unless both segment
                                // suffixes match the given values; any other device gets 382.
                                if (info.projectNo().equals("00000000880D") && (!StringExtensions.lastChars(4, info.segment(14, 6)).equals("0000")
                                        || !StringExtensions.lastChars(3, info.segment(24, 4)).equals("105"))) {
                                    limit = 1200;
                                } else {
                                    limit = 382;
                                }
                            }
                            byte[] bytes = pendingText.getBytes(CharsetConstants.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            int length = bytes.length;
                            // The count becomes min(byte length, limit), so longer text is cut.
                            // For example, 500 bytes with a limit of 382 sends 382 bytes, while
                            // 100 bytes sends all 100.
                            if (length <= limit) {
                                limit = length;
                            }
                            // Two-byte big-endian length, the text bytes, then a zero terminator.
                            byte[] packet = new byte[3 + limit];
                            // For example, 382 = 0x017E gives header bytes 0x01 and 0x7E, and the
                            // packet is 385 bytes long.
                            packet[0] = (byte) (limit >> 8 & 0xff);
                            packet[1] = (byte) (limit & 0xff);
                            System.arraycopy(bytes, 0, packet, 2, limit);
                            packet[limit + 2] = 0;
                            // Builds command 8/44 for this connector and runs it.
                            HelperUtils.execute(CommandBuilder.build((byte) 8, (byte) 44, packet, connector));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) arg;
                    // Kinds 1 and 2 behave the same: both pass the string to
                    // ISimpleCallback.onSuccess.
                    Intrinsics.checkNotNullParameter(text, "p0");
                    ((ISimpleCallback) target).onSuccess(text);
                    return unit;
                }
            case 2:
                {
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    ((ISimpleCallback) target).onSuccess(text);
                    return unit;
                }
            case 3:
                {
                    String text = (String) arg;
                    // Kind 3 passes the string to a real-time call result.
                    Intrinsics.checkNotNullParameter(text, "p0");
                    ((IRealTimeCall) target).onResult(text);
                    return unit;
                }
            case 4:
                {
                    List list = (List) arg;
                    // Kind 4 passes the list to the chat picture callback, and so does any kind
                    // not listed.
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((IChatPictureCallback) target).onSuccess(list);
                    return unit;
                }
            default:
                {
                    List list = (List) arg;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((IChatPictureCallback) target).onSuccess(list);
                    return unit;
                }
        }
    }
}
