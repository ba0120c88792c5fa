package com.pritezo.melritec.pro.shared.data.net

/**
 * The envelope of every server answer: errorCode 0 means success, errorMsg the server's text
 * otherwise, time the server time (ms since the epoch, as a string).
 */
open class BaseResult(
    val errorCode: Int,
    val errorMsg: String?,
    val time: String?
)

/**
 * An answer whose data must be present.
 */
class ObjectNonNull<T>(errorCode: Int, errorMsg: String?, time: String?, val data: T) :
    BaseResult(errorCode, errorMsg, time)

/**
 * An answer whose data may be absent.
 */
class ObjectNullable<T>(errorCode: Int, errorMsg: String?, time: String?, val data: T?) :
    BaseResult(errorCode, errorMsg, time)

/**
 * An answer whose data is a list that must be present.
 */
class ListNonNull<T>(errorCode: Int, errorMsg: String?, time: String?, val data: List<T>) :
    BaseResult(errorCode, errorMsg, time)

/**
 * An answer whose data is a list that may be absent.
 */
class ListNullable<T>(errorCode: Int, errorMsg: String?, time: String?, val data: List<T>?) :
    BaseResult(errorCode, errorMsg, time)
