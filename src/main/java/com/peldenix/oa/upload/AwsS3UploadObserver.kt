/*
 * Adapts TransferUtility listener events for one upload into the caller's three callbacks.
 * Progress is forwarded unchanged. The completed flag makes sure only one of onSuccess or
 * onFailure is ever called, for whichever terminal event arrives first: an error, or a COMPLETED,
 * FAILED or CANCELED state.
 */
package com.peldenix.oa.upload

import com.peldenix.oa.core.sf.SFInfo
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

internal class AwsS3UploadObserver(
    private val sfInfo: SFInfo,
    private val objectKey: String,
    private val onSuccess: (resultUrl: String) -> Unit,
    private val onFailure: (code: Int, message: String) -> Unit,
    private val onProgress: (currentSize: Long, totalSize: Long) -> Unit
) : TransferListener {
    /**
     * Set by the first terminal event, after which any later error or terminal state is ignored.
     */
    private var completed = false

    override fun onError(id: Int, ex: Exception?) {
        if (!completed) {
            completed = true
            val msg = ex?.message ?: "S3 upload error"
            OssLog.e("AwsS3Client", "S3 upload error", ex)
            onFailure(-1, msg)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        onProgress(bytesCurrent, bytesTotal)
    }

    override fun onStateChanged(id: Int, newState: TransferState?) {
        when (newState) {
            TransferState.COMPLETED -> {
                if (!completed) {
                    completed = true
                    // Uses the same URL rule as the OSS callback: a non-blank cdn, else the
                    // endpoint, joined to the key with one slash.
                    val base = (sfInfo.cdn ?: "").ifBlank { sfInfo.endpoint }
                    val resultUrl = "${base.trimEnd('/')}/${objectKey}"
                    OssLog.d(
                        "AwsS3Client",
                        "Upload success: bucket=${sfInfo.bucket}, objectKey=$objectKey, url=$resultUrl"
                    )
                    onSuccess(resultUrl)
                }
            }
            // Cancellation is reported as a failure, and the message names the state, e.g. "S3
            // upload failed with state: CANCELED".
            TransferState.FAILED, TransferState.CANCELED -> {
                if (!completed) {
                    completed = true
                    val msg = "S3 upload failed with state: $newState"
                    OssLog.e("AwsS3Client", msg)
                    onFailure(-1, msg)
                }
            }
            else -> { /* WAITING, IN_PROGRESS, PAUSED, etc. no-op */ }
        }
    }
}
