/*
 * Maps step entities to models, zeroing steps, distance and calories when the entity is null.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import com.pritezo.melritec.pro.model.data.StepRecord
import java.util.Date

fun StepRecordEntity?.toModel(date: Date): StepRecord {
    return StepRecord(
        date,
        this?.steps ?: 0,
        this?.distance ?: 0f,
        this?.calories ?: 0f
    )
}

/**
 * The record of its own day.
 */
fun StepRecordEntity.toModel(): StepRecord {
    // Passes the entity's own date to the nullable overload.
    return toModel(date as Date)
}
