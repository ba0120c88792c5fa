/*
 * Filters the dialog's current packet list through its repository and shows the packet picker, a
 * horizontal RecyclerView, only when more than one packet remains; otherwise the picker layout is
 * hidden.
 */
package oc

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritezo.melritec.pro.ui.device.sport.push.SportDfuDialogFragment

suspend fun PacketListLoader(dialog:SportDfuDialogFragment) {
    val packets = dialog.sportPushRepository.filterPackets(dialog.currentPacketList)
    //Kiểm tra xem dữ liệu ko
    if (packets.isEmpty()) {
        dialog.viewBind.layoutSelect.visibility = View.GONE
        return
    }
    // With exactly one packet the adapter is still stored on the dialog, but it is never attached
    // and the picker stays hidden.
    dialog.packetAdapter = ListAdapter(packets)
    //Kiểm tra kích thước data trả về
    if (packets.size > 1) {
        dialog.viewBind.layoutSelect.visibility = View.VISIBLE
        dialog.viewBind.recyclerView.layoutManager = LinearLayoutManager(dialog.context, LinearLayoutManager.HORIZONTAL,false)
        dialog.viewBind.recyclerView.setHasFixedSize(true)
        dialog.viewBind.recyclerView.isNestedScrollingEnabled = false
        dialog.viewBind.recyclerView.adapter = dialog.packetAdapter
        return
    }
    dialog.viewBind.layoutSelect.visibility = View.GONE
}
