/*
 * A Thread whose run step is chosen by kind, with target holding the object it serves. Most kinds
 * prepare a Looper on this thread, build a message handler bound to it, store the handler in the
 * target and then block in Looper.loop. The target's handler field therefore stays null until the
 * thread has started and reached that point. Kind 1 drives EcgView redraws, kind 3 loads device
 * info and kind 9 runs a decoder loop. Kind 10, or any unlisted kind, invokes the target as a
 * Function0.
 */
package app.device;

import app.ack.AckQueueState;
import app.adapter.SupportedModes;
import app.core.BtMsgReceiver;
import app.core.DeviceLink;
import app.core.DeviceSession;
import app.core.FileSendManager;
import app.core.TransferConfig;
import app.logging.Logger;
import app.galsatro.MapManager;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.pritezo.melritec.pro.ui.widget.EcgView;

import kotlin.jvm.functions.Function0;

public final class WorkerThread extends Thread {
    public final int kind;
    public final Object target;

    /**
     * kind must match the target's type, because each case casts target without checking.
     */
    public WorkerThread(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 9 and gives the thread a fixed name for the decoder loop.
     */
    public WorkerThread(final m1.b_2 decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 9;
        this.target = decoder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Uses the manager's pendingAcks as a Context to read HttpJsPath from the
            // deviceAuthInfo preferences into distributeHandler. It then queues 1005 on the new
            // handler when the path is null or empty, otherwise 1003.
            case 0: {
                Looper.prepare();
                final MsgPackageManager msgPackageManager = (MsgPackageManager) this.target;
                msgPackageManager.ackIds = new DeviceMessageHandler(this, Looper.myLooper(), 0);
                msgPackageManager.distributeHandler = ((Context) msgPackageManager.pendingAcks).getSharedPreferences("deviceAuthInfo", 0).getString("HttpJsPath", (String) null);
                Logger.log("HttpClientManage", "HttpJsPath==> " + (String) msgPackageManager.distributeHandler);
                if (TextUtils.isEmpty((String) msgPackageManager.distributeHandler)) {
                    ((DeviceMessageHandler) msgPackageManager.ackIds).sendEmptyMessage(1005);
                } else {
                    ((DeviceMessageHandler) msgPackageManager.ackIds).sendEmptyMessage(1003);
                }
                Looper.loop();
                return;
            }
            // Redraws from index 0 until the view's state becomes 1. Each pass invalidates, sleeps
            // frameInterval ms and advances drawIndex by at most maxStep without passing
            // points.size(). With maxStep 5, 12 points and drawIndex 10, the step is 2. An
            // interrupted sleep is printed and the loop continues.
            case 1: {
                ((EcgView) this.target).drawIndex.set(0);
                while (((EcgView) this.target).state != 1) {
                    ((EcgView) this.target).postInvalidate();
                    try {
                        Thread.sleep(((EcgView) this.target).frameInterval);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    final EcgView ecgView = (EcgView) this.target;
                    final int min = Math.min(ecgView.maxStep, ecgView.points.size() - ((EcgView) this.target).drawIndex.get());
                    if (min > 0) {
                        ((EcgView) this.target).drawIndex.addAndGet(min);
                    }
                }
                return;
            }
            case 8: {
                Looper.prepare();
                ((FileSendManager) this.target).handler = new DeviceMessageHandler(this, Looper.myLooper(), 7);
                Looper.loop();
                return;
            }
            case 2: {
                Looper.prepare();
                ((MapManager) this.target).fileHandler = new DeviceMessageHandler(this, Looper.myLooper(), 1);
                Looper.loop();
                return;
            }
            case 7: {
                Looper.prepare();
                ((TransferConfig) this.target).bleConfig = new DeviceMessageHandler(this, Looper.myLooper(), 6);
                Looper.loop();
                return;
            }
            case 4: {
                Looper.prepare();
                ((AckQueueState) this.target).handler = new DeviceMessageHandler(this, Looper.myLooper(), 4);
                Looper.loop();
                return;
            }
            // Creates both receivers on this looper and hands the distribute one to the shared
            // MsgPackageManager, which starts its PacketLooperThread on the first registration.
            case 6: {
                Looper.prepare();
                final BtMsgReceiver receiveHandler = new BtMsgReceiver(this, Looper.myLooper(), 0);
                final DeviceSession deviceSession = (DeviceSession) this.target;
                deviceSession.receiveHandler = receiveHandler;
                deviceSession.distributeHandler = new BtMsgReceiver(this, Looper.myLooper(), 1);
                MsgPackageManager.getSharedInstance().setDistributeHandler(deviceSession.distributeHandler);
                Looper.loop();
                return;
            }
            // The base run does nothing here because no Runnable was passed. The thread is renamed
            // and device info is loaded on it, with no looper.
            case 3: {
                super.run();
                this.setName("AdapterXGBase-DeviceInfoThread");
                ((SupportedModes) this.target).loadDeviceInfo();
                return;
            }
            // Calls the decoder's h repeatedly until it returns false. An interrupt is rethrown
            // unchecked as IllegalStateException, which ends the thread.
            case 9: {
                final m1.b_2 decoder = (m1.b_2) this.target;
                try {
                    while (decoder.h()) {
                    }
                    return;
                } catch (InterruptedException ex2) {
                    throw new IllegalStateException(ex2);
                }
            }
            case 5: {
                Looper.prepare();
                ((DeviceLink) this.target).handler = new DeviceMessageHandler(this, Looper.myLooper(), 5);
                Looper.loop();
                return;
            }
            // Kind 10 from the Function0 constructor lands here, as would any other unlisted kind.
            default: {
                ((Function0) this.target).invoke();
                return;
            }
        }
    }

    public WorkerThread(final Function0 function0) {
        super();
        this.kind = 10;
        this.target = function0;
    }

}
