/*
 * Uploads one local file to an Aliyun OSS bucket named in SFInfo, and builds a new credential
 * provider, configuration and OSSClient on every call. The put is asynchronous, so uploadFile
 * returns at once. Byte progress goes straight to onProgress, and the final outcome goes to
 * AliOssUploadCallback, which turns it into a result URL or an error message.
 */
package com.peldenix.oa.upload

import android.content.Context
import com.peldenix.oa.core.sf.SFInfo
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File

/**
 * Aliyun OSS implementation of [StorageClient].
 */
class AliOssClient : StorageClient {
    companion object {
        private const val TAG = "AliOssClient"
    }

    override fun uploadFile(
        context: Context,
        file: File,
        objectKey: String,
        sfInfo: SFInfo,
        onProgress: (currentSize: Long, totalSize: Long) -> Unit,
        onSuccess: (resultUrl: String) -> Unit,
        onFailure: (code: Int, message: String) -> Unit
    ) {
        OssLog.d(TAG, "uploadFile start: bucket=${sfInfo.bucket}, endpoint=${sfInfo.endpoint}, cdn=${sfInfo.cdn}, objectKey=$objectKey, file=${file.absolutePath}")
        val credential = OSSPlainTextAKSKCredentialProvider(sfInfo.key, sfInfo.secret)
        // Timeouts are in milliseconds, so both are 15 seconds. At most 3 requests run at once,
        // and a failed request is retried up to 2 times.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 3
            maxErrorRetry = 2
        }
        // Using the application context keeps the client from holding on to a shorter-lived
        // context such as an Activity.
        val oss = OSSClient(context.applicationContext, sfInfo.endpoint, credential, conf)
        OssLog.d(TAG, "OSSClient created with endpoint=${sfInfo.endpoint}")

        val put = PutObjectRequest(sfInfo.bucket, objectKey, file.absolutePath)
        put.setProgressCallback { _, currentSize, totalSize ->
            onProgress(currentSize, totalSize)
        }

        OssLog.d(TAG, "asyncPutObject start: bucket=${sfInfo.bucket}, objectKey=$objectKey")
        oss.asyncPutObject(put, AliOssUploadCallback(sfInfo, objectKey, onSuccess, onFailure))
    }
}
