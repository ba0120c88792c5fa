/*
 * Turns each value from an upstream flow into a typed object and forwards it to next. The value is
 * parsed as JSON with adapters obtained from holder.boxStore. The kind fixed at construction
 * decides what the incoming value must be and which type it becomes. Kind 0 takes a list of
 * type-tagged entries and combines them into one AllRealtime; every other kind takes a single
 * nullable string. Parse failures are caught, passed to Timber, and replaced by null or by a
 * per-kind default. As a result, each value that passes the cast yields exactly one downstream
 * emission.
 */
package app.data.dao

import entity.StringTypedEntity
import healthrecord.AllRealtime
import com.squareup.moshi.internal.Util
import com.pritezo.melritec.pro.model.data.BloodPressureRealtime
import com.pritezo.melritec.pro.model.data.HeartRateRealtime
import com.pritezo.melritec.pro.model.data.OxygenRealtime
import com.pritezo.melritec.pro.model.data.PressureRealtime
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache
import com.pritezo.melritec.pro.shared.data.entity.data.SportTotalCache
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig
import com.pritezo.melritec.pro.shared.data.wh.WhRemindConfig

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no mutable state between emissions, so the same instance converts every value the upstream
 * flow sends, always using the same kind.
 */
class SuspendHelper(
    val next: FlowCollector<Any?>,
    val holder: LazyViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The branch is chosen by kind on every call; kind values above 8, and negative ones, all fall
     * to the last branch, which parses WhRemindConfig.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null or empty list skips parsing entirely and emits null, rather than an
                // AllRealtime holding five nulls.
                val realtimes = value as List<StringTypedEntity>?
                val rt = if (!realtimes.isNullOrEmpty()) {
                    // One slot per measurement type; entries whose type code is not matched below,
                    // such as 1004, leave every slot unchanged.
                    var hr: HeartRateRealtime? = null
                    var ox: OxygenRealtime? = null
                    var bp: BloodPressureRealtime? = null
                    var temp: TemperatureRealtime? = null
                    var pres: PressureRealtime? = null
                    // A later entry overwrites an earlier one with the same type code, even when
                    // the later one fails to parse: entries [1001 valid, 1001 malformed] end with
                    // hr null.
                    for (r in realtimes) {
                        val moshi = holder.boxStore
                        val id = r.data
                        // Each entry holds the JSON of one realtime measurement, selected by its type code
                        when (r.type) {
                            1001 -> hr = try {
                                // A null or empty data string gives null without calling the
                                // adapter, and a throwable from parsing is caught here, so one bad
                                // entry does not stop the loop over the remaining entries.
                                if (!id.isNullOrEmpty()) moshi.adapter(HeartRateRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(id) else null
                            } catch (e: Throwable) {
                                timber.log.Timber.Forest.q(e)
                                null
                            }
                            1002 -> ox = try {
                                if (!id.isNullOrEmpty()) moshi.adapter(OxygenRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(id) else null
                            } catch (e: Throwable) {
                                timber.log.Timber.Forest.q(e)
                                null
                            }
                            1003 -> bp = try {
                                if (!id.isNullOrEmpty()) moshi.adapter(BloodPressureRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(id) else null
                            } catch (e: Throwable) {
                                timber.log.Timber.Forest.q(e)
                                null
                            }
                            1005 -> temp = try {
                                if (!id.isNullOrEmpty()) moshi.adapter(TemperatureRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(id) else null
                            } catch (e: Throwable) {
                                timber.log.Timber.Forest.q(e)
                                null
                            }
                            1006 -> pres = try {
                                if (!id.isNullOrEmpty()) moshi.adapter(PressureRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(id) else null
                            } catch (e: Throwable) {
                                timber.log.Timber.Forest.q(e)
                                null
                            }
                        }
                    }
                    // Built whenever the list had at least one entry, even if every slot stayed
                    // null.
                    AllRealtime(hr, ox, bp, temp, pres)
                } else null
                next.emit(rt)
            }

            1 -> {
                // Kinds 1 to 8 and the final branch share this shape; the cast throws if the
                // upstream value is neither null nor a String.
                val dataId = value as String?
                val moshi = holder.boxStore
                // Null and empty strings both give null; only a non-empty string reaches the
                // adapter.
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(BloodPressureRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                // Null is forwarded when there was nothing to parse or parsing failed, so
                // collectors of kinds 1 to 5 and 7 must accept null.
                next.emit(mapped)
            }

            2 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(HeartRateRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                next.emit(mapped)
            }

            3 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(OxygenRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                next.emit(mapped)
            }

            4 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(PressureRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                next.emit(mapped)
            }

            5 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(SportGoalCache::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                next.emit(mapped)
            }

            6 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(SportTotalCache::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                // Unlike the other single-value kinds, a missing or unparsable value is replaced
                // by a SportTotalCache with sportId 1 and lastModifyTime 0, so collectors of kind
                // 6 never see null.
                next.emit(mapped ?: SportTotalCache(sportId = 1, lastModifyTime = 0L))
            }

            7 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(TemperatureRealtime::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                next.emit(mapped)
            }

            8 -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(WhMenstruationConfig::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                // A default WhMenstruationConfig takes the place of null, empty or malformed
                // input.
                next.emit(mapped ?: WhMenstruationConfig())
            }

            else -> {
                val dataId = value as String?
                val moshi = holder.boxStore
                val mapped = if (dataId != null) {
                    try {
                        if (dataId.isNotEmpty()) moshi.adapter(WhRemindConfig::class.java, Util.NO_ANNOTATIONS, null).fromJson(dataId) else null
                    } catch (e: Throwable) {
                        timber.log.Timber.Forest.q(e)
                        null
                    }
                } else null
                // The same substitution happens here with a default WhRemindConfig. This makes
                // kind 6, kind 8 and this fallback branch the only ones that never emit null.
                next.emit(mapped ?: WhRemindConfig())
            }
        }
    }
}
