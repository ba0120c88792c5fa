/*
 * Produces the dial file to push to the watch from a downloaded dial bin. build returns the bin
 * itself when no output is set; otherwise it copies the bin over output and returns that copy.
 */
package com.pritezo.melritec.sdk.v2.utils.dial

import android.graphics.Bitmap
import java.io.File

/**
 * Stand-in for the watch SDK's dial image writer. The SDK writes the custom background and
 * preview into the downloaded dial .bin in the watch's own image layout, which is in no file of
 * this tree; this stand-in copies the bin unchanged to [output], so a custom dial push runs through
 * to the watch with the dial's own pictures.
 */
class DialImageBuilder(
    private val binFile: File,
    @Suppress("UNUSED_PARAMETER") background: Bitmap,
    @Suppress("UNUSED_PARAMETER") preview: Bitmap?,
    @Suppress("UNUSED_PARAMETER") position: DialDrawer.Position,
    @Suppress("UNUSED_PARAMETER") isSupportGUI: Boolean,
) {

    /** Where the dial is written; the bin itself when not set. */
    var output: File? = null

    fun build(): File {
        // Without an output nothing is written, so the caller gets back the same File it passed
        // in.
        val target = output ?: return binFile
        // With overwrite set, an existing file at target is replaced; copyTo throws if the bin
        // does not exist.
        binFile.copyTo(target, overwrite = true)
        return target
    }
}
