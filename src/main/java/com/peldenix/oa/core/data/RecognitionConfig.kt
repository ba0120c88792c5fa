package com.peldenix.oa.core.data

/**
 * Defines the recognition configuration.
 *
 */
class RecognitionConfig private constructor(builder: Builder) {
    val audioFormat: AudioFormat
    val contextId: String
    val outputLanguage: String
    val ratio: Ratio

    /**
     * Builder for [RecognitionConfig].
     *
     */
    class Builder {
        /**
         * JvmName keeps the Java getter names fixed while the setters stay private, so the
         * Java-style set methods are the only way to change a value.
         */
        @get:JvmName(name = "getAudioFormat")
        var audioFormat: AudioFormat = AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
            private set

        /**
         * Empty strings are the defaults for the context id and output language, and build never
         * rejects them.
         */
        @get:JvmName(name = "getContextId")
        var contextId: String = ""
            private set

        @get:JvmName(name = "getOutputLanguage")
        var outputLanguage: String = ""
            private set

        /**
         * The default is R320, the smallest of the predefined ratios.
         */
        @get:JvmName(name = "getRatio")
        var ratio: Ratio = Ratio.R320
            private set

        /**
         * Set [AudioFormat] of input audio data, default is [AudioFormat.RAW_48KHZ_16BIT_MONO_PCM].
         *
         * @param audioFormat Input audio format.
         * @return self reference.
         */
        fun setAudioFormat(audioFormat: AudioFormat): Builder {
            this.audioFormat = audioFormat
            return this
        }

        /**
         * Set context id to be used for recognition.
         *
         * @param id context id.
         * @return self reference.
         */
        fun setContextId(id: String): Builder {
            contextId = id
            return this
        }

        /**
         * Set the draw resolution.
         *
         * @param resolution [Ratio].
         * @return self reference.
         */
        fun setDrawResolution(resolution: Ratio): Builder {
            ratio = resolution
            return this
        }

        /**
         * Set output language.
         *
         * @param language language to represent.
         * @return self reference.
         */
        fun setOutputLanguage(language: String): Builder {
            outputLanguage = language
            return this
        }

        /**
         * Every call creates a new config, so the same builder can be changed again without
         * altering configs already built.
         */
        fun build(): RecognitionConfig {
            return RecognitionConfig(this)
        }
    }

    /**
     * Copies the builder's current values, so later changes to the builder do not reach this
     * instance.
     */
    init {
        audioFormat = builder.audioFormat
        contextId = builder.contextId
        outputLanguage = builder.outputLanguage
        ratio = builder.ratio
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }
}
