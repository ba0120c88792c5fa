/*
 * Nine record kinds; UserStorage keeps an update time and an upload attempt count for each.
 */
package com.pritezo.melritec.pro.shared.data.storage

/**
 * 可自动同步到服务端的数据
 */
enum class RecordDataType {
    STEP, SLEEP, HR,
    OXYGEN, BP, SPORT,
    ECG, TEMP, PRESSURE,
}
