/*
 * Builds firmware update (DFU) image files by copying a bundled header.bin asset and then one or
 * more source streams into one output file. After the copy, it patches length and file-type fields
 * at fixed offsets inside that header. The EPO and logo entry points pick or create the output
 * file, call mergeHeaderFile, check for cancellation, then call writeDfuHeaders. The cancel signal
 * is checked only between sources and once after merging, so a cancelled run can leave a partly
 * written file behind.
 */
package com.pritezo.melritec.sdk.v2.utils

import android.content.Context
import android.net.Uri
import com.pritezo.melritec.sdk.util.BytesUtil
import com.pritezo.melritec.sdk.v2.utils.dial.DialWriter
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
object DfuFileHelper {

    /**
     * Expects a file that already starts with the header.bin copy, because it overwrites bytes in
     * place by seeking to fixed offsets. The length field holds 1024 plus the data length, so 3000
     * data bytes give 4024, and it is written at two offsets. The file-type bytes are also written
     * at two offsets, and the raw data length goes at offset 520. DialWriter.check_crc16 is called
     * last, after every header field has been written, and shares the same open file.
     */
    @Throws(IOException::class)
    fun writeDfuHeaders(file: File, dataLength: Long, bytesOfOtaFileType: ByteArray) {
        RandomAccessFile(file, "rw").use { randomFile ->
            //OTA Header Length
            randomFile.seek(50)
            // The sum is truncated to Int, so the result is only meaningful when the total fits in
            // 32 bits.
            val otaHeader = (1024 + dataLength).toInt()
            val bytesOfOtaHeader = BytesUtil.int2Bytes(otaHeader, false)
            randomFile.write(bytesOfOtaHeader)
            randomFile.seek(66)
            randomFile.write(bytesOfOtaHeader)
            Timber.i("Write OTA header length:%s", BytesUtil.bytes2HexStr(bytesOfOtaHeader))
            //OTA FileType
            randomFile.seek(61)
            randomFile.write(bytesOfOtaFileType)
            randomFile.seek(516)
            randomFile.write(bytesOfOtaFileType)
            //MP Length
            val bytesOfMpHeader = BytesUtil.int2Bytes(dataLength.toInt(), false)
            randomFile.seek(520)
            randomFile.write(bytesOfMpHeader)
            Timber.i("Write MP header length:%s", BytesUtil.bytes2HexStr(bytesOfMpHeader))
            DialWriter.check_crc16(randomFile)
        }
    }

    @Throws(IOException::class, CancellationException::class)
    fun createEpoDfuFile(context: Context,
                         epoUris: List<Uri>,
                         outputFile: File? = null,
                         cancelSignal: Disposable? = null): File {
        val result = if (outputFile != null) {
            outputFile
        } else {
            Util.generateCacheBinFile(context)
        }
        // An existing output file must be removed first; a null cache file or a failed delete
        // aborts before anything is written.
        if (result == null || (result.exists() && !result.delete())) {
            throw IOException("create result file fail")
        }
        val dataLength = mergeHeaderFile(context, epoUris, result, cancelSignal)
        // A cancel during the merge still returns normally with a partial length, so this check
        // keeps the headers from being patched onto incomplete data.
        if (cancelSignal?.isDisposed == true) {
            throw CancellationException()
        }
        writeDfuHeaders(result, dataLength, bytesOfOtaFileType = byteArrayOf(0xE9.toByte(), 0x27))
        return result
    }

    @Throws(IOException::class, CancellationException::class)
    fun createLogoDfuFile(context: Context,
                          logoFile: File,
                          outputFile: File? = null,
                          cancelSignal: Disposable? = null): File {
        val result = if (outputFile != null) {
            outputFile
        } else {
            Util.generateCacheBinFile(context)
        }
        if (result == null || (result.exists() && !result.delete())) {
            throw IOException("create result file fail")
        }
        // Wraps the single logo file as a file Uri so it goes through the same merge path as the
        // EPO sources.
        val dataLength = mergeHeaderFile(context, listOf(Uri.fromFile(logoFile)), result, cancelSignal)
        if (cancelSignal?.isDisposed == true) {
            throw CancellationException()
        }
        writeDfuHeaders(result, dataLength, bytesOfOtaFileType = byteArrayOf(0xBF.toByte(), 0x27))
        return result
    }

    /**
     * Returns only the byte count of the source streams, not counting header.bin, which is the
     * value writeDfuHeaders expects as its data length. Sources are appended in list order, and an
     * empty list produces a file that holds only the header.
     */
    @Throws(IOException::class)
    fun mergeHeaderFile(context: Context,
                        sourceUris: List<Uri>,
                        outputFile: File,
                        cancelSignal: Disposable? = null): Long {
        val buffer = ByteArray(4096)
        var length: Int
        var dataLength = 0L
        FileOutputStream(outputFile).use { outputStream ->
            var headLength = 0L
            context.assets.open("header.bin").use { inputStream ->
                length = inputStream.read(buffer)
                while (length != -1) {
                    headLength += length
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
            }
            Timber.i("merge header.bin length:%d", headLength)
            for (sourceUri in sourceUris) {
                // Cancellation is polled once before each source, so a source that is already
                // being copied finishes before the loop stops.
                if (cancelSignal?.isDisposed != true) {
                    (context.contentResolver.openInputStream(sourceUri) ?: throw IOException()).use { inputStream ->
                        length = inputStream.read(buffer)
                        while (length != -1) {
                            dataLength += length
                            outputStream.write(buffer, 0, length)
                            length = inputStream.read(buffer)
                        }
                    }
                } else {
                    Timber.i("merge canceled")
                    break
                }
            }
            outputStream.flush()
            Timber.i("merge files length:%d", dataLength)
        }
        return dataLength
    }

}
