/*
 * Immutable Mavericks state with one flag per collection code type. Nothing has a default, so all
 * ten flags must be supplied.
 */
package app.devicesettings.coroutines

import com.airbnb.mvrx.MavericksState

data class CollectionCodeSupport(
    val qq: Boolean,
    val wechat: Boolean,
    val alipay: Boolean,
    val paypal: Boolean,
    val paytm: Boolean,
    val phonePe: Boolean,
    val gpay: Boolean,
    val bhim: Boolean,
    val momo: Boolean,
    val zalo: Boolean
) : MavericksState
