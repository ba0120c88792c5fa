/*
 * Builds the navigation actions that leave the device tab. Each companion factory returns a
 * NavDirections. Actions without arguments use ActionOnlyNavDirections, and actions with arguments
 * use a private data class whose arguments getter puts each value into a new Bundle under its
 * parameter name. The private constructor leaves the companion as the only way in.
 */
package com.pritezo.melritec.pro.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class DeviceFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same argument value compare equal.
   */
  private data class ToDeviceSpecify(
    val isAfterFillUser: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toDeviceSpecify

    override val arguments: Bundle
      get() {
        // The Bundle keys must match the argument names the navigation graph declares for this
        // action, or the destination cannot read them.
        val result = Bundle()
        result.putBoolean("isAfterFillUser", this.isAfterFillUser)
        return result
      }
  }

  private data class ToDeviceBind(
    val isAfterFillUser: Boolean,
    val nameSpecify: String?
  ) : NavDirections {
    override val actionId: Int = R.id.toDeviceBind

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAfterFillUser", this.isAfterFillUser)
        // A null nameSpecify is still stored under its key, as a null string, so the key is
        // present either way.
        result.putString("nameSpecify", this.nameSpecify)
        return result
      }
  }

  private data class ToQrCodeSettings(
    val type: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toQrCodeSettings

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Any Int is passed through as type without checking.
        result.putInt("type", this.type)
        return result
      }
  }

  private data class ToDialPush(
    val aigc: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toDialPush

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("aigc", this.aigc)
        return result
      }
  }

  companion object {
    fun toDeviceSpecify(isAfterFillUser: Boolean): NavDirections =
        ToDeviceSpecify(isAfterFillUser)

    fun toDeviceBind(isAfterFillUser: Boolean, nameSpecify: String?): NavDirections =
        ToDeviceBind(isAfterFillUser, nameSpecify)

    /**
     * These carry only an action id, and their arguments Bundle is empty.
     */
    fun toConnectHelp(): NavDirections = ActionOnlyNavDirections(R.id.toConnectHelp)

    fun toBgRunSettings(): NavDirections = ActionOnlyNavDirections(R.id.toBgRunSettings)

    fun toCollectionCode(): NavDirections = ActionOnlyNavDirections(R.id.toCollectionCode)

    fun toBusinessCard(): NavDirections = ActionOnlyNavDirections(R.id.toBusinessCard)

    fun toQrCodeSettings(type: Int): NavDirections = ToQrCodeSettings(type)

    fun toDrinkWater(): NavDirections = ActionOnlyNavDirections(R.id.toDrinkWater)

    fun toSedentary(): NavDirections = ActionOnlyNavDirections(R.id.toSedentary)

    fun toTurnWristLighting(): NavDirections = ActionOnlyNavDirections(R.id.toTurnWristLighting)

    fun toProtectionReminder(): NavDirections = ActionOnlyNavDirections(R.id.toProtectionReminder)

    fun toHealthMonitor(): NavDirections = ActionOnlyNavDirections(R.id.toHealthMonitor)

    fun toScreen(): NavDirections = ActionOnlyNavDirections(R.id.toScreen)

    fun toNotification(): NavDirections = ActionOnlyNavDirections(R.id.toNotification)

    fun toAlarm(): NavDirections = ActionOnlyNavDirections(R.id.toAlarm)

    fun toDialPush(aigc: Boolean): NavDirections = ToDialPush(aigc)

    fun toGamePush(): NavDirections = ActionOnlyNavDirections(R.id.toGamePush)

    fun toMelnoRel(): NavDirections = ActionOnlyNavDirections(R.id.toMelnoRel)

    fun toGpsHotStart(): NavDirections = ActionOnlyNavDirections(R.id.toGpsHotStart)

    fun toDialComponent(): NavDirections = ActionOnlyNavDirections(R.id.toDialComponent)

    fun toSportPush(): NavDirections = ActionOnlyNavDirections(R.id.toSportPush)

    fun toContacts(): NavDirections = ActionOnlyNavDirections(R.id.toContacts)

    fun toJalleRen(): NavDirections = ActionOnlyNavDirections(R.id.toJalleRen)
  }
}
