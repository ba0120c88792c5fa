/*
 * Builds a speech-recognition object. An AiAgentAsr holds the config, and an AiAgentSession
 * becomes its model. A stream client is created for the current domain and immediately starts a
 * stream with the config's input language and agent code, taking the session as its third
 * argument.
 */
package com.peldenix.oa.core.asr;

import android.content.Context;

import com.peldenix.oa.AgentStreamClient;
import com.peldenix.oa.AiAgentAsr;
import com.peldenix.oa.AiAgentSession;
import com.peldenix.oa.DomainManager;
import com.peldenix.oa.core.asr.data.AsrConfig;

/**
 * create an ASR object
 */
public final class AsrFactory {
    public static final AsrFactory INSTANCE = new AsrFactory();

    private AsrFactory() {
    }

    /**
     * factory function
     *
     * @param asrConfig the config for speech recognition
     * @return asr object
     */
    public final IAsr<AsrConfig, AsrCallback> create(Context context, AsrConfig asrConfig) {
        AiAgentAsr asr = new AiAgentAsr(context, asrConfig);
        // The session reads its context and config back from the asr, so the asr must be
        // constructed first.
        AiAgentSession session = new AiAgentSession(asr.getContext(), asr.getAsrConfig());
        asr.model = session;
        (session.client = AgentStreamClient.AgentStreamClientFactory.create(DomainManager.getDomain())).startStream(asrConfig.getInputLanguage(), asrConfig.getAgentCode(), session);
        return asr;
    }
}
