/*
 * Shows the signed-in user's profile and opens an editor for each row: a gallery pick for the
 * avatar, a text dialog for the nickname, a single-choice dialog for sex, a date picker for the
 * birthday and picker dialogs for height and weight. The identity id row navigates to its own
 * screen instead. Every editor ends in modify, which hands the changed field to
 * UserInfoRepository. The rows are redrawn only from flowUserInfo; showUserInfo stores each
 * emission in userInfo, which the editors read for their starting values.
 */
package com.pritezo.melritec.pro.ui.settings

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.device2.DeviceManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentEditUserBinding
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.di.AuthedUserId
import com.pritezo.melritec.pro.shared.utils.birthdayToDate
import com.pritezo.melritec.pro.shared.utils.weightDisplayImperial
import com.pritezo.melritec.pro.shared.utils.weightDisplayMetric
import com.pritezo.melritec.pro.ui.base.GetPhotoFragment
import com.pritezo.melritec.pro.ui.base.navigateDefaultAnim
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import picker.HeightPickListener
import picker.HeightPickerDialog
import picker.WeightPickListener
import picker.WeightPickerDialog

/**
 * The user's profile: avatar (a picture from the gallery), nickname, identity id (set in its own
 * screen), sex, birthday, height and weight (shown and picked in the user's units, kept in cm and
 * kg). Each change is saved at once.
 */
@AndroidEntryPoint
class EditUserFragment : Hilt_EditUserFragment(R.layout.fragment_edit_user), HeightPickListener, WeightPickListener {

    companion object {
        /**
         * Converts a height kept in centimetres to inches for display: 175 cm / 2.54 = 68.9,
         * rounded to 69 in.
         */
        private const val CM_PER_INCH = 2.54f
    }

    @JvmField
    @Inject
    @AuthedUserId
    var userId: Long = 0L

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var unitConfigRepository: UnitConfigRepository

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewBind: FragmentEditUserBinding by FragmentViewBindingDelegate(FragmentEditUserBinding::class.java, this)

    /**
     * The last profile shown, null until flowUserInfo first emits; the click handlers do nothing
     * while it is null.
     */
    var userInfo: UserInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.itemAvatar.setOnClickListener {
            pickImage(GetPhotoFragment.MODE_GALLERY)
        }
        viewBind.itemNickname.setOnClickListener { editNickname() }
        viewBind.itemIdentityId.setOnClickListener {
            findNavController().navigateDefaultAnim(ActionOnlyNavDirections(R.id.action_editUserFragment_to_editAccountIdentityIdFragment))
        }
        viewBind.itemSex.setOnClickListener {
            // Sex 0 preselects the first item (male) and any other value the second; the picked
            // index, 0 or 1, is saved as the sex.
            val info = userInfo ?: return@setOnClickListener
            val items = arrayOf(getString(R.string.user_info_sex_male), getString(R.string.user_info_sex_female))
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_info_sex)
                .setSingleChoiceItems(items, if (info.sex == 0) 0 else 1) { dialog, which ->
                    modify(sex = which)
                    dialog.dismiss()
                }
                .show()
        }
        viewBind.itemBirthday.setOnClickListener {
            val info = userInfo ?: return@setOnClickListener
            val calendar = Calendar.getInstance()
            // Opens the picker at the saved birthday as converted by birthdayToDate.
            calendar.time = info.birthday.birthdayToDate()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                modify(birthday = calendar.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                // Dates after today cannot be chosen.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
        viewBind.itemHeight.setOnClickListener {
            val info = userInfo ?: return@setOnClickListener
            val dialog = HeightPickerDialog()
            // A height of 0 or less opens the picker at 170, and is_metric tells the dialog which
            // unit to pick in. The picked value comes back through onHeightSelected.
            dialog.arguments = bundleOf("value" to (if (info.height > 0) info.height else 170f), "is_metric" to unitConfigRepository.flowCurrent.value.isLengthMetric)
            dialog.show(childFragmentManager, null)
        }
        viewBind.itemWeight.setOnClickListener {
            val info = userInfo ?: return@setOnClickListener
            val dialog = WeightPickerDialog()
            // Works the same way for weight, starting at 70 when none is set; the picked value
            // comes back through onWeightSelected.
            dialog.arguments = bundleOf("value" to (if (info.weight > 0) info.weight else 70f), "is_metric" to unitConfigRepository.flowCurrent.value.isWeightMetric)
            dialog.show(childFragmentManager, null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission, including the first one after every restart, redraws all rows.
                userInfoRepository.flowUserInfo(userId).collect { info ->
                    showUserInfo(info)
                }
            }
        }
    }

    private fun editNickname() {
        val info = userInfo ?: return
        val editText = EditText(requireContext())
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.setText(info.nickName)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.user_info_nickname)
            .setView(editText)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val nickname = editText.text.toString().trim()
                // A blank or all-space entry is ignored, so this dialog never saves an empty
                // nickname.
                if (nickname.isNotEmpty()) {
                    modify(nickname = nickname)
                }
            }
            .show()
    }

    private fun modify(
        birthday: java.util.Date? = null,
        sex: Int? = null,
        height: Float? = null,
        weight: Float? = null,
        nickname: String? = null,
        avatar: Uri? = null,
    ) {
        // Each caller sets only the argument it changed and leaves the others null; the repository
        // takes avatar before nickname. Nothing is redrawn here: the rows change when flowUserInfo
        // emits again.
        userInfoRepository.modifyUserInfo(userId, birthday, sex, height, weight, avatar, nickname)
    }

    /** The picked picture is the avatar; the cloud sync uploads it with the profile. */
    override fun onImageResult(uri: Uri) {
        modify(avatar = uri)
    }

    override fun onHeightSelected(height: Float) {
        modify(height = height)
    }

    override fun onWeightSelected(weight: Float) {
        modify(weight = weight)
    }

    /**
     * Keeps info as the profile being edited and shows it.
     */
    internal fun showUserInfo(info: UserInfo?) {
        userInfo = info
        // Units are read once per emission, not observed, so a unit change appears with the next
        // profile emission.
        val units = unitConfigRepository.flowCurrent.value
        AppUtil.glideShowAvatar(requireContext(), info?.avatar, viewBind.imgAvatar)
        viewBind.itemNickname.text = getString(R.string.user_info_nickname) + "  " + (info?.nickName ?: "")
        viewBind.itemIdentityId.text = getString(R.string.user_info_id) + "  " + (info?.identityId ?: "")
        viewBind.itemSex.text = getString(R.string.user_info_sex) + "  " +
            (if (info == null) "" else getString(if (info.sex == 0) R.string.user_info_sex_male else R.string.user_info_sex_female))
        viewBind.itemBirthday.text = getString(R.string.user_info_birthday) + "  " + (info?.birthday ?: "")
        viewBind.itemHeight.text = getString(R.string.user_info_height) + "  " + when {
            info == null -> ""
            // A metric height is truncated, so 175.6 shows as 175 cm; an imperial height is
            // rounded to whole inches.
            units.isLengthMetric -> "${info.height.toInt()} cm"
            else -> "${Math.round(info.height / CM_PER_INCH)} in"
        }
        viewBind.itemWeight.text = getString(R.string.user_info_weight) + "  " + when {
            info == null -> ""
            units.isWeightMetric -> "${weightDisplayMetric(info.weight)} kg"
            else -> "${weightDisplayImperial(info.weight)} lb"
        }
    }
}
