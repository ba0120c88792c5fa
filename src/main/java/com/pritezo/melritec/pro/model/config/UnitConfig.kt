package com.pritezo.melritec.pro.model.config

/**
 * App单位设置数据
 *
 * @param length 长度单位 0:公制
 * @param weight 重量单位 0:公制
 * @param temperature 温度单位 0:摄氏度
 */
data class UnitConfig(
    val length: Int = 0,
    val weight: Int = 0,
    val temperature: Int = 0
) {
    /**
     * Only 0 counts as metric or centigrade; any other value, not just 1, reads as non-metric.
     */
    val isLengthMetric get() = length == 0
    val isWeightMetric get() = weight == 0
    val isTemperatureCentigrade get() = temperature == 0

    companion object {
        fun defaultInstance(): UnitConfig {
            return UnitConfig()
        }
    }
}
