/*
 * Declares one decoder class per sync record type, each fixing through SyncDataDecoder's type
 * argument which record list SyncDataParser.parse returns. Most decoders hold no state. The step,
 * sleep and measured blood pressure decoders keep the device feature flags their caller passes in.
 * History and single-measurement types share a record class but have separate decoders, so a
 * caller picks the decoder by record type, not by result class.
 */
package com.pritezo.melritec.sdk.v2.protocol.data.decode

import com.pritezo.melritec.sdk.v2.model.data.FcBloodPressureData
import com.pritezo.melritec.sdk.v2.model.data.FcBloodPressureMeasureData
import com.pritezo.melritec.sdk.v2.model.data.FcEcgData
import com.pritezo.melritec.sdk.v2.model.data.FcGameData
import com.pritezo.melritec.sdk.v2.model.data.FcHeartRateData
import com.pritezo.melritec.sdk.v2.model.data.FcOxygenData
import com.pritezo.melritec.sdk.v2.model.data.FcPressureData
import com.pritezo.melritec.sdk.v2.model.data.FcRespiratoryRateData
import com.pritezo.melritec.sdk.v2.model.data.FcSleepData
import com.pritezo.melritec.sdk.v2.model.data.FcStepData
import com.pritezo.melritec.sdk.v2.model.data.FcTemperatureData
import com.pritezo.melritec.sdk.v2.protocol.data.SyncDataDecoder

/*
 * The decoders of the sync record types, one per FcSyncData.toX(). Each names the record it yields
 * and keeps the device features that FcSyncData passes; their byte layouts are not part of this
 * code base (see SyncDataParser).
 */

/**
 * Steps (type 1); [withDistanceCalories]: the device reports feature 259 (distance and calories
 * per record).
 */
class StepDecoder(val withDistanceCalories: Boolean) : SyncDataDecoder<FcStepData>

/**
 * Sleep (type 2); the flags come from feature 268 and a second, always false, switch.
 */
class SleepDecoder(val feature268: Boolean, val secondFlag: Boolean) : SyncDataDecoder<FcSleepData>

/**
 * Heart rate history (type 3); the next decoder yields the same record class for single
 * measurements (type 131).
 */
class HeartRateDecoder : SyncDataDecoder<FcHeartRateData>

class HeartRateMeasureDecoder : SyncDataDecoder<FcHeartRateData>

/**
 * Blood oxygen history (type 4); OxygenMeasureDecoder is its single-measurement twin (type 132),
 * also yielding FcOxygenData.
 */
class OxygenDecoder : SyncDataDecoder<FcOxygenData>

class OxygenMeasureDecoder : SyncDataDecoder<FcOxygenData>

/**
 * Blood pressure history (type 5), which takes no feature flag, unlike the measured form.
 */
class BloodPressureDecoder : SyncDataDecoder<FcBloodPressureData>

/**
 * Measured blood pressure (type 133); [feature21]: the device reports feature 21.
 */
class BloodPressureMeasureDecoder(val feature21: Boolean) : SyncDataDecoder<FcBloodPressureMeasureData>

/**
 * Temperature history (type 17); the measure decoder below covers type 145, and both yield
 * FcTemperatureData.
 */
class TemperatureDecoder : SyncDataDecoder<FcTemperatureData>

class TemperatureMeasureDecoder : SyncDataDecoder<FcTemperatureData>

/**
 * Respiratory rate history and, next, single measurement (types 6 and 134), both yielding
 * FcRespiratoryRateData.
 */
class RespiratoryRateDecoder : SyncDataDecoder<FcRespiratoryRateData>

class RespiratoryRateMeasureDecoder : SyncDataDecoder<FcRespiratoryRateData>

/**
 * Stress history (type 18) and, next, single measurement (type 146), both yielding FcPressureData.
 */
class PressureDecoder : SyncDataDecoder<FcPressureData>

class PressureMeasureDecoder : SyncDataDecoder<FcPressureData>

/**
 * ECG records, yielding FcEcgData.
 */
class EcgDecoder : SyncDataDecoder<FcEcgData>

/**
 * Game records, so parse can return a typed list of FcGameData.
 */
class GameDecoder : SyncDataDecoder<FcGameData>
