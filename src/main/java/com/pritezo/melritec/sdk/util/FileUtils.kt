/*
 * File helpers: a free-space check against a fixed 20 MB floor, and an MD5 hex digest of a string.
 */
package com.pritezo.melritec.sdk.util

import java.io.File
import java.security.MessageDigest

/**
 * Minimum free space, in bytes, kept for a download.
 */
private const val MIN_AVAILABLE_SPACE = 20L * 1024 * 1024

/**
 * Whether the volume holding [dir] has at least 20 MB free.
 */
fun hasAvailableSpace(dir: File): Boolean {
    return try {
        // A path that names no volume reports 0 usable space and so gives false.
        dir.usableSpace >= MIN_AVAILABLE_SPACE
    } catch (e: SecurityException) {
        false
    }
}

/**
 * Lower-case hex of the MD5 digest of the UTF-8 bytes of [text].
 */
fun toMD5(text: String): String {
    val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { "%02x".format(it) }
}
