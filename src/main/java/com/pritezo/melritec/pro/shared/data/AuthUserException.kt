/*
 * IOException with no message or fields, recognized only by its type.
 */
package com.pritezo.melritec.pro.shared.data

import java.io.IOException

class AuthUserException : IOException()
