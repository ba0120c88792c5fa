/*
 * Stores a pushed dial packet as a used-dial row, keyed by the given string together with the
 * packet's fields.
 */
package app.ui.dial

import entity.UsedDialEntity
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel

suspend fun insertDialPacketCoroutine(viewModel: DialPushViewModel, it: String, packet: DialPacket) {
    val usedDialDao = viewModel.dialComponentLoader.appDatabase.usedDialDao()
    // Arguments are positional, so their order must match UsedDialEntity's constructor; swapping
    // two fields of the same type would compile and store wrong values.
    usedDialDao.insert(
        UsedDialEntity(
            it,
            packet.dialNum,
            packet.lcd,
            packet.toolVersion,
            packet.binVersion,
            packet.imgUrl,
            packet.deviceImgUrl,
            packet.binUrl,
            packet.name,
            packet.binSize
        )
    )
}
