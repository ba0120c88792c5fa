/*
 * A suspending job that runs the source's stepper with the source's id and a DatedRecord callback,
 * and returns whatever the stepper returns.
 */
package app.data.fetch

import com.pritezo.melritec.pro.ui.data.DeviceDataSource
import healthrecord.DatedRecord

class DeviceDataSyncJob(private val source: DeviceDataSource, private val callback: DatedRecord) {
    suspend operator fun invoke(): Any? = source.stepper.runWith(source.id, callback)
}
