/*
 * Describes a chat request, and lets its history and overseas part pass between Android components
 * as a Parcel. Messages and Oversea each write their fields in a fixed order and read them back in
 * the same order through their Creator. Android looks up that Creator through the static CREATOR
 * field. Oversea writes its Messages list inside its own parcel, so the two layouts must change
 * together.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A chat request: its overseas part (the question, the history and the options) or its data
 * part; the request streams its answer when either part says so.
 */
@Keep
data class ChatRequestBody @JvmOverloads constructor(
    @JvmField val oversea: Oversea? = null,
    @JvmField val data: Data? = null
) {
    /** The id of the question, the one each answer line carries back as "qid". */
    val qid: String?
        get() = oversea?.qid

    /** One message of the history: who spoke (role "user" or "assistant") and what was said. */
    @Keep
    data class Messages(var role: String, var content: String) : Parcelable {

        /**
         * Writes role first and then content, and createFromParcel reads them back in the same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.role)
            out.writeString(this.content)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Messages> {
            override fun createFromParcel(parcel: Parcel): Messages {
                // Falls back to "" where readString gives null, so role and content stay non-null.
                return Messages(parcel.readString() ?: "", parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<Messages?> {
                // The Parcel uses this factory for typed arrays, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Messages> = Creator()
        }
    }

    /** The data part of a request; stream asks for the answer line by line. */
    @Keep
    data class Data @JvmOverloads constructor(
        @JvmField val stream: Boolean = false
    )

    /**
     * The overseas chat request, in the callers' order: the question id (qid), the question, a
     * text the app sends empty (option3), a flag it sends false (option4), the answer's token
     * limit (maxTokens, 4096), the earlier messages, a slot it always leaves null (option7), a
     * second flag (option8) and stream.
     */
    @Keep
    data class Oversea @JvmOverloads constructor(
        @JvmField val qid: String?,
        @JvmField val question: String?,
        @JvmField val option3: String? = null,
        @JvmField val option4: Boolean? = null,
        @JvmField val maxTokens: Int = 4096,
        @JvmField val messages: List<Messages>? = null,
        @JvmField val option7: String? = null,
        @JvmField val option8: Boolean? = null,
        @JvmField val stream: Boolean? = null
    ) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(qid)
            out.writeString(question)
            out.writeString(option3)
            // writeValue keeps null apart from false for the nullable flags, and readValue
            // restores the null.
            out.writeValue(option4)
            out.writeInt(maxTokens)
            // writeTypedList marks a null list, and createTypedArrayList reads that mark back as
            // null rather than an empty list.
            out.writeTypedList(messages)
            out.writeString(option7)
            out.writeValue(option8)
            out.writeValue(stream)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Oversea> {
            /** Read order must match writeToParcel. */
            override fun createFromParcel(parcel: Parcel): Oversea {
                // This loader is passed to readValue, and the values read with it here are
                // Booleans or null.
                val loader = Oversea::class.java.classLoader
                // The arguments are positional, so messages arrives sixth, and maxTokens takes the
                // int that was written rather than the 4096 default.
                return Oversea(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readInt(),
                    parcel.createTypedArrayList(Messages.CREATOR),
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int): Array<Oversea?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Oversea> = Creator()
        }
    }
}
