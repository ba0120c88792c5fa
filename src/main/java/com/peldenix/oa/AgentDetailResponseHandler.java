/*
 * Turns the outcome of an agent-detail request into one AgentInfo for onLoaded, or into a code and
 * message pair for onError. AgentDetailCallback invokes it with either a raw AgentDetailedRes or a
 * Result.Failure that wraps the transport error. A response code of 0 means success, any other
 * code is passed on with the server's info text, and a transport failure is logged and reported as
 * code 1200.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentDetailResponseHandler extends Lambda implements Function1 {
    /**
     * Receives the mapped AgentInfo; it is called at most once per invoke, and only when the
     * response code is 0.
     */
    public final Function1 onLoaded;
    public final Function2 onError;

    public AgentDetailResponseHandler(Function1 onLoaded, Function2 onError) {
        super(1);
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        Function1 onLoadedCallback = this.onLoaded;
        Function2 onErrorCallback = this.onError;
        // A failed future arrives as Result.Failure; any other value is taken to be the response
        // itself and cast to AgentDetailedRes.
        Throwable exceptionOrNull = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (exceptionOrNull == null) {
            AgentConfigOuterClass.AgentDetailedRes response = (AgentConfigOuterClass.AgentDetailedRes) value;
            if (response.getCode() == 0) {
                Logger.info(SdkLogTag.TAG, "load agent detail success ");
                String agentCode = response.getAgentDetailed().getAgentCode();
                String icon = response.getAgentDetailed().getIcon();
                String agentName = response.getAgentDetailed().getAgentName();
                String presetGreet = response.getAgentDetailed().getPresetGreet();
                List<String> presetQuizList = response.getAgentDetailed().getPresetQuizList();
                Iterable inputList = response.getAgentDetailed().getInputList();
                Intrinsics.checkNotNullExpressionValue(inputList, "response.agentDetailed.inputList");
                // The list is pre-sized to the input count when the Iterable is a Collection, and
                // to 10 otherwise; each proto MessageType becomes one SDK input type, in the same
                // order, so two message types give a two-element list.
                Collection inputTypeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inputList, 10));
                Iterator inputIterator = inputList.iterator();
                while (inputIterator.hasNext()) {
                    Object item = inputIterator.next();
                    AgentConfigOuterClass.MessageType messageType = (AgentConfigOuterClass.MessageType) item;
                    Intrinsics.checkNotNullExpressionValue(messageType, "messageType");
                    inputTypeList.add(ConvertEnumKt.convertFromAgentConfigMessageTypeToInputType(messageType));
                }
                List inputTypes = (List) inputTypeList;
                AgentConfigOuterClass.AgentType agentType = response.getAgentDetailed().getAgentType();
                Intrinsics.checkNotNullExpressionValue(agentType, "response.agentDetailed.agentType");
                AgentType type = ConvertEnumKt.convertFromAgentConfigType(agentType);
                String payMark = response.getAgentDetailed().getPayMark();
                AgentConfigOuterClass.PayType payType = response.getAgentDetailed().getPayType();
                Intrinsics.checkNotNullExpressionValue(payType, "response.agentDetailed.payType");
                PayType convertedPayType = ConvertEnumKt.convertFromAgentPayType(payType);
                // These checks come after all getters and before construction, so a null field
                // throws out of invoke and neither callback runs; protobuf getters give an empty
                // string or list for an unset field rather than null.
                Intrinsics.checkNotNullExpressionValue(agentCode, "agentCode");
                Intrinsics.checkNotNullExpressionValue(agentName, "agentName");
                Intrinsics.checkNotNullExpressionValue(icon, "icon");
                Intrinsics.checkNotNullExpressionValue(presetGreet, "presetGreet");
                Intrinsics.checkNotNullExpressionValue(presetQuizList, "presetQuizList");
                Intrinsics.checkNotNullExpressionValue(payMark, "payMark");
                // The constructor order differs from the getter order above: code, name, icon,
                // greeting, quiz list, input types, type, pay mark, pay type.
                AgentInfo agent = new AgentInfo(agentCode, agentName, icon, presetGreet, presetQuizList, inputTypes, type, payMark, convertedPayType);
                onLoadedCallback.invoke(agent);
            } else {
                // Any non-zero code is forwarded unchanged with the server's info text; for
                // example, a code of 5 reaches onError as (5, info).
                Integer code = response.getCode();
                String info = response.getInfo();
                Intrinsics.checkNotNullExpressionValue(info, "response.info");
                onErrorCallback.invoke(code, info);
            }
        } else {
            Logger.exception(SdkLogTag.TAG, "Failed load agent detail", exceptionOrNull);
            // A transport error carries no server code, so the fixed code 1200 and a generic
            // message are reported; the exception itself only goes to the log.
            onErrorCallback.invoke(1200, "Unable to access server");
        }
        return Unit.INSTANCE;
    }
}
