/*
 * One TextWatcher serves many screens: kind picks a branch and target holds the object that branch
 * casts to and updates. Most of the work happens in afterTextChanged. Each branch reads the
 * current text and checks it against its own rule (pattern, length range, UTF-8 byte count or
 * emptiness). It then enables a button, changes visibility or text, or forwards the value to a
 * callback. beforeTextChanged only null-checks the text for kinds 7 and 11, and onTextChanged does
 * real work only for kind 10. kind and target must match, or the first edit fails with
 * ClassCastException.
 */
package app.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import misavel.RecordPanelController;

import kotlin.jvm.functions.Function1;
import app.dispatch4.MultiDispatcher;
import com.pritezo.melritec.pro.utils.EditTextExtKt;
import app.navi.MapEventListener;
import app.navi.PoiInputListener;
import app.sensing.NaviPoiInfo;
import app.text.DateFormatter;
import app.ui.bridge.ViewActionHandler;

import com.github.rennelio.navi.widget.PoiInputItemView;
import com.github.rennelio.navi.widget.PoiInputSearchView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pritezo.melritec.pro.databinding.DialogLoversApplyEditBinding;
import com.pritezo.melritec.pro.ui.auth.FillUserFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;
import com.pritezo.melritec.pro.ui.device.settings.reminder.MedicationReminderFragment;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;
import com.pritezo.melritec.pro.ui.settings.AccountDeleteFragment;
import com.pritezo.melritec.pro.ui.settings.ModifyPwdFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

/**
 * Shared text watcher; {@code kind} selects which screen or widget the watcher serves.
 */
public final class FormTextWatcher implements TextWatcher {
    /**
     * Branch selector: 0 to 13 each have a case in afterTextChanged, and any other value falls to
     * the default case, which casts target to TextInputLayout.
     */
    public final int kind;
    /**
     * Supplied by the caller and held by the watcher for as long as it stays registered. Branches
     * only cast it and read or update it.
     */
    public final Object target;

