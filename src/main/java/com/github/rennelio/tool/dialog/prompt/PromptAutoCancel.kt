/*
 * Holds a fixed duration or, when it is negative, picks one from the text length. The constructor
 * is private, so DEFAULT is the only instance. PromptDialogHolder turns a null instance, as used
 * for progress prompts, into a duration of 0.
 */
package com.github.rennelio.tool.dialog.prompt

/**
 * When a shown prompt dismisses itself. [DEFAULT] follows the length of the text like a toast:
 * short texts stay 2 s, longer ones 3.5 s. A progress prompt never cancels itself.
 */
class PromptAutoCancel private constructor(private val duration: Long) {

    /**
     * Example: 20 characters give 2000 ms and 21 give 3500 ms; null text counts as length 0.
     */
    internal fun durationFor(text: CharSequence?): Long {
        if (duration >= 0) return duration
        return if ((text?.length ?: 0) > SHORT_TEXT_LENGTH) LONG_DURATION else SHORT_DURATION
    }

    companion object {
        private const val SHORT_TEXT_LENGTH = 20
        private const val SHORT_DURATION = 2000L
        private const val LONG_DURATION = 3500L

        @JvmField
        val DEFAULT = PromptAutoCancel(-1)
    }
}
