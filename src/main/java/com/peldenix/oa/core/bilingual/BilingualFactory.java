/*
 * Builds a bilingual object. An AiAgentBilingual holds the context and config, and a
 * BilingualAgentClient becomes its model. A stream client is created for the current domain
 * through AgentStreamClient.Companion and connected at once, using the input language and agent
 * code from the agent client's config and taking the agent client as its third argument.
 */
package com.peldenix.oa.core.bilingual;

import android.content.Context;

import com.peldenix.oa.AgentStreamClient;
import com.peldenix.oa.AiAgentBilingual;
import com.peldenix.oa.BilingualAgentClient;
import com.peldenix.oa.DomainManager;
import com.peldenix.oa.core.bilingual.data.BilingualConfig;

/**
 * create a bilingual object
 */
public final class BilingualFactory {
    public static final BilingualFactory INSTANCE = new BilingualFactory();

    private BilingualFactory() {
    }

    /**
     * factory function
     *
     * @param bilingualConfig the config for speech recognition
     * @return bilingual object
     */
    public final IBilingual<BilingualConfig, BilingualCallback> create(Context context, BilingualConfig bilingualConfig) {
        AiAgentBilingual bilingual = new AiAgentBilingual(context, bilingualConfig);
        // The agent client copies context and config from the bilingual object's fields, so it
        // must be built after the bilingual object.
        BilingualAgentClient agentClient = new BilingualAgentClient(bilingual.context, bilingual.config);
        bilingual.model = agentClient;
        (agentClient.client = AgentStreamClient.Companion.create(DomainManager.getDomain())).connect(agentClient.config.getInputLanguage(), agentClient.config.getAgentCode(), agentClient);
        return bilingual;
    }
}
