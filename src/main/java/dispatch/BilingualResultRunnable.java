/*
 * Captures a bilingual client, a result and a mode so the result can be passed later, on the
 * thread that runs it, to one of two static notifiers. run chooses between them by mode.
 */
package dispatch;

import com.peldenix.oa.BilingualAgentClient;
import com.peldenix.oa.BilingualBytesHandler;
import com.peldenix.oa.BilingualEndHandler;
import com.peldenix.oa.core.bilingual.data.BilingualResult;

/**
 * Delivers one decoded-audio BilingualResult of the client on the main thread: mode 1 for a chunk
 * (BilingualBytesHandler), mode 2 for the closing result (BilingualEndHandler).
 */
public final class BilingualResultRunnable implements Runnable {
    public final BilingualAgentClient client;
    public final BilingualResult result;
    public final int mode;

    public BilingualResultRunnable(BilingualAgentClient client, BilingualResult result, int mode) {
        this.client = client;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                BilingualBytesHandler.notifyBilingualResult(this.client, this.result);
                return;
            // Every mode other than 1, not only 2, is delivered as the closing result.
            default:
                BilingualEndHandler.notifyBilingualResult(this.client, this.result);
                return;
        }
    }
}
