/*
 * Room table of apps, one row per user and package name.
 */
package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "packageName"])
data class NotificationOtherEntity(
    val userId: Long,
    val appName: String,
    val packageName: String
)
