/*
 * Describes one audio file as an id, content Uri, optional name, artist and directory strings and
 * a byte size, and makes it Parcelable so it can travel in Bundles and Intents. The companion
 * decides whether a file, or any file in a list, is larger than the compression threshold.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

//音频文件信息
data class AudioInfo(
    val id: Long,
    val uri: Uri,
    val name: String?,
    val artist: String?,
    val directory: String?,
    val size: Long
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a mismatch would shift
     * every later value. The Uri is asserted non-null, so a parcel holding a null Uri throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        (if (Build.VERSION.SDK_INT >= 33) {
            // API 33 added the typed overload; older releases use the deprecated untyped one.
            parcel.readParcelable(Uri::class.java.classLoader, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<Uri>(Uri::class.java.classLoader)
        })!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeString(artist)
        parcel.writeString(directory)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * 需要压缩阈值
         */
        private const val NEED_COMPRESS_SIZE = 5 * 1024 * 1024L

        @JvmField
        val CREATOR: Parcelable.Creator<AudioInfo> = object : Parcelable.Creator<AudioInfo> {
            override fun createFromParcel(parcel: Parcel): AudioInfo {
                return AudioInfo(parcel)
            }

            override fun newArray(size: Int): Array<AudioInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 是否需要压缩
         */
        fun needCompress(audio: AudioInfo): Boolean {
            // The test is strictly greater, so a file of exactly 5,242,880 bytes does not need
            // compression.
            return audio.size > NEED_COMPRESS_SIZE
        }

        /**
         * 是否有一个需要压缩
         */
        fun needCompress(audios: List<AudioInfo>): Boolean {
            // Returns on the first oversized file; an empty list gives false.
            for (audio in audios) {
                if (needCompress(audio)) return true
            }
            return false
        }
    }
}
