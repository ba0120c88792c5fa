/*
 * Performs a write-then-read exchange on the SDK connector and shows the reply bytes as hex in a
 * message dialog, with a progress prompt visible while it runs.
 */
package assist

import android.content.Context
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment
import app.connector.ResultMapper
import app.di.FcSdkProvider
import app.download.DownloadUtils
import packet.Packet
import app.timer.ToastUtil
import util.DbUtil

/**
 * 原始指令发送会话：写入指定写指令后等待读指令响应，
 * 以对话框展示响应数据的十六进制字符串。
 */
internal class RawCommandSession(
    private val fragment: AssistFragment,
    private val context: Context,
    private val writeCmd: Byte,
    private val writeArg: Byte,
    private val writeData: ByteArray,
    private val readCmd: Byte,
    private val readArg: Byte,
) {

    suspend fun send() {
        ToastUtil.showProgress(fragment.promptProgress, app.resource.R.string.msg_wait_a_moment)
        try {
            val fcSdk = FcSdkProvider.getFcSdk(context)
            // The read packet has a null payload; ResultMapper.bytesOrEmpty maps the exchange
            // result before awaitRequest suspends for it, and any failure jumps to the catch.
            val response = DownloadUtils.awaitRequest(
                DownloadUtils.toFlowRange(
                    fcSdk.connector,
                    Packet(writeCmd, writeArg, writeData),
                    Packet(readCmd, readArg, null)
                ).e(ResultMapper.bytesOrEmpty)
            )
            // Dismissed before the dialog opens so the two do not overlap.
            fragment.promptProgress.dismiss()
            val hexStr = rf.l_2.J(response, HexFormatLambda.hexByte)
            MessageDialogFactory.createMessageDialog(
                title = "Raw Command 响应",
                message = "响应数据 (hex):\n$hexStr",
            ).display(fragment.childFragmentManager, null)
        } catch (e: Exception) {
            // Dismissed here too so the progress prompt does not stay on screen after a failure.
            fragment.promptProgress.dismiss()
            DbUtil.showFailed(fragment.promptToast, Throwable("发送失败: ${e.message}"))
        }
    }
}
