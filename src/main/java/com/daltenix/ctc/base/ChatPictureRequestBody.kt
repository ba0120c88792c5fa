package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A text-to-picture request. Only its overseas part is sent (as the JSON body); tid is the task
 * id reported with it.
 */
@Keep
data class ChatPictureRequestBody @JvmOverloads constructor(
    @JvmField val overseas: ChatOverseasPictureParams? = null,
    @JvmField val tid: String? = null
) {
    /**
     * The picture parameters in the callers' order: the prompt, the image size (width, height),
     * how many images (num), the style id and the prompt's language. The slots the app always
     * leaves null (option2, option3, option7, option9 to option12, option14) stay out of the JSON
     * (Gson skips nulls).
     */
    @Keep
    data class ChatOverseasPictureParams @JvmOverloads constructor(
        @JvmField val prompt: String?,
        @JvmField val option2: String? = null,
        @JvmField val option3: String? = null,
        @JvmField val width: Int = 0,
        @JvmField val height: Int = 0,
        @JvmField val num: Int = 1,
        @JvmField val option7: String? = null,
        @JvmField val style: String? = null,
        @JvmField val option9: String? = null,
        @JvmField val option10: String? = null,
        @JvmField val option11: String? = null,
        @JvmField val option12: String? = null,
        @JvmField val language: String? = null,
        @JvmField val option14: String? = null
    )
}
