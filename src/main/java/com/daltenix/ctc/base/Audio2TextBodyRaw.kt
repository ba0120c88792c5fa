/*
 * Holds the recorded file with an optional language and task id, and exposes the constructor
 * values as Java fields.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep
import java.io.File

/**
 * A speech-to-text request on a recorded file: the audio file (sent as the raw body), its
 * language (mapped to the service's code before it is sent) and the task id.
 */
@Keep
class Audio2TextBodyRaw @JvmOverloads constructor(
    file: File,
    language: String? = null,
    tid: String? = null
) {
    @JvmField
    val rawFile: File = file

    @JvmField
    val language: String? = language

    @JvmField
    val tid: String? = tid
}
