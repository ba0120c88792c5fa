package com.pritezo.melritec.sdk.exception

/**
 * The connected watch does not support the feature that was asked for.
 */
class FcUnSupportFeatureException : FcException()
