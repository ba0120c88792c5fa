package com.pritezo.melritec.pro.shared.data.work

/**
 * Keeps the background work of the signed-in user scheduled; it starts with its creation.
 */
interface WorkRepository
