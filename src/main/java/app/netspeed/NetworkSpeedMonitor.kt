/*
 * Measures device-wide download and upload speed while a network is available, and logs the
 * results. onAvailable records a baseline from the TrafficStats counters and starts speedSampler.
 * speedSampler re-posts itself on the main-looper handler every interval, turning counter deltas
 * into bytes per second. onLost removes the sampler and resets the shared baseline and speed
 * fields. The callbacks read and write the same last* and speed fields as the sampler.
 */
package app.netspeed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.pritezo.melritec.pro.MyApplication

class NetworkSpeedMonitor(context: MyApplication) : ConnectivityManager.NetworkCallback() {

    init {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Bound to the main looper, so speedSampler and every repost run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var network: Network? = null

    // 流量统计变量
    var lastRxBytes = 0L
    var lastTxBytes = 0L
    /**
     * elapsedRealtime in ms; zero means no baseline yet, so the sampler skips computing a speed.
     */
    var lastTimestamp = 0L
    /**
     * Bytes per second over the last sample window; onLosing compares it with
     * weakNetworkThreshold.
     */
    var downloadSpeed = 0L
    var uploadSpeed = 0L

    // 采样间隔
    val interval = 1000L

    // 弱网阈值（当下载速度低于此值判定为弱网）
    val weakNetworkThreshold = 100 * 1024L // 100 KB/s

    // 定时任务
    val speedSampler: Runnable = Runnable {
        // These totals count all interfaces since boot, not only the tracked network.
        val currentRxBytes = TrafficStats.getTotalRxBytes()
        val currentTxBytes = TrafficStats.getTotalTxBytes()
        val currentTimestamp = SystemClock.elapsedRealtime()

        // Converts ms to seconds; e.g. 1000 ms gives 1.0, and an rxDiff of 204800 gives 204800
        // B/s.
        if (lastTimestamp > 0) {
            val timeDiff = (currentTimestamp - lastTimestamp) / 1000.0
            // A counter smaller than the baseline counts as zero bytes, not a negative speed.
            val rxDiff = if (currentRxBytes >= lastRxBytes) currentRxBytes - lastRxBytes else 0L
            val txDiff = if (currentTxBytes >= lastTxBytes) currentTxBytes - lastTxBytes else 0L

            downloadSpeed = (rxDiff / timeDiff).toLong()
            uploadSpeed = (txDiff / timeDiff).toLong()

            Log.d(
                "NetSpeed",
                "网络状态 ↓${formatSpeed(downloadSpeed)} ↑${formatSpeed(uploadSpeed)} " +
                        "总流量: ↓${formatBytes(currentRxBytes)} ↑${formatBytes(currentTxBytes)}"
            )
        }

        // The baseline moves forward on every run, so each speed covers only the latest window.
        lastRxBytes = currentRxBytes
        lastTxBytes = currentTxBytes
        lastTimestamp = currentTimestamp
        // The sampler reschedules itself, so sampling goes on until onLost calls removeCallbacks.
        handler.postDelayed(speedSampler, interval)
    }

    // 初始化测速
    private fun startSpeedSampling(network: Network) {
        // Kept so that onCapabilitiesChanged logs bandwidth only for this network.
        this.network = network
        lastRxBytes = TrafficStats.getTotalRxBytes()
        lastTxBytes = TrafficStats.getTotalTxBytes()
        lastTimestamp = SystemClock.elapsedRealtime()
        downloadSpeed = 0
        uploadSpeed = 0

        // Posts the first run with no delay; later runs come every interval.
        handler.post(speedSampler)
    }

    override fun onAvailable(network: Network) {
        Log.d("NetSpeed", "网络可用")
        startSpeedSampling(network)
    }

    // 获取理论带宽
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // A null tracked network makes the safe call yield null, so nothing is logged.
        if (this.network?.equals(network) == true) {
            val downstreamBandwidth = capabilities.linkDownstreamBandwidthKbps
            Log.d("NetSpeed", "理论下行带宽: ${downstreamBandwidth}Kbps")
        }
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        Log.w(
            "NetSpeed",
            "网络即将断开! 当前网速: ↓${formatSpeed(downloadSpeed)} 剩余时间: ${maxMsToLive}ms"
        )

        // 检测到弱网环境时采取优化措施
        if (downloadSpeed < weakNetworkThreshold) {
            Log.i("NetSpeed", "检测到弱网环境，采取优化措施")
        }
    }

    override fun onLost(network: Network) {
        Log.d("NetSpeed", "网络丢失")
        // The loop stops before the fields reset, so no further sample overwrites the zeros.
        handler.removeCallbacks(speedSampler)
        this.network = null
        lastRxBytes = TrafficStats.getTotalRxBytes()
        lastTxBytes = TrafficStats.getTotalTxBytes()
        lastTimestamp = SystemClock.elapsedRealtime()
        downloadSpeed = 0
        uploadSpeed = 0
    }


    // 格式化字节数为带单位字符串
    private fun formatBytes(bytes: Long): String {
        // Integer division truncates; e.g. 1536 bytes gives "1 KB".
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> "${bytes / 1024} KB"
            bytes < 1024 * 1024 * 1024 -> "${bytes / (1024 * 1024)} MB"
            else -> "${bytes / (1024 * 1024 * 1024)} GB"
        }
    }

    /**
     * JvmStatic lets Java call formatSpeed as a static method.
     */
    companion object {
        // 格式化网速为带单位字符串
        @JvmStatic
        fun formatSpeed(bytesPerSecond: Long): String {
            // Keeps one decimal; e.g. 1536 gives "1.5 KB/s".
            return when {
                bytesPerSecond < 1024 -> "$bytesPerSecond B/s"
                bytesPerSecond < 1024 * 1024 -> "%.1f KB/s".format(bytesPerSecond / 1024.0)
                else -> "%.1f MB/s".format(bytesPerSecond / (1024.0 * 1024.0))
            }
        }
    }
}
