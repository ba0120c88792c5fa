/*
 * Gives the camera fragment two modes chosen by kind: 0 returns the display service, and any other
 * value turns the pending preview frame into a small square thumbnail. The frame is taken out
 * under frameLock and converted from YUV into a full-size ARGB bitmap, then closed. The bitmap is
 * rotated, mirrored as well when lensFacing is 0, center-cropped to a square and scaled so its
 * sides are 200. Each intermediate bitmap is recycled once the next one exists, and the conversion
 * timing is logged.
 */
package camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.display.DisplayManager
import com.pritezo.melritec.pro.ui.camera.CameraFragment

fun CameraFragment.invokeCameraLambda(kind: Int): Any? {
    return when (kind) {
        0 -> requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        else -> {
            // 线程安全地获取并清除 pending 帧
            val frame = synchronized(frameLock) {
                // An empty slot returns null. Otherwise the slot is cleared inside the lock, so a
                // later call cannot take the same frame again.
                val pending = pendingFrame ?: return null
                pendingFrame = null
                pending
            }
            try {
                val imageProxy = frame.b.x() ?: return null
                // The dimensions are read before conversion because the frame is closed afterward
                // and the log line still reports them.
                val imageWidth = imageProxy.width
                val imageHeight = imageProxy.height
                val frameArrivalTime = System.currentTimeMillis()

                val fullBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                val t1 = System.currentTimeMillis()
                yuvToRgbConverter.convert(imageProxy, fullBitmap)
                val t2 = System.currentTimeMillis()

                // 转换完成后关闭帧
                frame.close()

                // 翻转（前置镜像 + 旋转)
                val rotated: Bitmap
                // lensFacing 0 turns the image -90 degrees and then flips it horizontally. Any
                // other value turns it 90 degrees with no flip.
                if (lensFacing == 0) {
                    val tempRotated = rotateBitmap(fullBitmap, -90)
                    fullBitmap.recycle()
                    val matrix = Matrix().apply { preScale(-1f, 1f) }
                    rotated = Bitmap.createBitmap(tempRotated, 0, 0, tempRotated.width, tempRotated.height, matrix, true)
                    tempRotated.recycle()
                } else {
                    rotated = rotateBitmap(fullBitmap, 90)
                    fullBitmap.recycle()
                }

                // 居中裁剪为正方形
                val squareSize = minOf(rotated.width, rotated.height)
                // Example: a 480x640 rotated bitmap gives a squareSize of 480, an xOffset of 0 and
                // a yOffset of 80, which keeps the middle 480 rows.
                val xOffset = (rotated.width - squareSize) / 2
                val yOffset = (rotated.height - squareSize) / 2
                val centerCroppedBitmap = Bitmap.createBitmap(rotated, xOffset, yOffset, squareSize, squareSize)
                rotated.recycle()

                // 缩小到 200x200 以内
                val targetSize = 200
                // The smaller ratio keeps both sides within 200. A 480 square gets a scale of
                // 200/480 and comes out 200x200. A square smaller than 200 gets a scale above 1
                // and is enlarged.
                val scale = minOf(
                    targetSize.toFloat() / centerCroppedBitmap.width,
                    targetSize.toFloat() / centerCroppedBitmap.height
                )
                val scaledWidth = (centerCroppedBitmap.width * scale).toInt()
                val scaledHeight = (centerCroppedBitmap.height * scale).toInt()
                // 注意: createScaledBitmap 在尺寸相同时可能直接返回源对象，此时不能回收源
                val scaledBitmap = Bitmap.createScaledBitmap(centerCroppedBitmap, scaledWidth, scaledHeight, true)
                if (scaledBitmap !== centerCroppedBitmap) {
                    centerCroppedBitmap.recycle()
                }
                // age is the gap between pendingFrameTime and the moment this call took the frame.
                val age = frameArrivalTime - pendingFrameTime
                val log = timber.log.Timber.Forest
                log.t("Camera")
                log.g(
                    "[timing] frame: total=" + (System.currentTimeMillis() - frameArrivalTime) + "ms, yuv=" +
                        (t2 - t1) + "ms, age=" + age + "ms, res=" + imageWidth + "x" + imageHeight
                )
                return scaledBitmap
            } catch (e: Exception) {
                // The failure may come after the frame was already closed, so closing it again is
                // attempted and any error from that close is ignored.
                try { frame.close() } catch (ignored: Exception) {}
                val log = timber.log.Timber.Forest
                log.t("Camera")
                log.r(e, "frameProvider failed")
                return null
            }
        }
    }
}
