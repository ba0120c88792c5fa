/*
 * Captures an agent, a result and a mode so a handler on another thread can pass the result to one
 * of two static notifiers later. run chooses between them by mode and keeps no state of its own.
 */
package dispatch;

import com.peldenix.oa.AgentModel;
import com.peldenix.oa.AudioBytesHandler;
import com.peldenix.oa.AudioEndHandler;
import com.peldenix.oa.core.agent.data.AgentResult;

/**
 * Delivers one decoded-audio AgentResult of the agent on the thread of the handler it is posted
 * to: mode 1 for a chunk (AudioBytesHandler), mode 2 for the closing result (AudioEndHandler).
 */
public final class AgentResultRunnable implements Runnable {
    public final AgentModel agent;
    public final AgentResult result;
    public final int mode;

    public AgentResultRunnable(AgentModel agent, AgentResult result, int mode) {
        this.agent = agent;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                AudioBytesHandler.notifyAgentResult(this.agent, this.result);
                return;
            // Every mode other than 1, not only 2, is delivered as the closing result.
            default:
                AudioEndHandler.notifyAgentResult(this.agent, this.result);
                return;
        }
    }
}
