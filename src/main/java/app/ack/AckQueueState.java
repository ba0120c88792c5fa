/*
 * Process-wide holder of the ACK sending state, shared by its producers and the sending handler
 * through getInstance. Only getInstance is synchronized; the fields are read and written directly,
 * so the callers set the order (for example, handler is set before anything is posted to it).
 */
package app.ack;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The queue of ACK frames owed to the device (AliAgent BT link). MsgPackageManager adds each ACK as
 * its hex string with the message id in ackIds and starts sending when the queue is idle; the
 * handler (made on the WorkerThread of kind 4) resends the head every 200 ms, up to 4 tries, and
 * BtMsgReceiver drops the head when the device acknowledges its id.
 */
public final class AckQueueState {

    private static AckQueueState instance;

    /** Hex strings of the ACK frames, in sending order. */
    public ArrayList queue = new ArrayList();

    /** Message id of each queued ACK, keyed by its hex string. */
    public HashMap ackIds = new HashMap();

    /** True while the handler is sending the queue. */
    public boolean running;

    /** Tries made for the head of the queue. */
    public int retryCount;

    public int sendIndex;

    /** Handler of the ACK thread; null until that thread has prepared its looper. */
    public Handler handler;

    /** The thread that owns handler; started once by AliAgentSdk. */
    public Thread workerThread;

    /**
     * Creates the single instance lazily; synchronized so that two threads arriving first still
     * share one object.
     */
    public static synchronized AckQueueState getInstance() {
        if (instance == null) {
            instance = new AckQueueState();
        }
        return instance;
    }
}
