/*
 * One-argument callback bound to a FillUserFragment that has two roles, chosen by kind. Kind 0
 * receives a clicked View, matches it against the fragment's bound views and either opens the
 * matching picker or submits the form. Any other kind receives a FillUserState and shows a prompt
 * for its result. Picker dialogs get their start values through argument bundles and are shown on
 * the fragment's child fragment manager.
 */
package app.auth;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.pritezo.melritec.pro.ui.auth.FillUserFragment;
import com.pritezo.melritec.pro.ui.dialog.SettingDialogs;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import picker.DatePickerDialog;
import picker.HeightPickerDialog;
import picker.WeightPickerDialog;
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;
import util.DbUtil;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class FillUserClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final FillUserFragment this$0;

    public FillUserClickHandler(FillUserFragment fillUserFragment, int i) {
        super(1);
        this.kind = i;
        this.this$0 = fillUserFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String avatar;
        // Both branches return Unit, since Function1 must return a value.
        Unit unit = Unit.INSTANCE;
        FillUserFragment fillUserFragment = this.this$0;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                KProperty[] kPropertyArr = FillUserFragment.$$delegatedProperties;
                // The view is compared with equals in a fixed order; a view that matches none of
                // the checks falls through and nothing happens.
                if (view.equals(fillUserFragment.getViewBind().imgAvatar)) {
                    fillUserFragment.selectPicture(1);
                } else if (view.equals(fillUserFragment.getViewBind().itemBirthday)) {
                    Date date = fillUserFragment.birthday;
                    // With no saved birthday, the date picker opens on the array {2000, 1, 1}
                    // under the "date" key.
                    int[] dateArray = date != null ? d5.f_2.F(date, null) : new int[]{2000, 1, 1};
                    DatePickerDialog datePickerDialog = new DatePickerDialog();
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("date", dateArray);
                    datePickerDialog.setArguments(bundle);
                    datePickerDialog.showDialog(fillUserFragment.getChildFragmentManager(), null);
                } else if (view.equals(fillUserFragment.getViewBind().itemSex)) {
                    SettingDialogs.showSexDialog(fillUserFragment, fillUserFragment.sex);
                } else if (view.equals(fillUserFragment.getViewBind().itemHeight)) {
                    float f = fillUserFragment.height;
                    // The negated test sends zero, negative values and NaN to the fallback, so a
                    // height of 0.0 opens the picker at 170.
                    if (!(f > 0.0f)) {
                        f = 170.0f;
                    }
                    HeightPickerDialog heightPickerDialog = new HeightPickerDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putFloat("value", f);
                    // Both measurement pickers are always given is_metric true, since no branch
                    // passes false.
                    bundle2.putBoolean("is_metric", true);
                    heightPickerDialog.setArguments(bundle2);
                    heightPickerDialog.showDialog(fillUserFragment.getChildFragmentManager(), null);
                } else if (view.equals(fillUserFragment.getViewBind().itemWeight)) {
                    float f2 = fillUserFragment.weight;
                    // The same fallback applies here: a weight of 0, a negative weight or NaN
                    // opens the picker at 70.
                    if (!(f2 > 0.0f)) {
                        f2 = 70.0f;
                    }
                    WeightPickerDialog weightPickerDialog = new WeightPickerDialog();
                    Bundle bundle3 = new Bundle();
                    bundle3.putFloat("value", f2);
                    bundle3.putBoolean("is_metric", true);
                    weightPickerDialog.setArguments(bundle3);
                    weightPickerDialog.showDialog(fillUserFragment.getChildFragmentManager(), null);
                } else if (view.equals(fillUserFragment.getViewBind().btnCommit)) {
                    // At the moment of the click, the commit reads every field from the fragment,
                    // and the view model comes from the fragment's delegate.
                    FillUserViewModel fillUserViewModel = (FillUserViewModel) fillUserFragment.viewModel$delegate.getValue();
                    String processId = fillUserFragment.getArgs().user.getProcessId();
                    TextInputEditText textInputEditText = fillUserFragment.getViewBind().editNickName;
                    String nickname = D6.a_2.t(textInputEditText);
                    int i = fillUserFragment.sex;
                    Date date2 = fillUserFragment.birthday;
                    // If no birthday has been chosen, this throws NullPointerException, so nothing
                    // is submitted.
                    Intrinsics.checkNotNull(date2);
                    float f3 = fillUserFragment.height;
                    float f4 = fillUserFragment.weight;
                    Uri uri = fillUserFragment.avatarUri;
                    // Prefer the newly picked avatar, otherwise keep the existing one
                    if (uri == null || (avatar = uri.toString()) == null) {
                        avatar = fillUserFragment.getArgs().user.getAvatar();
                    }
                    // The ContactsUiState carries the view model along with the form values;
                    // resultExecutor, passed alongside it, wraps an Async in a FillUserState when
                    // called.
                    app.flow2.L_2.b(fillUserViewModel, new ContactsUiState(processId, nickname, i, date2, f3, f4, avatar, fillUserViewModel, null), ExecuteActionFunction.resultExecutor);
                }
                return unit;
            default:
                // The state branch reads only the result field and passes it, with the fragment's
                // prompt holder, to DbUtil.showAsyncPrompt.
                FillUserState fillUserState = (FillUserState) obj;
                KProperty[] kPropertyArr2 = FillUserFragment.$$delegatedProperties;
                PromptDialogHolder toastUtil = fillUserFragment.getPromptProgress();
                DbUtil.showAsyncPrompt(fillUserState.result, toastUtil);
                return unit;
        }
    }
}
