/*
 * Wraps one a_2 value, e0_2 when none is given, as a D_2.
 */
package app.flow

import app.flow2.D_2
import app.flow2.a_2
import app.flow2.e0_2

data class AsyncState(val async: a_2 = e0_2) : D_2
