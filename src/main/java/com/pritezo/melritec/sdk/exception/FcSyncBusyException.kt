package com.pritezo.melritec.sdk.exception

/**
 * A sync was asked for while another sync is still running; the running one goes on.
 */
class FcSyncBusyException : FcException()
