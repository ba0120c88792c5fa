/*
 * Builds (code, result) callbacks that capture their receiver, so each write goes to that
 * instance.
 */
package app.auth

import android.util.Log
import app.chat.AudioHelper
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelViewModel

/**
 * Logs both values and forwards the result whatever the code is.
 */
internal fun AudioHelper.ResultCallback(onResult: (String) -> Unit): (code: String, result: String) -> Unit = { code, result ->
                Log.d("AudioHelper", "result == $result")
                Log.d("AudioHelper", "code == $code")
                onResult(result)
            }

/**
 * A code of "0" stores the result in aiResult; any other code goes to onError instead and leaves
 * aiResult unchanged.
 */
internal fun MisaVelViewModel.ResultCallback(onError: (String) -> Unit): (String, String) -> Unit =  { code, result ->
                    if (code == "0") {
                        aiResult.value = result
                    } else {
                        onError(code)
                    }
                }

/**
 * Same branching as the MisaVelViewModel version, but it writes to this view model's aiResult.
 */
internal fun MisaVelResultViewModel.ResultCallback(onError: (String) -> Unit): (String, String) -> Unit =  { code, result ->
                    if (code == "0") {
                        aiResult.value = result
                    } else {
                        onError(code)
                    }
                }
