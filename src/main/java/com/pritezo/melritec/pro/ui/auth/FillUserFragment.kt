/*
 * Collects the new user's profile in a FillUserUseCase.Params built from the navigation arguments
 * and defaults, and lets each row edit one field of it through a dialog or the photo picker. On
 * commit it hands the profile to FillUserViewModel. Every edit writes into params and then calls
 * showValues, which redraws all four value rows from params, so params is the only record of the
 * form besides the nickname field. The view model's result picks the next screen: true goes on,
 * false drops back to sign-in, and a failure shows a toast.
 */
package com.pritezo.melritec.pro.ui.auth

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentFillUserBinding
import com.pritezo.melritec.pro.model.auth.FillUserInfo
import com.pritezo.melritec.pro.shared.domain.auth.FillUserUseCase
import com.pritezo.melritec.pro.shared.utils.HEIGHT_CM_DEFAULT
import com.pritezo.melritec.pro.shared.utils.WEIGHT_KG_DEFAULT
import com.pritezo.melritec.pro.shared.utils.birthdayDefault
import com.pritezo.melritec.pro.shared.utils.birthdayToDate
import com.pritezo.melritec.pro.shared.utils.birthdayToString
import com.pritezo.melritec.pro.shared.utils.weightDisplayMetric
import com.pritezo.melritec.pro.ui.base.GetPhotoFragment
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.TextDisplayUtil
import com.pritezo.melritec.pro.utils.getTrimText
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import java.util.Calendar
import picker.HeightPickListener
import picker.HeightPickerDialog
import picker.WeightPickListener
import picker.WeightPickerDialog

/**
 * The profile of a new account (after sign-up, or a sign-in whose account has none): avatar (a
 * picture from the gallery, or the one the account has), nickname, sex, birthday, height (cm) and
 * weight (kg). Saving it finishes the sign-in and goes on to the exercise goal.
 */
class FillUserFragment : GetPhotoFragment(R.layout.fragment_fill_user), MavericksView, HeightPickListener, WeightPickListener {

    private val viewBind: FragmentFillUserBinding by FragmentViewBindingDelegate(FragmentFillUserBinding::class.java, this)

    private val viewModel: FillUserViewModel by fragmentViewModel()

