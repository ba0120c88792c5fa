/*
 * Reducer that records the result as updateResult. Only when both the result and the current
 * getParams are ContactsSuccessState does it also change getParams: it sets spaceType to
 * packetIndex and, when a payload is given, replaces the packet at that index with a copy carrying
 * the payload. Otherwise getParams passes through unchanged.
 */
package com.pritezo.melritec.pro.ui.device.dial.component

import app.flow2.ContactsSuccessState
import app.flow2.LoadingState
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.model.dial.DialSpacePacket

/**
 * 更新 具体 中 的某一个 包
 */
internal class UpdateDialPacketLambda(
    val packetIndex: Int,//要设置的索引/id
    val payload: List<DialSpacePacket>?//要设置的值
) :
    (AgentHandler.ComponentState, LoadingState) -> AgentHandler.ComponentState {
    override fun invoke(
        curr: AgentHandler.ComponentState,
        result: LoadingState
    ): AgentHandler.ComponentState {
        var nResult = curr.getParams

        //结果和当前参数都成功时才更新
        if (result is ContactsSuccessState<*> && curr.getParams is ContactsSuccessState<*>) {
            when {
                payload != null -> {

                    @Suppress("UNCHECKED_CAST")
                    val old: ContactsSuccessState<DialPushParams> =
                        curr.getParams as ContactsSuccessState<DialPushParams>

                    //可变副本
                    val toList: MutableList<DialSpacePacket>? =
                        old.value.dialSpacePackets?.toMutableList()

                    //替换该索引处的包
                    toList?.removeAt(packetIndex)?.let {
                        toList.add(
                            packetIndex,
                            it.copy(payload = payload)
                        )
                    }

                    // packetIndex serves both as the list position and as the new spaceType.
                    @Suppress("UNCHECKED_CAST")
                    nResult = ContactsSuccessState(
                        old.value.copy(
                            spaceType = packetIndex,
                            dialSpacePackets = toList
                        )
                    )
                }
                else -> {
                    //只更新索引
                    @Suppress("UNCHECKED_CAST")
                    nResult = ContactsSuccessState(
                        (curr.getParams as ContactsSuccessState<DialPushParams>).value.copy(
                            spaceType = packetIndex
                        )
                    )
                }
            }
        }
        // updateResult always takes the result, even when getParams is left as it was.
        return curr.copy(getParams = nResult, updateResult = result)
    }
}
