/*
 * Room row that marks one date in a user's menstruation timeline, either as a segment start that
 * carries a JSON config or as a cycle end; toMenstruationConfig reads that JSON back with Moshi.
 */
package com.pritezo.melritec.pro.shared.data.entity

import androidx.annotation.IntDef
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig
import java.util.Date
import kotlin.annotation.AnnotationRetention
import timber.log.Timber

@Entity
data class MenstruationTimeline(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val userId: Long,
    val date: Date,
    @Type
    val type: Int,
    val extra: String?
) {

    /**
     * Limits type to the two constants below; with source retention this check is made by lint
     * only.
     */
    @IntDef(Type.SEGMENT_BEGIN, Type.CYCLE_END)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            /**
             * 一个经期片段完成选择的起始日
             * 此时extra需要是非空的[WhMenstruationConfig]对象,包含了一个片段的完整经期配置信息
             */
            const val SEGMENT_BEGIN = 0

            /**
             * 选择了一次大姨妈的结束日(大姨妈往往包含多个经期片段)
             * 此时extra为null
             */
            const val CYCLE_END = 1
        }
    }

    /**
     * For SEGMENT_BEGIN, a null or empty extra, a null parse result, or any thrown error (logged)
     * all fall back to a default WhMenstruationConfig; any other type gives null.
     */
    fun toMenstruationConfig(moshi: Moshi): WhMenstruationConfig? {
        return when (type) {
            Type.SEGMENT_BEGIN -> {
                try {
                    if (extra.isNullOrEmpty()) null else moshi.adapter(WhMenstruationConfig::class.java)
                        .fromJson(extra)
                } catch (e: Throwable) {
                    Timber.w(e)
                    null
                } ?: WhMenstruationConfig()
            }
            else -> null
        }
    }
}
