/*
 * Sends one feedback entry with contact, text, image URIs and app version, suspending until it
 * finishes.
 */
package com.pritezo.melritec.pro.shared.data.feedback

import android.net.Uri

interface FeedbackRepository {

    suspend fun feedback(contact: String, content: String, images: List<Uri>, appVersion: String)

}
