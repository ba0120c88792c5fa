/*
 * Pairs the push parameters with the custom parameters the component loader produces for them in
 * one AigcState.
 */
package app.dial.custom

import app.model.parcel.DialCustomParams
import com.pritezo.melritec.pro.model.dial.DialPushParams

internal suspend fun dialPushParamsLambda(
    pushViewModel: LocationHolder,
    params: DialPushParams,
): AigcState {
    // A loader result that is not DialCustomParams throws ClassCastException.
    return AigcState(
        params,
        pushViewModel.componentLoader.load(params) as DialCustomParams,
    )
}
