/*
 * Maps a paged list-of-agents response to AgentInfo objects and delivers them, with the page
 * numbers, to a three-argument onLoaded callback; failures go to onError as a code and message.
 * invoke receives either a GetAllAgentRes or a Result.Failure. A failure is logged and reported as
 * code 1200, a non-zero response code is passed through with the server's info text, and code 0
 * leads to converting every agent. Each agent is copied field by field, and ConvertEnumKt converts
 * its input message types, agent type and pay type.
 */
package com.peldenix.oa;

import agentConfig.AgentConfigOuterClass;

import com.peldenix.oa.core.agent.data.AgentInfo;
import com.peldenix.oa.core.data.AgentType;
import com.peldenix.oa.core.data.ConvertEnumKt;
import com.peldenix.oa.core.data.PayType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles agent list response mapping and callbacks.
 */
public final class AgentListResponseHandler extends Lambda implements Function1 {
    /**
     * Receives the current page, the total page count and the converted agent list, in that order.
     */
    public final Function3 onLoaded;
    public final Function2 onError;

    public AgentListResponseHandler(Function3 onLoaded, Function2 onError) {
        super(1);
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        Function3 onLoadedCallback = this.onLoaded;
        Function2 onErrorCallback = this.onError;
        // A failed future reaches here as Result.Failure; any other value is cast to
        // GetAllAgentRes.
        Throwable exceptionOrNull = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (exceptionOrNull == null) {
            AgentConfigOuterClass.GetAllAgentRes response = (AgentConfigOuterClass.GetAllAgentRes) value;
            if (response.getCode() == 0) {
                Iterable grpcAgentList = response.getAgentConfigsList();
                Intrinsics.checkNotNullExpressionValue(grpcAgentList, "response.agentConfigsList");
                // The result keeps the server's order; an empty agentConfigsList yields an empty
                // list, and onLoaded still fires with the page numbers.
                ArrayList agents = new ArrayList(CollectionsKt.collectionSizeOrDefault(grpcAgentList, 10));
                Iterator agentIterator = grpcAgentList.iterator();
                while (agentIterator.hasNext()) {
                    Object element = agentIterator.next();
                    AgentConfigOuterClass.Agent agent = (AgentConfigOuterClass.Agent) element;
                    String agentCode = agent.getAgentCode();
                    String icon = agent.getIcon();
                    String agentName = agent.getAgentName();
                    String presetGreet = agent.getPresetGreet();
                    List<String> presetQuizList = agent.getPresetQuizList();
                    Iterable inputList = agent.getInputList();
                    Intrinsics.checkNotNullExpressionValue(inputList, "agent.inputList");
                    // A new input-type list is built for each agent, so agents never share one;
                    // three message types give a three-element list in the same order.
                    Collection inputTypeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputList, 10));
                    Iterator inputIterator = inputList.iterator();
                    while (inputIterator.hasNext()) {
                        Object item = inputIterator.next();
                        AgentConfigOuterClass.MessageType messageType = (AgentConfigOuterClass.MessageType) item;
                        Intrinsics.checkNotNullExpressionValue(messageType, "messageType");
                        inputTypeList.add(ConvertEnumKt.convertFromAgentConfigMessageTypeToInputType(messageType));
                    }
                    List inputTypes = (List) inputTypeList;
                    AgentConfigOuterClass.AgentType agentType = agent.getAgentType();
                    Intrinsics.checkNotNullExpressionValue(agentType, "agent.agentType");
                    AgentType type = ConvertEnumKt.convertFromAgentConfigType(agentType);
                    String payMark = agent.getPayMark();
                    AgentConfigOuterClass.PayType payType = agent.getPayType();
                    Intrinsics.checkNotNullExpressionValue(payType, "agent.payType");
                    PayType convertedPayType = ConvertEnumKt.convertFromAgentPayType(payType);
                    // One null field throws out of invoke and drops the whole page: no partial
                    // list is delivered and neither callback runs.
                    Intrinsics.checkNotNullExpressionValue(agentCode, "agentCode");
                    Intrinsics.checkNotNullExpressionValue(agentName, "agentName");
                    Intrinsics.checkNotNullExpressionValue(icon, "icon");
                    Intrinsics.checkNotNullExpressionValue(presetGreet, "presetGreet");
                    Intrinsics.checkNotNullExpressionValue(presetQuizList, "presetQuizList");
                    Intrinsics.checkNotNullExpressionValue(payMark, "payMark");
                    agents.add(new AgentInfo(agentCode, agentName, icon, presetGreet, presetQuizList, inputTypes, type, payMark, convertedPayType));
                }
                Logger.info(SdkLogTag.TAG, "load agents success ");
                // The page values are passed exactly as the server sends them; nothing here checks
                // that the current page lies within the total.
                onLoadedCallback.invoke(response.getCurrentPage(), response.getTotalPage(), agents);
            } else {
                // A non-zero code reaches onError unchanged together with the server's info text,
                // and no agents are converted.
                Integer code = response.getCode();
                String info = response.getInfo();
                Intrinsics.checkNotNullExpressionValue(info, "response.info");
                onErrorCallback.invoke(code, info);
            }
        } else {
            Logger.exception(SdkLogTag.TAG, "Failed load agents", exceptionOrNull);
            // A transport error maps to the fixed code 1200 and a generic message, the same as in
            // the other agent handlers; the cause is only logged.
            onErrorCallback.invoke(1200, "Unable to access server");
        }
        return Unit.INSTANCE;
    }
}
