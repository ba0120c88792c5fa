/*
 * Handles three callbacks for ContactsFragment. A true boolean result launches the phone-number
 * picker, a refresh starts ContactsRefreshBlock in the view model scope, and the picker's activity
 * result is turned into a ContactsRequest. That result path reads a name and number from the
 * picked URI, checks them, strips spaces, trims and truncates them, then launches
 * ShowContactsResultToast in the view model scope. An empty field or any exception shows the same
 * tips toast and is logged.
 */
package contacts;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.builders.BuilderUtils;
import app.connectivity.ContactNameFormatter;
import app.coroutines.CoroutineHelper;
import app.disclosure.ResultCallback;
import timber.log.Timber;
import app.log.Logger;
import app.model.ContactsRequest;
import app.swipe.RefreshCallback;
import app.text.StringUtils;
import app.timer.ToastUtil;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;

import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ContactsPickerCallback implements ActivityResultCallback, RefreshCallback, ResultCallback {

    public final ContactsFragment fragment;

    public ContactsPickerCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean z) {
        if (z) {
            // Picks from the phone-number directory type, so the returned URI points at a single
            // phone entry rather than a whole contact.
            this.fragment.contactPicker.launch(new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2"), null);
        }
    }

    @Override
    public void onRefresh() {
        KProperty[] kPropertyArr = ContactsFragment.properties;
        ContactsViewModel model = this.fragment.getViewModel();
        // Launches in viewModelScope rather than the fragment's scope, so the refresh outlives
        // view recreation and is cancelled only when the view model is cleared.
        CoroutineHelper.launch(ViewModelKt.getViewModelScope(model), null, 0, new ContactsRefreshBlock(model, null), 3);
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri nameResult;
        String name;
        String initialName;
        ActivityResult activityResult = (ActivityResult) obj;
        KProperty[] kPropertyArr = ContactsFragment.properties;
        final ContactsFragment fragment = this.fragment;

        Intent intent = activityResult.getData();
        if (intent != null) {
            nameResult = intent.getData();
        } else {
            nameResult = null;
        }
        Timber.Forest logger = Timber.Forest;
        String logTag = fragment.logTag;
        StringBuilder builder = BuilderUtils.newBuilderAfterCall(logger, logTag, "result.resultCode == ");
        int resultCode = activityResult.getResultCode();
        logger.d(builder.append(resultCode).append(", uri == ").append(nameResult).toString());

        // -1 is Activity.RESULT_OK. A cancelled pick or a missing URI just returns after the log
        // line above.
        if (resultCode == -1 && nameResult != null) {
            try {
                // readContact returns a name and number pair; a null pair is treated like two
                // empty fields.
                final Pair pair = fragment.readContact(nameResult);
                if (pair != null) {
                    name = (String) pair.getFirst();
                } else {
                    name = null;
                }
                if (pair != null) {
                    initialName = (String) pair.getSecond();
                } else {
                    initialName = null;
                }

                // Both name and number must be non-empty before any formatting takes place.
                if (name == null || name.length() == 0 || initialName == null || initialName.length() == 0) {
                    ToastUtil.showToast(fragment.getHostContext(), fragment.getString(R.string.ds_contacts_choose_tips_new));

                    logger.tag(logTag);
                    logger.d("select contacts, can not read name or number, uri == " + nameResult);
                    return;
                }

                // Removes only plain spaces, so "555 123 4567" becomes "5551234567"; dashes and
                // other separators stay.
                String phone = Pattern.compile(" ").matcher(initialName).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(phone, "replaceAll(...)");

                String contactName = ContactNameFormatter.format(name);
                logger.d("select contacts result: [" + contactName + " , " + phone + "]");

                ContactsRequest request = null;
                if (contactName != null) {
                    // Name and number are trimmed, then cut to 32 and 20 characters. A request is
                    // built only if both are still non-empty, and a null formatted name yields no
                    // request.
                    String truncatedName = StringUtils.truncate(StringsKt.trim(contactName).toString(), 32);
                    String truncatedPhone = StringUtils.truncate(StringsKt.trim(phone).toString(), 20);
                    if (truncatedName != null && truncatedName.length() != 0 && truncatedPhone != null && truncatedPhone.length() != 0) {
                        request = new ContactsRequest(truncatedName, truncatedPhone);
                    }
                }

                String contactStr = request != null ? request.name : null;
                logger.d("select contacts newContacts == " + contactStr);

                // With no valid request, nothing is launched and no toast is shown; only the null
                // result is logged.
                if (request != null) {
                    CoroutineHelper.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), null, 0,
                            new ShowContactsResultToast(fragment, request, null), 3);
                    return;
                }
                return;
            } catch (Exception e) {
                ToastUtil.showToast(fragment.getHostContext(), fragment.getString(R.string.ds_contacts_choose_tips_new));

                Timber.Forest errorLogger = Timber.Forest;
                errorLogger.tag(logTag);
                errorLogger.d("select contacts error == " + e);
                return;
            }
        }
    }
}
