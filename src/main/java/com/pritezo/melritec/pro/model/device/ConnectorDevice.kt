/*
 * Describes a device by address, name and a binding-attempt flag; toString prints all three fields
 * in brackets.
 */
package com.pritezo.melritec.pro.model.device

class ConnectorDevice(
    val address: String,
    val name: String,
    val isTryingBind: Boolean
) {
    override fun toString(): String {
        return "[address:$address name:$name isTryingBind:$isTryingBind]"
    }
}
