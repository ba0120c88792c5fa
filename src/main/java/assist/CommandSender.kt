/*
 * Builds a command from fixed command, argument and payload bytes, sends it on the SDK connector,
 * and toasts the outcome through the fragment's prompt.
 */
package assist

import android.content.Context
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment
import command.CommandFactory2
import app.di.FcSdkProvider
import app.download.DownloadUtils
import app.timer.ToastUtil
import util.DbUtil

/**
 * 负责构建并发送自定义指令数据包，封装发送流程与异常处理。
 */
internal class CommandSender(
    private val context: Context,
    private val cmd: Byte,
    private val arg: Byte,
    private val data: ByteArray,
    private val fragment: AssistFragment,
) {

    suspend fun send() {
        try {
            val sdk = FcSdkProvider.getFcSdk(context)
            val packet = CommandFactory2.createCommand(cmd, arg, data, sdk.connector)
            // Any exception from getting the SDK, building the packet or awaiting it lands in the
            // catch, so the success toast appears only after this returns.
            DownloadUtils.awaitCallback(packet)
            ToastUtil.showToast(fragment.promptToast, "发送成功")
        } catch (e: Exception) {
            DbUtil.showFailed(fragment.promptToast, Throwable("发送失败: ${e.message}"))
        }
    }
}
