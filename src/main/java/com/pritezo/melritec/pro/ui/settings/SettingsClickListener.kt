/*
 * Routes clicks from several settings, profile, goal, unit and pairing screens to dialogs,
 * navigation and repository writes, with one branch per clickType value. Each branch casts target
 * to the fragment type its screen uses. Where a screen has several items, the branch compares the
 * clicked View against that fragment's binding to pick the action. Most branches only open a
 * dialog or navigate. The exercise-goal commit and the unit branch also write to repositories, and
 * the unit branch keeps the stored distance goal in line with the chosen length unit. A target of
 * the wrong type for its clickType makes the cast throw.
 */
package com.pritezo.melritec.pro.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.auth.AuthActivity
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs
import configs.EcgSettings
import configs.PpgSettings
import dates.toYearMonthDay
import app.device2.DeviceManagerImpl
import events.WechatSportState
import picker.DatePickerDialog
import picker.HeightPickerDialog
import picker.WeightPickerDialog
import app.jsbridge.TimeUtils
import viewmodel.execute
import views.getInputText
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Shared click handler for several settings screens; [clickType] selects the screen
 * that [target] belongs to.
 */
class SettingsClickListener(
    val target: Fragment,
    val clickType: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * p1 is the clicked object. Branches 1, 2, 6, 9 and 10 cast it to View and need the clicked
     * view itself, while the other branches ignore it.
     */
    override fun invoke(p1: Any?) {
        when(clickType) {
            0 -> {
                val fragment = target as EditIdentityIdFragment
                val identityId = fragment.viewBind.editIdentityId.getInputText()
                // Accepts 6 to 20 letters, digits, underscores or hyphens and nothing else. For
                // example, "user_01" passes, while "abc12" (five characters) or "user 01" (a
                // space) sets the rule text as a field error instead of opening the confirm
                // dialog.
                val isIdentityIdOk = identityId.isNotEmpty() && Pattern.compile("^[a-zA-Z0-9_\\-]{6,20}$").matcher(identityId).matches()
                if (isIdentityIdOk) {
                    val dialog = EditIdentityIdDialogFragment()
                    // The checked id reaches the confirm dialog under the "id" key.
                    dialog.arguments = bundleOf("id" to identityId)
                    dialog.show(fragment.childFragmentManager, null)
                } else {
                    fragment.viewBind.inputIdentityId.error = fragment.getString(R.string.account_identity_id_rule)
                }
                Unit
            }
            1 -> {
                val it = p1 as View
                val fragment = target as EditUserFragment
                when(it) {
                    fragment.viewBind.itemAvatar -> {
                        fragment.requestPicture(1)
                    }
                    fragment.viewBind.itemNickname -> {
                        val dialog = SetNicknameDialogFragment()
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    fragment.viewBind.itemIdentityId -> {
                        fragment.navigation(R.id.action_editUserFragment_to_editAccountIdentityIdFragment)
                    }
                    fragment.viewBind.itemBirthday -> {
                        // A birthday picked earlier on this screen wins over the stored profile
                        // value. If neither gives a year/month/day array, the picker opens on
                        // 2000-01-01.
                        val date = fragment.birthdayDate ?: fragment.userInfo?.birthday?.let { TimeUtils.parseDate(it) }
                        val arrayDate = date?.toYearMonthDay(null) ?: intArrayOf(2000, 1, 1)
                        val dialog = DatePickerDialog()
                        dialog.arguments = bundleOf("date" to arrayDate)
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    fragment.viewBind.itemSex -> {
                        // Sex uses the same precedence: the value chosen on the screen, then the
                        // profile, then 0.
                        SettingDialogs.showSexDialog(fragment, fragment.sex ?: fragment.userInfo?.sex ?: 0)
                    }
                    fragment.viewBind.itemHeight -> {
                        // A pending edit wins over the profile. A missing, zero or negative height
                        // opens the picker at 170, so a stored 0 is never shown as the start
                        // value.
                        val height = (fragment.height ?: fragment.userInfo?.height) ?: 0f
                        val isMetric = fragment.isHeightMetric()
                        val value = if (height > 0) height else 170f
                        val dialog = HeightPickerDialog()
                        dialog.arguments = bundleOf(
                            "value" to value,
                            "is_metric" to isMetric,
                        )
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    fragment.viewBind.itemWeight -> {
                        // Same rule as height, with 70 as the start value when no positive weight
                        // is known.
                        val weight = (fragment.weight ?: fragment.userInfo?.weight) ?: 0f
                        val isMetric = fragment.isWeightMetric()
                        val value = if (weight > 0) weight else 70f
                        val dialog = WeightPickerDialog()
                        dialog.arguments = bundleOf(
                            "value" to value,
                            "is_metric" to isMetric,
                        )
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    fragment.viewBind.itemSbp -> {
                        // Both blood pressure dialogs open on the current values from the
                        // fragment's config.
                        SettingDialogs.showSbpDialog(fragment, fragment.config.sbp)
                    }
                    fragment.viewBind.itemDbp -> {
                        SettingDialogs.showDbpDialog(fragment, fragment.config.dbp)
                    }
                }
            }
            2 -> {
                val it = p1 as View
                val fragment = target as ExerciseGoalFragment
                when(it) {
                    fragment.viewBind.layoutStep -> {
                        SettingDialogs.showStepDialog(fragment, fragment.exerciseGoal.step)
                    }
                    fragment.viewBind.layoutDistance -> {
                        // Imperial distance gets its own dialog; otherwise the generic goal picker
                        // opens.
                        if (fragment.isDistanceImperial) {
                            val dialog = ExerciseDistanceDialogFragment()
                            dialog.show(fragment.childFragmentManager, null)
                        } else {
                            val dialog = ExerciseGoalPickerDialogFragment()
                            dialog.show(fragment.childFragmentManager, null)
                        }
                    }
                    fragment.viewBind.layoutCalorie -> {
                        SettingDialogs.showCalorieDialog(fragment, fragment.exerciseGoal.calorie)
                    }
                    fragment.viewBind.btnCommit -> {
                        // The goal is read back from the displayed texts rather than from
                        // exerciseGoal, so what is on screen is what gets saved. parseInt throws
                        // if a text is not a plain integer.
                        val step = Integer.parseInt(fragment.viewBind.tvStepValue.text.toString())
                        val calorie = Integer.parseInt(fragment.viewBind.tvCalorieValue.text.toString())
                        // Commas become dots and parsing uses Locale.US, so a distance shown as
                        // "5,5" under a comma-decimal locale is read as 5.5.
                        val distance =
                            fragment.viewBind.tvDistanceValue.text.toString().replace(",", ".")
                        val distanceCompat = NumberFormat.getInstance(Locale.US).parse(distance)?.toFloat() ?: 0f
                        // The fragment's goal is replaced before it is saved. The screen then
                        // navigates to device connection with isAfterFillUser set to true.
                        fragment.exerciseGoal = EcgSettings(distanceCompat, step, calorie)
                        fragment.exerciseGoalRepository.update(fragment.userId, fragment.exerciseGoal)
                        fragment.navigation(
                            R.id.action_exerciseGoalFragment_to_deviceConnectFragment,
                            bundleOf("isAfterFillUser" to true, "nameSpecify" to null)
                        )
                    }
                }
            }
            3 -> {
                // Branches 3, 4, 5 and 8 only dismiss their dialog, and branch 7 hands off to the
                // dialog's own onConfirm.
                val fragment = target as PictureCallbackTask
                fragment.dismiss()
            }
            4 -> {
                val fragment = target as LoversAgreeOrRejectDialogFragment
                fragment.dismiss()
            }
            5 -> {
                val fragment = target as LoversApplyDialogFragment
                fragment.dismiss()
            }
            6 -> {
                val it = p1 as View
                val fragment = target as LoversFragment
                when(it) {
                    fragment.viewBind.btnApply -> {
                        val fragmentDialog = LoversApplyDialogFragment()
                        // The apply dialog is given this fragment as its viewModel before it is
                        // shown.
                        fragmentDialog.viewModel = fragment
                        fragmentDialog.show(fragment.childFragmentManager, null)
                    }
                    fragment.viewBind.btnCopyId -> {
                        // The id is copied only when one is displayed, and the toast confirms the
                        // copy; an empty id text does nothing.
                        if (fragment.viewBind.textMyId.text.toString().isNotEmpty()) {
                            val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(
                                ClipData.newPlainText("myId", fragment.viewBind.textMyId.text.toString())
                            )
                            fragment.promptToast.showInfo(R.string.common_copied)
                        }
                    }
                }
            }
            7 -> {
                val fragment = target as LoversSelectDateDialogFragment
                fragment.onConfirm()
            }
            8 -> {
                val fragment = target as LoversUnbindWarningDialogFragment
                fragment.dismiss()
            }
            9 -> {
                val it = p1 as View
                val fragment = target as SettingsFragment
                when(it) {
                    fragment.viewBind.itemAccountManage -> {
                        // Guests are sent to AuthActivity instead of account management or cloud
                        // sync. Signed-in users get the screen, or a sync run through execute with
                        // the syncData reducer.
                        if (TimeUtils.isGuest(fragment.viewModel.userState)) {
                            AuthActivity.start(fragment.requireContext())
                        } else {
                            fragment.navigation(R.id.action_settingsFragment_to_accountManageFragment)
                        }
                    }
                    fragment.viewBind.itemCloudSync -> {
                        if (TimeUtils.isGuest(fragment.viewModel.userState)) {
                            AuthActivity.start(fragment.requireContext())
                        } else {
                            val model = fragment.viewModel
                            model.execute(SyncDataBlock(model, null), null, SettingsReducers.syncData, 3)
                        }
                    }
                    fragment.viewBind.itemBgRunSettings -> {
                        fragment.navigation(R.id.action_settingsFragment_to_bgRunSettingsFragment)
                    }
                    fragment.viewBind.itemVersionUpdate -> {
                        val model = fragment.viewModel
                        // The version check runs the same way with the asyncVersion reducer, and
                        // it has no guest check.
                        model.execute(CheckVersionBlock(model, null), null, SettingsReducers.asyncVersion, 3)
                    }
                    fragment.viewBind.itemAbout -> {
                        fragment.navigation(R.id.action_settingsFragment_to_aboutFragment)
                    }
                    fragment.viewBind.btnSignOut -> {
                        val dialog = LogoutDialogFragment()
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    fragment.viewBind.itemConnectHelp -> {
                        fragment.navigation(R.id.action_settingsFragment_to_connectHelpFragment)
                    }
                    fragment.viewBind.itemNotificationHelp -> {
                        fragment.navigation(R.id.action_settingsFragment_to_notificationHelpFragment)
                    }
                    fragment.viewBind.itemTheme -> {
                        val dialog = ThemeDialogFragment()
                        dialog.show(fragment.childFragmentManager, null)
                    }
                }
            }
            10 -> {
                val it = p1 as View
                val fragment = target as UnitFragment
                // The current unit config is taken from the flow's present value, and the new one
                // is computed from it.
                val current = fragment.unitConfigRepository.getConfigFlow().value
                // Each item copies the config with one unit field changed: 0 for metric or
                // centigrade, 1 for imperial or Fahrenheit. Any other view returns from invoke and
                // nothing is saved.
                val update: PpgSettings = when {
                    (it === fragment.viewBind.itemLengthMetric) -> {
                        current.copy(
                            lengthUnit = 0
                        )
                    }
                    (it === fragment.viewBind.itemLengthImperial) -> {
                        current.copy(
                            lengthUnit = 1
                        )
                    }
                    (it === fragment.viewBind.itemWeightMetric) -> {
                        current.copy(
                            weightUnit = 0
                        )
                    }
                    (it === fragment.viewBind.itemWeightImperial) -> {
                        current.copy(
                            weightUnit = 1
                        )
                    }
                    (it === fragment.viewBind.itemTemperatureCentigrade) -> {
                        current.copy(
                            temperatureUnit = 0
                        )
                    }
                    (it === fragment.viewBind.itemTemperatureFahrenheit) -> {
                        current.copy(
                            temperatureUnit = 1
                        )
                    }
                    else -> {
                        return
                    }
                }
                // Tapping the unit that is already selected gives an equal copy, so nothing is
                // written.
                if (current != update) {
                    fragment.unitConfigRepository.update(fragment.userId, update)
                    val lastIsMetric = current.isLengthMetric()
                    val isMetric = update.isLengthMetric()
                    // Only a switch of length system touches the distance goal; weight and
                    // temperature changes leave it alone.
                    if (lastIsMetric != isMetric) {
                        val ecgConfig = fragment.exerciseGoalRepository.getConfigFlow().value
                        val distance: Float
                        // The goal stays in kilometres and is rounded in the unit now shown. Going
                        // imperial, 5 km becomes 3.106856 mi; if roundDistance gives 3.1, then 3.1
                        // / 0.6213712 ≈ 4.989 km is stored. Going metric, the kilometre value is
                        // rounded directly.
                        if (isMetric) {
                            distance = fragment.roundDistance(ecgConfig.distance)
                        } else {
                            // Round in miles, then store the goal back in kilometres
                            distance = fragment.roundDistance(ecgConfig.distance * 0.6213712f) / 0.6213712f
                        }
                        fragment.exerciseGoalRepository.update(
                            fragment.userId,
                            ecgConfig.copy(distance = distance)
                        )
                    }
                }
            }
            else -> {
                // Every clickType not matched above lands here, so the target has to be a
                // WechatSportFragment.
                val fragment = target as WechatSportFragment
                // The app with the hard-coded package name is launched first, and
                // WechatSportState(true, 0) is posted after that. If the launch throws, the
                // exception is only printed and no state is posted.
                try {
                    fragment.startActivity(fragment.requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm"))
                    (fragment.deviceManager as DeviceManagerImpl).settings.wechatSport.post(WechatSportState(true, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
        }
    }
}
