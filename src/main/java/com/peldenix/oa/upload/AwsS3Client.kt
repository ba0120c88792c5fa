package com.peldenix.oa.upload

import android.content.Context
import android.net.Uri
import com.peldenix.oa.core.sf.SFInfo
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import java.io.File

/**
 * AWS S3 implementation of [StorageClient] using TransferUtility.
 *
 * Note: endpoint may be a full URL, a host or just a region; it is normalized to a host without scheme.
 */
class AwsS3Client : StorageClient {
    companion object {
        private const val TAG = "AwsS3Client"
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
        // Initialize the network loss handler used by TransferUtility
        TransferNetworkLossHandler.getInstance(context.applicationContext)

        OssLog.d(TAG, "uploadFile start: bucket=${sfInfo.bucket}, endpoint=${sfInfo.endpoint}, cdn=${sfInfo.cdn}, objectKey=${objectKey}, file=${file.absolutePath}")

        // Create AWS credentials
        val credentials = BasicAWSCredentials(sfInfo.key, sfInfo.secret)

        // Normalize endpoint: allow full URL or plain host.
        val rawEndpoint = sfInfo.endpoint.trim()
        val normalizedEndpoint = when {
            rawEndpoint.startsWith("http://", ignoreCase = true) || rawEndpoint.startsWith("https://", ignoreCase = true) -> {
                try {
                    // A URL with no parsable host falls back to the whole trimmed string rather
                    // than failing.
                    Uri.parse(rawEndpoint).host ?: rawEndpoint
                } catch (_: Exception) {
                    rawEndpoint
                }
            }
            // If only region was passed (e.g., us-east-1), construct default S3 host
            !rawEndpoint.contains('.') && rawEndpoint.isNotEmpty() -> "s3.${rawEndpoint}.amazonaws.com"
            else -> rawEndpoint
        }
        OssLog.d(TAG, "Resolved S3 endpoint: raw=$rawEndpoint, host=$normalizedEndpoint")

        // Create S3 client with static credentials + endpoint configuration
        val s3 = AmazonS3Client(credentials).apply {
            // Only the host is set here, so any scheme, port or path from a full-URL endpoint is
            // dropped.
            setEndpoint(normalizedEndpoint)
        }
        val transferUtility = TransferUtility.builder()
            .s3Client(s3)
            .context(context.applicationContext)
            .defaultBucket(sfInfo.bucket)
            .build()

        // Prepare metadata for content type and length
        val metadata = ObjectMetadata().apply {
            // Every file is labelled as JPEG regardless of its actual contents or extension.
            contentType = "image/jpeg"
            // Length is read when the request is built; if the file changes before the transfer
            // runs, this value no longer matches.
            contentLength = file.length()
        }

        // Upload file using transferUtility with progress callbacks and metadata
        OssLog.d(TAG, "upload start via TransferUtility: bucket=${sfInfo.bucket}, objectKey=$objectKey")

        // Returns at once; results arrive only through AwsS3UploadObserver.
        transferUtility.upload(
            /* key = */ objectKey,
            /* file = */ file,
            /* metadata = */ metadata,
            /* cannedAcl = */ null,
            /* listener = */ AwsS3UploadObserver(
                sfInfo = sfInfo,
                objectKey = objectKey,
                onSuccess = onSuccess,
                onFailure = onFailure,
                onProgress = onProgress
            )
        )
    }

}
