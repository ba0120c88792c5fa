package com.pritezo.melritec.sdk.v2.model.special

/**
 * 光伏发电
 *
 * @property todayPowerGeneration 今日发电量
 * @property totalPowerGeneration 总发电量
 * @property equivalentPlantTrees 等效植树
 * @property updateTime 毫秒时间戳
 * @property masterName 电站主账号 可为null
 * @property stationName 电站名称 可为null
 */
data class FcPhotovoltaicStation(
    val hasData: Boolean,
    val isValid: Boolean,
    val isFault: Boolean,
    val todayPowerGeneration: Float,
    val totalPowerGeneration: Float,
    val equivalentPlantTrees: Int,
    val updateTime: Long,
    val masterName: String? = null,
    val stationName: String? = null,
)
