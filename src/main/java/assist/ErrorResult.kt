package assist

import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.MavericksState
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.sdk.v2.model.production.FcAssistInfo
import com.pritezo.melritec.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.melritec.sdk.v2.model.settings.FcUiInfo
import com.pritezo.melritec.sdk.v2.model.settings.gps.FcGpsTimeInfo

/**
 * State of the assist screen (AssistViewModel): one Async per watch query of its items. The
 * fields are read directly by the screen's handlers (Async*Property, AssistStatusContinuation).
 */
data class ErrorResult(
    @JvmField val asyncUiInfo: Async<FcUiInfo> = Uninitialized,
    @JvmField val asyncSleepRaw: Async<List<FcSleepRawItem>> = Uninitialized,
    @JvmField val asyncAssistInfo: Async<FcAssistInfo> = Uninitialized,
    @JvmField val asyncGpsTime: Async<FcGpsTimeInfo> = Uninitialized,
    @JvmField val asyncStatus: Async<Unit> = Uninitialized,
) : MavericksState
