/*
 * Converts the OSS SDK's completion result for one put into a call to the caller's onSuccess or
 * onFailure, and builds the public URL from SFInfo and the object key.
 */
package com.peldenix.oa.upload

import com.peldenix.oa.core.sf.SFInfo
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

internal class AliOssUploadCallback(
    private val sfInfo: SFInfo,
    private val objectKey: String,
    private val onSuccess: (resultUrl: String) -> Unit,
    private val onFailure: (code: Int, message: String) -> Unit
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
        // A null or blank cdn falls back to the endpoint, so the URL base is the CDN whenever one
        // is configured.
        val base = (sfInfo.cdn ?: "").ifBlank { sfInfo.endpoint }
        // All trailing slashes are trimmed so that exactly one slash separates base and key: base
        // "H//" and key "a.jpg" give "H/a.jpg". The key is not encoded.
        val resultUrl = "${base.trimEnd('/')}/${objectKey}"
        OssLog.d(
            "AliOssClient",
            "Upload success: bucket=${sfInfo.bucket}, objectKey=$objectKey, url=$resultUrl, eTag=${result?.eTag}, requestId=${result?.requestId}"
        )
        onSuccess(resultUrl)
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The client error is checked first, so if both exceptions are set, its message is the one
        // reported.
        val reason: String = when {
            clientException != null -> {
                OssLog.e("AliOssClient", "Ali OSS client error", clientException)
                clientException.message ?: "Ali OSS client error"
            }
            serviceException != null -> {
                OssLog.e(
                    "AliOssClient",
                    "Ali OSS service error: code=${serviceException.errorCode}, requestId=${serviceException.requestId}, hostId=${serviceException.hostId}, raw=${serviceException.rawMessage}"
                )
                "Ali OSS service error: ${serviceException.errorCode ?: ""} ${serviceException.requestId ?: ""} " +
                    "${serviceException.rawMessage ?: ""}"
            }
            else -> {
                OssLog.e("AliOssClient", "Ali OSS unknown error")
                "Ali OSS unknown error"
            }
        }
        // The code is always -1, so callers can tell failures apart only by the reason text.
        onFailure(-1, reason)
    }
}
