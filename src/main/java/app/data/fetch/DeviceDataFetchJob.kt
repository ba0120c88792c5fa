/*
 * A suspending job that runs the source's stepper on the source's id and returns its result.
 */
package app.data.fetch

import com.pritezo.melritec.pro.ui.data.DeviceDataSource

class DeviceDataFetchJob(private val source: DeviceDataSource) {
    suspend operator fun invoke(): Any? = source.stepper.run(source.id)
}
