/*
 * Builds a binary logo image from one or two image URIs, then passes it to DfuFileHelper to
 * produce the returned file. execute parses each URI with PaletteParser into palette-indexed
 * frames. It writes a 32-byte header, then a 12-byte table entry per frame, then for each frame a
 * row-address table, an RGB565 palette and run-length-encoded rows, each block padded to a 4-byte
 * boundary. writePalette and writeImageData write at the file's current position, so execute seeks
 * before each call. All writes share one scratch buffer, and the header is written last because it
 * holds the end address known only after the last frame.
 */
package com.pritezo.melritec.sdk.v2.utils.logo

import android.content.Context
import android.net.Uri
import com.pritezo.melritec.sdk.util.BytesUtil
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import com.pritezo.melritec.sdk.v2.utils.DfuFileHelper
import com.pritezo.melritec.sdk.v2.utils.Util
import com.pritezo.melritec.sdk.v2.utils.palette.PaletteData
import com.pritezo.melritec.sdk.v2.utils.palette.PaletteParser
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import timber.log.Timber

class LogoWriter(
    val context: Context,
    val shape: FcShape,
    bootLogoUri: Uri?,
    shutdownLogoUri: Uri?,
    private val outputFile: File?
) {
    companion object {
        const val TAG = "Fc#LogoWriter"

        /**
         * 单个像素点颜色索引重复的最大次数
         */
        const val MAX_RUN_LENGTH = 4095
    }

    /**
     * Falls back to the shutdown URI when no boot URI is given, so at least one logo always
     * exists; construction throws when both are null.
     */
    private val bootLogoUri: Uri = bootLogoUri ?: shutdownLogoUri
    ?: throw IllegalArgumentException("bootLogoUri and shutdownLogoUri set at least one")

    /**
     * Cleared when it equals the boot URI, including the case where the boot URI was taken from it
     * above, so the same image is never encoded twice.
     */
    private val shutdownLogoUri: Uri? = if (this.bootLogoUri == shutdownLogoUri) null
    else shutdownLogoUri

    /**
     * 压缩数据
     *
     * @param temp  写入文件的buff
     * @param input 游程数据，按（重复次数, 颜色索引）成对排列
     * @return 返回压缩后的数据长度
     */
    fun encodeRle(temp: ByteArray, input: IntArray): Int {
        // Two token kinds: a run of 10 or more becomes a 3-byte token (little-endian count with
        // the top nibble set to 0xF, then the index); shorter runs are merged into a literal
        // block, a 2-byte little-endian count followed by that many raw index bytes. Example:
        // pairs (12,5),(3,7),(2,9) give 0C F0 05, then 05 00 07 07 07 09 09, 10 bytes in all. temp
        // must be large enough for the output, as no bounds are checked.
        var output = 0
        var bufferIndex = 0
        var runningSum = 0
        var len = input.size / 2
        for (i in 0 until len) {
            val runLength = input[2 * i]
            val colorIndex = input[2 * i + 1].toByte()
            if (runLength >= 0x0A) {
                val code = runLength or (0xF shl 12)
                //小端 低位在前
                temp[output++] = (code and 0xFF).toByte()
                temp[output++] = ((code shr 8) and 0xFF).toByte()
                temp[output++] = colorIndex
                // Resetting runningSum makes the next short run open a new literal block after
                // this token instead of extending an earlier one.
                bufferIndex = output
                runningSum = 0
            } else {
                // Keeps a block's count at or below 4095 so its top nibble stays 0 and cannot be
                // read as a long-run token.
                if (runningSum + runLength > MAX_RUN_LENGTH) {
                    bufferIndex = output
                    runningSum = 0
                }
                // A new block reserves its 2-byte count header at bufferIndex; later short runs
                // only rewrite that header with the growing total.
                if (runningSum == 0) output += 2
                runningSum += runLength
                temp[bufferIndex] = (runningSum and 0xFF).toByte()
                temp[bufferIndex + 1] = ((runningSum shr 8) and 0xFF).toByte()
                for (j in 0 until runLength) {
                    temp[output++] = colorIndex
                }
            }
        }
        return output
    }

    // 写入图片数据  返回长度
    @Throws(IOException::class)
    fun writeImageData(
        file: RandomAccessFile,
        temp: ByteArray,
        colorIndexes: ByteArray,
        start: Int,
        length: Int
    ): Long {
        // Encodes one row slice [start, start + length) of per-pixel indexes. The returned length
        // excludes padding, which the caller adds.
        val input = Util.mRLECompressByteArray(colorIndexes, start, length, MAX_RUN_LENGTH)
        val len = encodeRle(temp, input)
        file.write(temp, 0, len)
        Timber.tag(TAG).i("图片数据压缩前->%s", input.contentToString())
        Timber.tag(TAG).i("写入图片数据->%s", BytesUtil.bytes2HexStr(temp, 0, len))
        Timber.tag(TAG).i("图片数据，压缩前：%d，压缩后:%d", input.size, len)
        return len.toLong()
    }

    // 写入调色板数据   返回长度
    @Throws(IOException::class)
    fun writePalette(
        file: RandomAccessFile,
        temp: ByteArray,
        palette: IntArray
    ): Long {
        //四字节 调色板长度+2字节参数
        temp[0] = (palette.size and 0xFF).toByte()
        temp[1] = ((palette.size shr 8) and 0xFF).toByte()
        temp[2] = 0
        temp[3] = 0
        for (index in palette.indices) {
            val rgb = palette[index]
            val r = (rgb shr 16) and 0xFF
            val g = (rgb shr 8) and 0xFF
            val b = rgb and 0xFF
            // Packs each 24-bit colour into RGB565, high byte first: RRRRRGGG then GGGBBBBB.
            // Example: 0xFF8040 becomes FC 08.
            temp[4 + 2 * index + 0] = (((g and 0xFF) shr 5) or ((r and 0xF8))).toByte()
            temp[4 + 2 * index + 1] = (((b and 0xFF) shr 3) or ((g shl 3) and 0xE0)).toByte()
        }
        // Only the palette indexes below 256 survive in row data, since encodeRle writes each
        // index as one byte.
        val length = 4 + 2 * palette.size
        file.write(temp, 0, length)
        Timber.tag(TAG).i("写入调色板数据->%s", BytesUtil.bytes2HexStr(temp, 0, length))
        return length.toLong()
    }

    /**
     * Throws IOException if the cache file cannot be prepared, and rethrows any failure after
     * logging it. The temp file is reused by path, so an earlier copy is deleted first.
     */
    @Throws(IOException::class, CancellationException::class)
    fun execute(cancelSignal: Disposable?): File {
        val tempFile = Util.generateCacheBinFile(context)
        if (tempFile == null || (tempFile.exists() && !tempFile.delete())) {
            throw IOException("create temp file fail")
        }
        try {
            val bootLogLogo = PaletteParser.parse(context, bootLogoUri, shape)
            Timber.tag(TAG).i(
                "开机logo, width:%d height:%d frameCount:%d frameDelay:%d",
                bootLogLogo.width,
                bootLogLogo.height,
                bootLogLogo.frameCount,
                bootLogLogo.frameDelay
            )
            val shutdownLogLogo = shutdownLogoUri?.let {
                val data = PaletteParser.parse(context, it, shape)
                Timber.tag(TAG).i(
                    "关机logo, width:%d height:%d frameCount:%d frameDelay:%d",
                    data.width,
                    data.height,
                    data.frameCount,
                    data.frameDelay
                )
                data
            }
            //总的图片数量
            val totalFrameCount = bootLogLogo.frameCount + (shutdownLogLogo?.frameCount ?: 0)
            //图片播放间隔时间，分别比较bootFrameDelay和shutdownFrameDelay，如果帧数是1的话，那么就取另一个播放时间，不是就取最小值
            val bootFrameDelay = bootLogLogo.frameDelay
            val shutdownFrameDelay = shutdownLogLogo?.frameDelay ?: 0
            // When both logos exist, a single-frame logo's delay is ignored and the other one's is
            // used; otherwise the smaller wins. Example: boot 1 frame, shutdown delay 80, result
            // 80.
            val realFrameDelay = if (shutdownLogLogo != null) {
                if (bootLogLogo.frameCount == 1) {
                    shutdownFrameDelay
                } else if (shutdownLogLogo.frameCount == 1) {
                    bootFrameDelay
                } else {
                    bootFrameDelay.coerceAtMost(shutdownFrameDelay)
                }
            } else {
                bootFrameDelay
            }
            //图片数据开始地址：文件头32字节 + 每帧12字节索引信息
            val frameTableEndAddr = (32 + 12L * totalFrameCount)
            var imgDataStartAddr = frameTableEndAddr
            RandomAccessFile(tempFile, "rw").use { file ->
                val temp = ByteArray(16 * 4096)
                for (index in 0 until totalFrameCount) {
                    //帧宽
                    val frameWidth: Int
                    //帧高
                    val frameHeight: Int
                    //帧数据
                    val frameData: PaletteData
                    // Boot frames come first, then shutdown frames. The !! below holds because the
                    // index only passes the boot count when a shutdown logo exists.
                    if (index < bootLogLogo.frameCount) {
                        frameWidth = bootLogLogo.width
                        frameHeight = bootLogLogo.height
                        frameData = bootLogLogo.palettes[index]
                    } else {
                        frameWidth = shutdownLogLogo!!.width
                        frameHeight = shutdownLogLogo.height
                        frameData = shutdownLogLogo.palettes[index - bootLogLogo.frameCount]
                    }
                    // Entry layout: frame index (2 bytes), two fixed bytes, width, height (2 bytes
                    // each), then the 4-byte start address of this frame's data, all
                    // little-endian.
                    val imageDexHead = index
                    val paletteLenOrHead = 3
                    temp[0] = (imageDexHead and 0xFF).toByte()
                    temp[1] = ((imageDexHead shr 8) and 0xFF).toByte()
                    temp[2] = 0x08
                    temp[3] = paletteLenOrHead.toByte()
                    temp[4] = (frameWidth and 0xFF).toByte()
                    temp[5] = ((frameWidth shr 8) and 0xFF).toByte()
                    temp[6] = (frameHeight and 0xFF).toByte()
                    temp[7] = ((frameHeight shr 8) and 0xFF).toByte()
                    temp[8] = (imgDataStartAddr and 0xFF).toByte()
                    temp[9] = ((imgDataStartAddr shr 8) and 0xFF).toByte()
                    temp[10] = ((imgDataStartAddr shr 16) and 0xFF).toByte()
                    temp[11] = ((imgDataStartAddr shr 24) and 0xFF).toByte()
                    file.seek(32 + index * 12L)
                    file.write(temp, 0, 12)
                    Timber.tag(TAG).i(
                        "写入图片 %d 索引信息->%s", index, BytesUtil.bytes2HexStr(temp, 0, 12)
                    )
                    //      N行数据地址（索引 + 数据）
                    val indexImageAddress = imgDataStartAddr
                    val lineIndexLength = 4L
                    // The row table has height + 1 entries; the palette follows it directly.
                    // Example: start 44 and height 2 put the palette at 56.
                    val lineDataStartAddr = indexImageAddress + (frameHeight + 1) * lineIndexLength
                    //图片的高度个地址，每个四字节  图片数据开始地址
                    var imageDataStartAddrLine = lineDataStartAddr //图片数据开始地址
                    file.seek(lineDataStartAddr)
                    //写入调色板数据
                    val len = writePalette(file, temp, frameData.palette)
                    // Pads the palette to 4 bytes by skipping ahead with seek rather than writing
                    // fill bytes. Example: 3 colours give 10 bytes, so rows start at 56 + 12 = 68.
                    val rem = len % 4
                    imageDataStartAddrLine += len + if (rem == 0L) 0L else 4 - rem
                    // Entries 0 to height - 1 point to each row; the extra last entry holds the
                    // end of the last row.
                    for (i in 0..frameHeight) {
                        temp[0] = (imageDataStartAddrLine and 0xFF).toByte()
                        temp[1] = ((imageDataStartAddrLine shr 8) and 0xFF).toByte()
                        temp[2] = ((imageDataStartAddrLine shr 16) and 0xFF).toByte()
                        temp[3] = ((imageDataStartAddrLine shr 24) and 0xFF).toByte()
                        file.seek(indexImageAddress + 4 * i)
                        file.write(temp, 0, 4)
                        Timber.tag(TAG).i(
                            "写入图片数据第 %d 行 索引地址->%s", i, BytesUtil.bytes2HexStr(temp, 0, 4)
                        )
                        // Rows are sliced row-major from colorIndexes, frameWidth indexes per row.
                        if (i != frameHeight) {
                            //写入图片行数据
                            file.seek(imageDataStartAddrLine)
                            val lineDataLength = writeImageData(
                                file, temp,
                                frameData.colorIndexes, i * frameWidth, frameWidth
                            )
                            val linRemLength = lineDataLength % 4
                            imageDataStartAddrLine += lineDataLength + if (linRemLength == 0L) 0L else 4 - linRemLength
                        }
                    }
                    // The end of this frame's data becomes the next frame's start address, or the
                    // trailer position after the last frame.
                    imgDataStartAddr = imageDataStartAddrLine
                }
                // These four marker bytes stay in temp[0..3] and are reused as the header's first
                // four bytes below, so nothing may overwrite temp[0..3] before the header is
                // written.
                temp[0] = 0x54
                temp[1] = 0x42
                temp[2] = 0x55
                temp[3] = 0x49
                file.seek(imgDataStartAddr)
                file.write(temp, 0, 4)
                Timber.tag(TAG).i("写入文件尾->%s", BytesUtil.bytes2HexStr(temp, 0, 4))
                val startType1 = 1
                val reserved2 = 0
                temp[4] = (startType1 and 0xFF).toByte()
                temp[5] = ((startType1 shr 8) and 0xFF).toByte()
                temp[6] = ((startType1 shr 16) and 0xFF).toByte()
                temp[7] = ((startType1 shr 24) and 0xFF).toByte()
                temp[8] = (reserved2 and 0xFF).toByte()
                temp[9] = ((reserved2 shr 8) and 0xFF).toByte()
                temp[10] = ((reserved2 shr 16) and 0xFF).toByte()
                temp[11] = ((reserved2 shr 24) and 0xFF).toByte()
                // Header offset 12 holds the trailer address.
                temp[12] = (imgDataStartAddr and 0xFF).toByte()
                temp[13] = ((imgDataStartAddr shr 8) and 0xFF).toByte()
                temp[14] = ((imgDataStartAddr shr 16) and 0xFF).toByte()
                temp[15] = ((imgDataStartAddr shr 24) and 0xFF).toByte()
                val headerLength = 32
                val reserved3 = 0
                temp[16] = (headerLength and 0xFF).toByte()
                temp[17] = ((headerLength shr 8) and 0xFF).toByte()
                temp[18] = ((headerLength shr 16) and 0xFF).toByte()
                temp[19] = ((headerLength shr 24) and 0xFF).toByte()
                temp[20] = (bootLogLogo.frameCount and 0xFF).toByte()
                // Each frame count is stored in a single byte, so only its low 8 bits are kept.
                temp[21] = (shutdownLogLogo?.frameCount?.and(0xFF) ?: 0).toByte()
                //播放间隔
                temp[22] = (realFrameDelay / 20).coerceAtLeast(1).toByte()
                temp[23] = 0
                // Header offset 24 holds the end of the frame table, which is where the first
                // frame's data begins.
                temp[24] = (frameTableEndAddr and 0xFF).toByte()
                temp[25] = ((frameTableEndAddr shr 8) and 0xFF).toByte()
                temp[26] = ((frameTableEndAddr shr 16) and 0xFF).toByte()
                temp[27] = ((frameTableEndAddr shr 24) and 0xFF).toByte()
                temp[28] = (reserved3 and 0xFF).toByte()
                temp[29] = ((reserved3 shr 8) and 0xFF).toByte()
                temp[30] = ((reserved3 shr 16) and 0xFF).toByte()
                temp[31] = ((reserved3 shr 24) and 0xFF).toByte()
                // The header goes last because it needs the trailer address, known only after
                // every frame is written.
                file.seek(0)
                file.write(temp, 0, 32)
                Timber.tag(TAG).i("写入文件头->%s", BytesUtil.bytes2HexStr(temp, 0, 32))
            }
            // Reached only after the file is closed by use, so the temp file is complete when it
            // is passed on with the cancel signal.
            return DfuFileHelper.createLogoDfuFile(context, tempFile, outputFile, cancelSignal)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            throw e
        }
    }
}
