/*
 * Holds one flag per business card contact type, each true only when the device listed that type;
 * it is used as UI state.
 */
package app.devicesettings.coroutines

import app.ui.bridge.UiState

data class BusinessCardSupport(
    val wechat: Boolean,
    val qq: Boolean,
    val facebook: Boolean,
    val whatsapp: Boolean,
    val twitter: Boolean,
    val instagram: Boolean,
    val line: Boolean,
    val skype: Boolean,
    val email: Boolean,
    val phone: Boolean,
    val linkedin: Boolean,
    val zalo: Boolean
) : UiState
