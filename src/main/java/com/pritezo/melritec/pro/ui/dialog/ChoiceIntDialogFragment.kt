/*
 * Shows a single-choice list dialog built from the Parcelable Arguments stored under "parcelArgs",
 * and reports the picked int on the first tap. When values are supplied, items and values are
 * parallel by index and the reported number is the value at the tapped index; otherwise the index
 * itself is reported. The result goes both to the target fragment through onActivityResult, under
 * RESULT_INDEX, and to a parent fragment that implements ChoiceIntListener.
 */
package com.pritezo.melritec.pro.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ChoiceIntDialogFragment : AppCompatDialogFragment() {

    @Keep
    class Arguments(
        val items: Array<String>,
        val values: IntArray? = null,
        val selectValue: Int,
        val title: String?
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them; a null items array fails at
         * the non-null assertion.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArray()!!,
            parcel.createIntArray(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringArray(items)
            parcel.writeIntArray(values)
            parcel.writeInt(selectValue)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field that Parcelable unmarshalling requires.
             */
            @JvmField
            val CREATOR = ChoiceIntArgumentsCreator()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle or a missing "parcelArgs" entry throws here.
        val args = requireArguments().getParcelableCompat<Arguments>("parcelArgs")!!
        // With values present, the checked item is the last index whose value equals selectValue
        val select = if (args.values == null) {
            // Without values, selectValue is already the index to check.
            args.selectValue
        } else {
            // If nothing matches, index stays 0 and the first item is checked; for example, values
            // [10, 20, 20] with selectValue 20 give 2.
            var index = 0
            for (i in args.items.indices) {
                if (args.selectValue == args.values[i]) {
                    index = i
                }
            }
            index
        }
        return MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(args.title)
            .setSingleChoiceItems(args.items, select) { dialog, which ->
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra(RESULT_INDEX, if (args.values == null) which else args.values[which])
                )
                // Shown from a screen's child fragment manager (SettingDialogs): that screen hears
                // the choice with this dialog's tag.
                (parentFragment as? ChoiceIntListener)?.onIntChosen(if (args.values == null) which else args.values[which], tag)

                // Dismissing after notifying ensures one tap yields exactly one result.
                dialog.dismiss()
            }
            .create()
    }

}
