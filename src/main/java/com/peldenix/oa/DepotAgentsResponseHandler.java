/*
 * Maps a paged depot-agents response to AgentInfo objects and passes the current page, the total
 * pages and the list to onLoaded; failures go to onError as a code and message. invoke accepts
 * either an AgentDepotRes or a Result.Failure. A failure is logged and becomes code 1200, a
 * non-zero response code is forwarded with its info text, and code 0 converts every depot entry.
 * Each agent's input message types, agent type and pay type are converted through ConvertEnumKt,
 * the same way as in the agent list handler.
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

public final class DepotAgentsResponseHandler extends Lambda implements Function1 {
    /**
     * Called with the current page, the total page count and the agent list, in that order, only
     * when the response code is 0.
     */
    public final Function3 onLoaded;
    public final Function2 onError;

    public DepotAgentsResponseHandler(Function3 onLoaded, Function2 onError) {
        super(1);
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        Function3 onLoadedCallback = this.onLoaded;
        Function2 onErrorCallback = this.onError;
        // Result.Failure marks a failed future; any other value is cast to AgentDepotRes.
        Throwable exceptionOrNull = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (exceptionOrNull == null) {
            AgentConfigOuterClass.AgentDepotRes response = (AgentConfigOuterClass.AgentDepotRes) value;
            if (response.getCode() == 0) {
                Iterable depotList = response.getAgentDepotList();
                Intrinsics.checkNotNullExpressionValue(depotList, "response.agentDepotList");
                // The list is pre-sized from the depot list and keeps the server's order; an empty
                // depot list gives an empty list, and onLoaded is still called.
                Collection agentList = new ArrayList(CollectionsKt.collectionSizeOrDefault(depotList, 10));
                Iterator agentIterator = depotList.iterator();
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
                    // Each agent gets its own input-type list, converted one-for-one and in order
                    // from its proto message types.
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
                    // These null checks throw before construction, so one bad entry stops the
                    // whole conversion and neither callback is invoked.
                    Intrinsics.checkNotNullExpressionValue(agentCode, "agentCode");
                    Intrinsics.checkNotNullExpressionValue(agentName, "agentName");
                    Intrinsics.checkNotNullExpressionValue(icon, "icon");
                    Intrinsics.checkNotNullExpressionValue(presetGreet, "presetGreet");
                    Intrinsics.checkNotNullExpressionValue(presetQuizList, "presetQuizList");
                    Intrinsics.checkNotNullExpressionValue(payMark, "payMark");
                    agentList.add(new AgentInfo(agentCode, agentName, icon, presetGreet, presetQuizList, inputTypes, type, payMark, convertedPayType));
                }
                // The built collection is passed on as the list itself, without a copy, once the
                // loop has finished.
                Iterable agents = (List) agentList;
                Logger.info(SdkLogTag.TAG, "load depot agents success");
                // The page numbers come straight from the response, with no range check against
                // the list size.
                onLoadedCallback.invoke(response.getCurrentPage(), response.getTotalPage(), agents);
            } else {
                // A non-zero code is forwarded with the server's info text; onLoaded is not
                // called.
                Integer code = response.getCode();
                String info = response.getInfo();
                Intrinsics.checkNotNullExpressionValue(info, "response.info");
                onErrorCallback.invoke(code, info);
            }
        } else {
            Logger.exception(SdkLogTag.TAG, "Failed load depot agents", exceptionOrNull);
            // Any transport failure becomes code 1200 with a fixed message, and the cause appears
            // only in the log.
            onErrorCallback.invoke(1200, "Unable to access server");
        }
        return Unit.INSTANCE;
    }
}
