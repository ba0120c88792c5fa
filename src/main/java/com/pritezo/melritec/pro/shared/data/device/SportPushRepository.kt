package com.pritezo.melritec.pro.shared.data.device

/**
 * The sport faces that can be pushed to the watch. The sport push screen that holds it calls none
 * of its members.
 */
interface SportPushRepository
