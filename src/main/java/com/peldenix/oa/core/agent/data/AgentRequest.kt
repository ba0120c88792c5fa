package com.peldenix.oa.core.agent.data

import com.peldenix.oa.core.data.InputFormat
import com.peldenix.oa.core.data.InputType
import com.peldenix.oa.core.data.Ratio

/**
 * The real body of agent request data.
 */
class AgentRequest private constructor(builder: Builder) {
    /**
     * Input type, TEXT_BLOCK_BYTES is the default input type.
     */
    val inputType: InputType = builder.inputType

    /**
     * Format of input data, default is text format.
     */
    val inputFormat: InputFormat = builder.inputFormat

    /**
     * Input data.
     * You need to convert the data into ByteArray according to the InputType type
     */
    val bytes: ByteArray? = builder.bytes

    /**
     * The ID of the context.
     */
    val contextId: String = builder.contextId

    /**
     * The output language.
     */
    val outputLanguage: String = builder.outputLanguage

    /**
     * The resolution of image.
     */
    val ratio: Ratio = builder.ratio

    /**
     * All setters return this for chaining; every field has a default, so build() never fails even
     * with no data set.
     */
    class Builder {
        /**
         * The ID of the context.
         */
        var contextId: String = ""
            /**
             * Only settable through setContextId so chained calls remain the single way to mutate.
             */
            private set

        /**
         * Format of input data.
         */
        val inputFormat: InputFormat get() = inputFormatValue

        /**
         * Input type, TEXT_BLOCK_BYTES is the default input type.
         */
        val inputType: InputType get() = inputTypeValue

        /**
         * Input data.
         * You need to convert the data into ByteArray according to the [InputType] type
         */
        var bytes: ByteArray? = null
            /**
             * Stays null until setData is called, and the built request then carries null bytes.
             */
            private set

        /**
         * The output language.
         */
        val outputLanguage: String get() = outputLanguageValue

        /**
         * The image ratio.
         */
        var ratio: Ratio = Ratio.R320
            /**
             * Defaults to R320 when no draw resolution is given.
             */
            private set

        /**
         * Input data type, defaults to text block bytes.
         */
        private var inputTypeValue: InputType = InputType.TEXT_BLOCK_BYTES

        /**
         * Input format, default data is in text format
         */
        private var inputFormatValue: InputFormat = InputFormat.TEXT

        /**
         * Output language type
         */
        private var outputLanguageValue = ""

        /**
         * The ID of the context.
         */
        fun setContextId(id: String): Builder {
            // An empty id is kept as given; the default is also empty.
            this.contextId = id
            return this
        }

        /**
         * Set the input data for the request.
         *
         * @param [bytes] Input data.
         */
        fun setData(bytes: ByteArray): Builder {
            // The array is stored by reference, so changing it before build() changes the request
            // data.
            this.bytes = bytes
            return this
        }

        /**
         * Resolution of drawing.
         */
        fun setDrawResolution(resolution: Ratio): Builder {
            this.ratio = resolution
            return this
        }

        /**
         * Input format, the default setting is [InputFormat.TEXT]
         *
         * @param [format] Input format.
         */
        fun setInputFormat(format: InputFormat): Builder {
            // Backing fields let the public properties stay read-only while setters change them.
            this.inputFormatValue = format
            return this
        }

        /**
         * Input type, the default setting is [InputType.TEXT_BLOCK_BYTES]
         *
         * @param [type] Input type.
         */
        fun setInputType(type: InputType): Builder {
            this.inputTypeValue = type
            return this
        }

        /**
         * Set output language.
         *
         * @param [language] Language type.
         */
        fun setOutputLanguage(language: String): Builder {
            // Empty by default; no language is validated here.
            this.outputLanguageValue = language
            return this
        }

        /**
         * Construct request data.
         *
         * @return An instance of request data.
         */
        fun build(): AgentRequest = AgentRequest(this)
    }

    companion object {
        /**
         * Entry point, since the AgentRequest constructor is private and only takes a Builder.
         */
        fun builder() = Builder()
    }
}
