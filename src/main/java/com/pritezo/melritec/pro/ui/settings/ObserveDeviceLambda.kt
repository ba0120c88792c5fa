/*
 * Listens to the device messenger's received stream, keeps only messages with command byte 48, and
 * maps them with MessageMapper. It then turns them into a flow and passes each one to
 * onDeviceMessage.
 */
package com.pritezo.melritec.pro.ui.settings

import flow.toFlow
import protocol.CommandFilter
import protocol.MessageMapper
import rx.MessageObservable

private suspend fun EditUserFragment.observeDevice() {
    val messenger = requireDeviceController().connection.messenger
    // Only messages carrying command byte 48 are passed on
    val messages = messenger.received
        .filter(CommandFilter(48.toByte()))
        .map(MessageMapper(messenger, 2))
    toFlow(MessageObservable(messages, 1)).collect { message ->
        onDeviceMessage(message)
    }
}