    /**
     * Built in onCreate, before any view exists, and edited in place by the dialogs and callbacks,
     * so it lasts as long as the fragment, not its view.
     */
    private lateinit var params: FillUserUseCase.Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry a FillUserInfo under "parcelArgs" (SignUpFragment puts it
        // there); without it requireNotNull throws and the screen can't open.
        val info = requireNotNull(BundleCompat.getParcelable(requireArguments(), "parcelArgs", FillUserInfo::class.java))
        // Only processId, nickname and avatar come from the account; sex starts at 0, the first
        // choice in the sex dialog, and birthday, height and weight start at the shared defaults.
        params = FillUserUseCase.Params(
            processId = info.processId,
            nickName = info.nickName ?: "",
            sex = 0,
            birthday = birthdayDefault().birthdayToDate(),
            height = HEIGHT_CM_DEFAULT.toFloat(),
            weight = WEIGHT_KG_DEFAULT.toFloat(),
            avatar = info.avatar
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.editNickName.setText(params.nickName)
        viewBind.editNickName.doAfterTextChanged {
            // The button follows the trimmed text, so a nickname of only spaces can't be
            // committed.
            viewBind.btnCommit.isEnabled = viewBind.editNickName.getTrimText().isNotEmpty()
        }
        // Set by hand because setText above ran before the text listener existed.
        viewBind.btnCommit.isEnabled = params.nickName.isNotEmpty()
        viewBind.imgAvatar.setOnClickListener {
            pickImage(GetPhotoFragment.MODE_GALLERY)
        }
        AppUtil.glideShowAvatar(requireContext(), params.avatar, viewBind.imgAvatar)
        viewBind.itemSex.setOnClickListener {
            val items = arrayOf(getString(R.string.user_info_sex_male), getString(R.string.user_info_sex_female))
            // The checked item is params.sex, so the index picked here (0 for the first item, 1
            // for the second) is stored as it is.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_info_sex)
                .setSingleChoiceItems(items, params.sex) { dialog, which ->
                    params.sex = which
                    showValues()
                    dialog.dismiss()
                }
                .show()
        }
        viewBind.itemBirthday.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = params.birthday
            // Calendar and DatePickerDialog both count months from 0, so the picked month goes
            // back into calendar unchanged, and the time of day already in params.birthday is
            // kept.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                params.birthday = calendar.time
                showValues()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                // No birthday later than today can be picked.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
        viewBind.itemHeight.setOnClickListener {
            val dialog = HeightPickerDialog()
            // A height of 0 or less opens the picker at 170 instead; the picker answers through
            // onHeightSelected.
            dialog.arguments = bundleOf("value" to (if (params.height > 0) params.height else 170f), "is_metric" to true)
            dialog.show(childFragmentManager, null)
        }
        viewBind.itemWeight.setOnClickListener {
            val dialog = WeightPickerDialog()
            // Same for weight, with 70 as the starting value when params.weight isn't positive;
            // the answer comes through onWeightSelected.
            dialog.arguments = bundleOf("value" to (if (params.weight > 0) params.weight else 70f), "is_metric" to true)
            dialog.show(childFragmentManager, null)
        }
        viewBind.btnCommit.setOnClickListener {
            // The nickname is read from the field only here, so edits to it reach params on commit
            // alone.
            params.nickName = viewBind.editNickName.getTrimText()
            viewModel.fillUser(params.copy())
        }
        showValues()

        // uniqueOnly() delivers each result once, so a recreated view doesn't show the toast or
        // navigate again for a result already handled.
        viewModel.onAsync(
            FillUserState::result,
            deliveryMode = uniqueOnly(),
            onFail = { error ->
                Toast.makeText(requireContext(), error.message ?: getString(R.string.tip_failed), Toast.LENGTH_SHORT).show()
            },
            onSuccess = { saved ->
                if (saved) {
                    val args = Bundle()
                    args.putBoolean("isAfterFillUser", true)
                    findNavController().navigate(R.id.action_syncSet_To_EXTRA_CARD, args)
                } else {
                    // The sign-up this profile belonged to is gone: start over.
                    Toast.makeText(requireContext(), R.string.account_error_auth_failed, Toast.LENGTH_SHORT).show()
                    // inclusive is false, so sign-in stays on the stack and every screen above it
                    // is removed.
                    findNavController().popBackStack(R.id.signInFragment, false)
                }
            }
        )
    }

    /** The picked picture is the avatar: it is sent (uploaded first) with the profile. */
    override fun onImageResult(uri: Uri) {
        // The URI string replaces whatever avatar the account had.
        params.avatar = uri.toString()
        AppUtil.glideShowAvatar(requireContext(), uri, viewBind.imgAvatar)
    }

    override fun onHeightSelected(height: Float) {
        params.height = height
        showValues()
    }

    override fun onWeightSelected(weight: Float) {
        params.weight = weight
        showValues()
    }

    private fun showValues() {
        val context = requireContext()
        viewBind.itemSex.text = getString(R.string.user_info_sex) + "  " + TextDisplayUtil.userSexStr(context, params.sex)
        viewBind.itemBirthday.text = getString(R.string.user_info_birthday) + "  " + params.birthday.birthdayToString()
        // toInt() truncates, so 172.8 shows as "172 cm"; weight goes through weightDisplayMetric
        // instead.
        viewBind.itemHeight.text = getString(R.string.user_info_height) + "  " + params.height.toInt() + " cm"
        viewBind.itemWeight.text = getString(R.string.user_info_weight) + "  " + weightDisplayMetric(params.weight) + " kg"
    }

    override fun invalidate() {
        // Only the nickname field locks while saving; the value rows and the commit button are
        // left as they are.
        withState(viewModel) { state ->
            viewBind.editNickName.isEnabled = state.result !is Loading
        }
    }
}
