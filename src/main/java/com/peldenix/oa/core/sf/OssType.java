/*
 * Two storage service kinds, ALI and AWS; the constants carry no data.
 */
package com.peldenix.oa.core.sf;

/**
 * Object storage service named by the server's OSS config (OssTypeMapper); StorageClientFactory
 * picks the upload client for it.
 */
public enum OssType {
    ALI,
    AWS
}
