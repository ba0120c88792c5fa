/*
 * Holds the two listeners of the microphone stream: an event callback that takes an Int state and
 * an audio callback that takes raw bytes. Both stay null until onEventChange sets them.
 */
package com.daltenix.ctc.stream

/**
 * The microphone as an audio stream for the real-time recognition. [onEventChange] sets who
 * hears the stream's events (its state) and its audio; it returns the stream so the call can be
 * chained where the stream is made.
 */
class MicroRecordStream {
    var onEvent: ((Int) -> Unit)? = null
        private set

    var onChange: ((ByteArray) -> Unit)? = null
        private set

    fun onEventChange(onEvent: (Int) -> Unit, onChange: (ByteArray) -> Unit): MicroRecordStream {
        this.onEvent = onEvent
        this.onChange = onChange
        return this
    }
}
