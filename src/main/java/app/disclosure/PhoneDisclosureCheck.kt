package app.disclosure

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.prefs.PreferenceReads
import app.sync2.AppPrefKeys
import app.sync2.ConfigRepository
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.ui.dialog.PhoneNumberDisclosureDialogFragment
import timber.log.Timber

/**
 * Checks if the user has already agreed to phone number disclosure.
 * If not, shows the disclosure dialog before proceeding with permission request.
 *
 * @param context The context used to reach the application's PublicStorage
 * @param fragment The fragment requesting permissions
 * @param callback The callback to execute after permissions are handled
 */
suspend fun checkPhoneDisclosure(context: Context, fragment: Fragment, callback: ResultCallback) {
    // Any failure while reaching the storage yields null, which later counts as "not agreed", so
    // the dialog shows rather than the flow aborting.
    val publicStorage: SettingsStore? = try {
        val application = context.applicationContext as? MyApplication
        application?.let {
            try {
                it.publicStorage.get() as SettingsStore
            } catch (e: UninitializedPropertyAccessException) {
                // PublicStorage has not been injected yet
                null
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to access PublicStorage")
                null
            }
        }
    } catch (e: Exception) {
        Timber.Forest.w(e, "Failed to get PublicStorage")
        null
    }

    // Missing storage, a read error or an absent key all default to false; only a stored true
    // skips the dialog.
    val hasAgreedToDisclosure = publicStorage?.let {
        try {
            val repository = it as ConfigRepository
            PreferenceReads.getValue(
                repository.dataStore(repository.context),
                AppPrefKeys.phoneNumberDisclosureAgreed,
                false
            ) as Boolean
        } catch (e: Exception) {
            Timber.Forest.w(e, "Failed to check phone number disclosure agreement")
            false
        }
    } ?: false

    if (!hasAgreedToDisclosure) {
        val disclosureCallback: ResultCallback = ResultCallback { agreed ->
            callback.onResult(agreed)
        }
        // Both branches pick parentFragmentManager, so the dialog and listener always share the
        // same manager.
        val fragmentManager = if (fragment.parentFragment != null) {
            fragment.parentFragmentManager
        } else {
            fragment.parentFragmentManager
        }
        // The listener is tied to the view lifecycle, so the fragment must have a view here; a
        // result arriving after the view is destroyed is dropped.
        fragmentManager.setFragmentResultListener(
            "phone_number_disclosure_result",
            fragment.viewLifecycleOwner
        ) { _, result ->
            val resultCode = result.getInt(PhoneNumberDisclosureDialogFragment.EXTRA_PHONE_NUMBER_DISCLOSURE_RESULT_CODE,
                Activity.RESULT_CANCELED)
            disclosureCallback.onResult(resultCode == Activity.RESULT_OK)
        }
        PhoneNumberDisclosureDialogFragment().show(
            fragmentManager,
            "PhoneNumberDisclosureDialogFragment"
        )
        // On this path permissions are not requested here; the callback only receives the dialog's
        // result code.
        return
    }

    requestPhonePermissionsWithCallback(fragment, callback)
}
