/*
 * Holds eight nullable feature flags, each documented as 0 or 1, and passes them between Android
 * components as a Parcelable. Each isSupport check is true only when its flag is exactly 1, so
 * null or any other value counts as unsupported. writeToParcel and Creator.createFromParcel must
 * keep the same field order and the same marker-then-value layout, or fields shift on read.
 */
package com.daltenix.ctc.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SupportFunModel(
    val asr: Int? = null,//是否支持语音识别: 0-否, 1-是
    val tts: Int? = null,//是否支持语音合成: 0-否, 1-是
    val simultaneous: Int? = null,//是否支持同声传译:
    val ai: Int? = null,//是否支持ai能力: 0-否, 1-是
    val face2face: Int? = null,//是否支持面对面快捷交谈: 0-否, 1-是
    val meetingSummary: Int? = null,//是否支持面对纪要与待办事项: 0-否, 1-是
    val imageRecognition: Int? = null,//是否支持图片识别翻译: 0-否, 1-是
    val imageTranslation: Int? = null,//是否支持拍摄翻译: 0-否, 1-是
):Parcelable{
    /**
     * Comparing the nullable Int to 1 gives false for null, so asr = null or asr = 0 both return
     * false.
     */
    fun isSupportAsr():Boolean = asr==1
    fun isSupportTts():Boolean = tts==1
    fun isSupportSimultaneous():Boolean = simultaneous==1
    fun isSupportAi():Boolean = ai==1
    fun isSupportFace2face():Boolean = face2face==1
    fun isSupportMeetingSummary():Boolean = meetingSummary==1
    fun isSupportImageRecognition():Boolean = imageRecognition==1
    fun isSupportImageTranslation():Boolean = imageTranslation==1


    /**
     * Each field is written as a presence marker, 0 for null, or 1 followed by the value. For
     * example, asr = 1 and tts = null write 1, 1, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(asr == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(asr)
        }
        if(tts == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(tts)
        }
        if(simultaneous == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(simultaneous)
        }
        if(ai == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(ai)
        }
        if(face2face == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(face2face)
        }
        if(meetingSummary == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(meetingSummary)
        }
        if(imageRecognition == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(imageRecognition)
        }
        if(imageTranslation == null)out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt(imageTranslation)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SupportFunModel> = Creator()
    }
    class Creator : Parcelable.Creator<SupportFunModel> {
        override fun createFromParcel(parcel: Parcel): SupportFunModel {
            // Arguments are read in constructor order, matching writeToParcel. A marker of 0
            // yields null without reading a value; any other marker reads the next int.
            return SupportFunModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<SupportFunModel?> {
            return arrayOfNulls(size)
        }
    }
}