    public FormTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String cs = null;
        // Starts true and is cleared when a branch's rule fails, so several branches pass it
        // straight to setEnabled.
        boolean b = true;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                LoginFormValidator loginFormValidator = (LoginFormValidator) target;
                String username = EditTextExtKt.getTrimText(loginFormValidator.usernameInput);
                boolean usernameValid;
                if (loginFormValidator.allowPhone && (username != null && username.length() != 0 ? Pattern.compile("^1[3-9][0-9]\\d{8}$").matcher(username).matches() : false) || loginFormValidator.allowEmail && (username != null && username.length() != 0 ? Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(username).matches() : false)) {
                    usernameValid = b;
                } else {
                    usernameValid = false;
                }
                TextInputEditText codeInput = loginFormValidator.codeInput;
                String code;
                boolean codeValid;
                // The code is invalid only when a code field exists and its trimmed text is empty.
                // With no code field, this check counts as passed.
                if (codeInput != null && (code = EditTextExtKt.getTrimText(codeInput)) != null && code.length() <= 0) {
                    codeValid = false;
                } else {
                    codeValid = b;
                }
                TextInputEditText passwordInput = loginFormValidator.passwordInput;
                boolean passwordValid;
                // With no password field, the password check is skipped.
                if (passwordInput == null) {
                    passwordValid = b;
                } else if (loginFormValidator.checkPasswordLength) {
                    int passwordLength = EditTextExtKt.getTrimText(passwordInput).length();
                    // Trimmed length must be 6 to 16 inclusive: 5 fails, 6 and 16 pass, 17 fails.
                    passwordValid = (6 <= passwordLength && passwordLength < 17) ? b : false;
                } else {
                    passwordValid = EditTextExtKt.getTrimText(passwordInput).length() > 0 ? b : false;
                }
                // The first flag needs a code field and a valid username; the password and code
                // text do not affect it. The same value is stored in valid.
                boolean buttonEnabled = codeInput != null && usernameValid;
                loginFormValidator.valid = buttonEnabled;
                // The second flag is true only when the username, code and password checks all
                // pass.
                loginFormValidator.listener.onValidityChanged(buttonEnabled, (!usernameValid || !codeValid || !passwordValid) ? false : b);
                return;
            }
            case 1: {
                FillUserFragment fillUserFragment = (FillUserFragment) target;
                KProperty[] fillUserProperties = FillUserFragment.delegatedProperties;
                // Revalidation is left entirely to the fragment.
                fillUserFragment.checkInputs();
                return;
            }
            case 2: {
                PoiInputItemView poiInputItemView = (PoiInputItemView) target;
                // Text set while this field lacks focus is ignored, so it triggers no keyword
                // change.
                if (poiInputItemView.hasFocus()) {
                    String currentText = editable != null ? editable.toString() : null;
                    NaviPoiInfo poiInfo = poiInputItemView.poiInfo;
                    // Nothing is sent while the text still equals the chosen POI's name: with a
                    // name of "Park" and the text "Park", the branch returns.
                    if (poiInfo == null || !Intrinsics.areEqual(poiInfo.name, currentText)) {
                        PoiInputListener listener = poiInputItemView.getListener();
                        if (listener != null) {
                            if (editable != null) {
                                cs = editable.toString();
                            }
                            // The listener must be a MultiDispatcher whose payload is the
                            // PoiInputSearchView; any other listener type throws
                            // ClassCastException.
                            PoiInputSearchView poiInputSearchView = (PoiInputSearchView) ((MultiDispatcher) listener).payload;
                            // While searchPaused is set, keyword changes are dropped, not queued.
                            if (!poiInputSearchView.searchPaused.get()) {
                                MapEventListener mapEventListener = poiInputSearchView.searchListener;
                                if (mapEventListener != null) {
                                    mapEventListener.onKeywordChanged(cs);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                AigcEditFragment aigcEditFragment = (AigcEditFragment) target;
                KProperty[] aigcProperties = AigcEditFragment.delegatedProperties;
                // The counter uses the untrimmed length against 100, so 42 characters show as
                // 42/100.
                aigcEditFragment.getViewBind5().tvContentLimitTips.setText(aigcEditFragment.getViewBind5().editTextContent.length() + "/100");
                aigcEditFragment.updateActionButton();
                return;
            }
            case 4: {
                RecordPanelController recordPanelController = (RecordPanelController) target;
                recordPanelController.updateSubmitVisibility(recordPanelController.inputEditText);
                int selectionEnd = recordPanelController.inputEditText.getSelectionEnd();
                // The caret end is saved and then restored with this watcher detached. It must be
                // re-added afterwards, or later edits stop updating the submit visibility.
                recordPanelController.inputEditText.removeTextChangedListener(this);
                recordPanelController.inputEditText.setSelection(selectionEnd);
                recordPanelController.inputEditText.addTextChangedListener(this);
                return;
            }
            case 5: {
                AccountDeleteFragment accountDeleteFragment = (AccountDeleteFragment) target;
                KProperty[] accountDeleteProperties = AccountDeleteFragment.delegatedProperties;
                View btnSignIn = accountDeleteFragment.getViewBind().btnSignIn;
                TextInputEditText editPwd = accountDeleteFragment.getViewBind().editPwd;
                Intrinsics.checkNotNullExpressionValue(editPwd, "viewBind.editPwd");
                // Sign-in is enabled only for a non-blank password; whitespace alone counts as
                // empty because the text is trimmed.
                if (EditTextExtKt.getTrimText(editPwd).length() <= 0) {
                    b = false;
                }
                btnSignIn.setEnabled(b);
                return;
            }
            case 6:
                String valueOf = String.valueOf(editable);
                androidx.core.widget.o_2 dialog = (androidx.core.widget.o_2) target;
                dialog.getClass();
                DialogLoversApplyEditBinding dialogLoversApplyEditBinding = (DialogLoversApplyEditBinding) dialog.b;
                // The background resource and the enabled state follow the same test: is the
                // trimmed text non-empty.
                dialogLoversApplyEditBinding.textSure.setBackgroundResource(StringsKt.trim(valueOf).toString().length() > 0 ? 2131232020 : 2131232021);
                if (StringsKt.trim(valueOf).toString().length() <= 0) {
                    b = false;
                }
                dialogLoversApplyEditBinding.textSure.setEnabled(b);
                return;
            case 7: {
                // Throws when editable is null; branches that accept null use String.valueOf or
                // explicit checks instead.
                Intrinsics.checkNotNullParameter(editable, "s");
                ModifyPwdFragment modifyPwdFragment = (ModifyPwdFragment) target;
                KProperty[] modifyPwdProperties = ModifyPwdFragment.delegatedProperties;
                TextInputEditText editOldPwd = modifyPwdFragment.getViewBind().editOldPwd;
                Intrinsics.checkNotNullExpressionValue(editOldPwd, "viewBind.editOldPwd");
                boolean oldPwdValid = EditTextExtKt.getTrimText(editOldPwd).length() > 0;
                TextInputEditText editNewPwd = modifyPwdFragment.getViewBind().editNewPwd;
                Intrinsics.checkNotNullExpressionValue(editNewPwd, "viewBind.editNewPwd");
                int newPwdLength = EditTextExtKt.getTrimText(editNewPwd).length();
                // Commit needs a non-blank old password and a new one of 6 to 16 trimmed
                // characters. Old "a" with new "abcdef" enables it; new "abc" does not.
                boolean newPwdValid = 6 <= newPwdLength && newPwdLength < 17;
                if (!oldPwdValid || !newPwdValid) {
                    b = false;
                }
                modifyPwdFragment.getViewBind().btnCommit.setEnabled(b);
                return;
            }
            case 8:
                TencentAigcEditFragment tencentAigcEditFragment = (TencentAigcEditFragment) target;
                KProperty[] tencentAigcProperties = TencentAigcEditFragment.delegatedProperties;
                // Same 100-character counter as kind 3, followed by updateConfirmButton.
                tencentAigcEditFragment.getViewBind7().tvContentLimitTips.setText(tencentAigcEditFragment.getViewBind7().editTextContent.length() + "/100");
                tencentAigcEditFragment.updateConfirmButton();
                return;
            case 9:
                String remark = StringsKt.trim(String.valueOf(editable)).toString();
                Intrinsics.checkNotNullParameter(remark, "text");
                // The limit counts UTF-8 bytes, not characters. A CJK character takes three bytes,
                // so 20 of them reach 60 and 21 exceed it.
                byte[] bytes = remark.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                int remarkLength = bytes.length;
                MedicationReminderFragment medicationReminderFragment = (MedicationReminderFragment) target;
                // Only more than 60 bytes picks the first color; exactly 60 keeps the second.
                if (remarkLength > 60) {
                    KProperty[] medicationProperties = MedicationReminderFragment.delegatedProperties;
                    medicationReminderFragment.getViewBind13().tvRemarkLength.setTextColor(-44462);
                } else {
                    KProperty[] medicationProperties = MedicationReminderFragment.delegatedProperties;
                    medicationReminderFragment.getViewBind13().tvRemarkLength.setTextColor(-8882056);
                }
                TextView textView = medicationReminderFragment.getViewBind13().tvRemarkLength;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBind.tvRemarkLength");
                // This branch only reports the byte count; it does not shorten the text.
                DateFormatter.showLength(textView, remarkLength, 60);
                return;
            case 10:
                // Kind 10 does its work in onTextChanged, not here.
                return;
            case 11: {
                Intrinsics.checkNotNullParameter(editable, "s");
                FriendSearchFragment friendSearchFragment = (FriendSearchFragment) target;
                KProperty[] friendSearchProperties = FriendSearchFragment.delegatedProperties;
                EditText editSearch = friendSearchFragment.getSearchViewBind().editSearch;
                Intrinsics.checkNotNullExpressionValue(editSearch, "viewBind.editSearch");
                CharSequence searchText = EditTextExtKt.getTrimText(editSearch);
                // Blank text hides the search-action row. Otherwise the row is shown with the
                // trimmed query. In both cases the result list is hidden until a new search runs.
                if (searchText.length() == 0) {
                    friendSearchFragment.getSearchViewBind().layoutSearchAction.setVisibility(8);
                } else {
                    friendSearchFragment.getSearchViewBind().layoutSearchAction.setVisibility(0);
                    friendSearchFragment.getSearchViewBind().tvSearchContent.setText(searchText);
                }
                friendSearchFragment.getSearchViewBind().layoutSearchResult.setVisibility(8);
                return;
            }
            case 12: {
                String raw;
                String trimmed = (editable == null || (raw = editable.toString()) == null) ? null : StringsKt.trim(raw).toString();
                boolean isEmpty = trimmed == null || trimmed.length() == 0;
                // The handler receives the trimmed text, or null when editable or its string is
                // null.
                if (editable != null) {
                    String current = editable.toString();
                    if (current != null) {
                        cs = StringsKt.trim(current).toString();
                    }
                }
                ((ViewActionHandler)target).invoke(cs);
                return;
            }
            case 13: {
                Boolean bool = null;
                if (editable != null) {
                    String current = editable.toString();
                    if (current != null) {
                        cs = StringsKt.trim(current).toString();
                    }
                }
                // The callback gets true for null or empty trimmed text and false otherwise, so "
                // " gives true and " a " gives false.
                if (cs != null && cs.length() != 0) {
                    b = false;
                }
                bool = Boolean.valueOf(b);
                ((Function1) target).invoke(bool);
                return;
            }
            default:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.t(!textInputLayout.x0, false);
                if (textInputLayout.k) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.s) {
                    textInputLayout.u(editable);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only kinds 7 and 11 do anything here: they reject a null sequence. Every other kind
        // ignores this callback.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            case 8:
            case 9:
            case 10:
            default:
                break;
            case 11: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "s");
            // After its null check, kind 7 falls through to the break it shares with 8 and 9.
            case 8:
            case 9:
                break;
            case 10: {
                SearchView searchView = (SearchView) target;
                searchView.V = searchView.p.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.V);
                searchView.x(!isEmpty);
                boolean z = searchView.U;
                int visibility = 8;
                // w becomes visible and u is hidden only when U is set, N is clear and the text is
                // empty. In every other case w is hidden.
                if (z && !searchView.N && isEmpty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }
                searchView.w.setVisibility(visibility);
                searchView.t();
                searchView.w();
                charSequence.toString();
                break;
            }
            case 11:
                Intrinsics.checkNotNullParameter(charSequence, "s");
            default:
                break;
        }
    }
}
