/*
 * Animates progress from 0 toward 100 in random steps at random intervals, polling asyncPdf until
 * it completes, then sets 100.
 */
package app.ecg.report

import android.os.Build
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel
import kotlinx.coroutines.delay
import java.util.Random

/**
 * Simulate progress value from 0 to 100.
 */
private suspend fun EcgHealthReportViewModel.SimulateProgress() {
    progress.value = 0
    // Base duration in seconds is longer on older SDK levels: 10, 8 or 6.
    val target = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) 10f else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) 8f else 6f
    val random = Random()
    // nextInt(4) shifts the duration by -1.5 to +1.5 seconds, so 6f gives 4500 to 7500 ms.
    val duration = (target + random.nextInt(4) - 1.5f) * 1000
    var current = 0
    val slotCount = 6 + random.nextInt(7)
    val average = 100 / slotCount
    val list = ArrayList<Int>(slotCount * 2)
    var offset = 0
    while (offset < 100) {
        // Steps range from average-2 to average+1, e.g. 6 to 9 when average is 8.
        val step = average + random.nextInt(4) - 2
        offset += step
        list.add(step)
    }
    // The last step overshoots 100, drop it.
    list.removeAt(list.size - 1)
    val steps = list.toIntArray()
    val count = steps.size
    val sps = (duration / count).toLong()
    val sd = (sps / 5).toInt()
    var i = 0
    while (true) {
        val asyncPdf = loadState().asyncPdf
        if (asyncPdf.complete) break
        // Delays span sps-sd to sps+sd-1, e.g. sps 600 (sd 120) gives 480 to 719 ms.
        val delayTime = random.nextInt(sd * 2) + sps - sd
        delay(delayTime)
        if (i < steps.size) {
            current += steps[i]
            progress.value = current
        }
        i++
    }
    progress.value = 100
}
