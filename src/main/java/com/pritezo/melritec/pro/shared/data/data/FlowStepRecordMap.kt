/*
 * Turns each possibly null step entity from the upstream flow into one StepRecord model, passing
 * the fixed date to toModel.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.StepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.toModel

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FlowStepRecordMap(
    private val source: Flow<StepRecordEntity?>,
    private val date: Date
) : Flow<StepRecord> by source.map({ entity -> entity.toModel(date) })
