package com.pritezo.melritec.pro.model.data

import kotlin.annotation.AnnotationRetention

//sport's `main attribute`
@Retention(AnnotationRetention.SOURCE)
annotation class SportMainAttr {
    companion object {
        const val DISTANCE = 0x00 //like running|walk|hiking...
        const val STEP = 0x01 //like gymnastics
        const val CALORIES = 0x02 //like mountain climbing
    }
}
