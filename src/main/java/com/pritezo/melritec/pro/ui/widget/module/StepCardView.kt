/*
 * Contract for the step card: layoutParams and requestLayout match View members, so callers can
 * resize it and then refresh it through updateUI.
 */
package com.pritezo.melritec.pro.ui.widget.module

import android.view.ViewGroup
import com.pritezo.melritec.pro.model.data.StepRecord

interface StepCardView {

    val layoutParams: ViewGroup.LayoutParams

    fun requestLayout()

    /**
     * 根据 StepRecord 和 单位，目标值 刷新 UI
     */
    fun updateUI(record: StepRecord?, isLengthUnitMetric: Boolean, stepGoal: Int)
}
