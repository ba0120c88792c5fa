/*
 * Click lambda for FriendRenameFragment that serves two buttons, picked by kind. Kind 0 copies the
 * tapped view's text into the mark edit field. Any other kind reads the edited mark and runs
 * RenameFriendJob for the friendId from the fragment's args through ViewModelExt.execute, using
 * renameResult as the reducer. Both branches return Unit.
 */
package app.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment;
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import viewmodel.ViewModelExt;

import views.ViewUtils;

public final class FriendRenameClickHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        FriendRenameFragment fragment = this.fragment;
        switch (kind)
        {
            case 0:
            {
                /*点击备注*/
                View view = (View) arg;
                // A null view fails the check; a non-TextView then fails the cast on the next
                // line.
                Intrinsics.checkNotNullParameter(view, "view");
                KProperty[] properties = FriendRenameFragment.$$delegatedProperties;
                // Copies the tapped label's text as is, replacing whatever was in the field.
                fragment.getViewBind().itemMark.editMark.setText(((TextView) view).getText());
                return result;
            }
            default:
            {
                /*更新备注*/
                Intrinsics.checkNotNullParameter((Button) arg, "it");
                KProperty[] properties = FriendRenameFragment.$$delegatedProperties;
                // Fetched from the fragment's lazy holders at click time, so the view model and
                // args are those current when the button is pressed.
                FriendRenameViewModel viewModel = (FriendRenameViewModel) fragment.viewModel.getValue();
                FriendRenameArgs friendValue = (FriendRenameArgs) fragment.args.getValue();
                EditText editMark = fragment.getViewBind().itemMark.editMark;
                Intrinsics.checkNotNullExpressionValue(editMark, "viewBind.itemMark.editMark");
                // The mark is read from the edit field at click time, so edits made after the
                // first branch filled it are included.
                String mark = ViewUtils.getInputText(editMark);
                Intrinsics.checkNotNullParameter(mark, "mark");
                ViewModelExt.execute(viewModel, new RenameFriendJob(viewModel, friendValue.friendId, mark, null), null, FriendStateReducers.renameResult, 3);
                return result;
            }
        }
    }

    public FriendRenameClickHandler(FriendRenameFragment fragment, int kind) {
        /*0=点击备注 其他=更新备注*/
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Selects the branch in invoke; it is fixed for the handler's lifetime.
     */
    public final int kind;
    public final FriendRenameFragment fragment;
}
