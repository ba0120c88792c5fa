package com.pritezo.melritec.sdk.v2.dfu

/**
 * Runs one firmware upgrade of the connected watch; made by FcConnector.newDfuManager, which gives
 * null while no device is connected.
 */
interface FcDfuManager
