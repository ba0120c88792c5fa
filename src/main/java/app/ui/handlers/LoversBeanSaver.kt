/*
 * Saves the partner described by a LoverFrom as a LoversBean through the activity's user info
 * repository. It then reconnects the device if it is connected, and finally posts a type-1
 * DialogRunnable to the UI thread so the start-date picker appears.
 */
package app.ui.handlers

import app.device2.DeviceManagerImpl
import app.exercise.goal.AigcTaskSourceImpl
import com.pritezo.melritec.pro.shared.data.bean.lovers.LoversBean
import com.pritezo.melritec.pro.ui.MainActivity
import chat.LoverFrom

 class LoversBeanSaver(
    private val loversInfo: LoverFrom,
     private val activity: MainActivity,
) {
    suspend fun save() {

        // --- 1. 创建 LoversBean 对象 ---
        val bean = LoversBean(
            loverId = 1,
            uId = loversInfo.uId,
            identityId = loversInfo.identityId,
            userName = loversInfo.userName,
            nickName = loversInfo.nickname,
            orgId = "",
            avatar = loversInfo.avatar
        )

        // --- 2. 保存 ---
        (activity.userInfoRepository as AigcTaskSourceImpl).saveLover(bean)

        // --- 3. 设备已连接时重连 ---
        val isConnected = DeviceUtil.isConnected(activity.deviceManager)
        // Reconnect is only called after saveLover has returned, and only for a device that
        // already reports connected.
        if (isConnected) {
            (activity.deviceManager as DeviceManagerImpl).reconnect()
        }

        // --- 4. 切换回 Main 线程并显示 Dialog ---
        activity.runOnUiThread(DialogRunnable(activity,1))
    }
}
