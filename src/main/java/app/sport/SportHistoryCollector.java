/*
 * One FlowCollector class serves three different flows of the sport history screen, chosen by the
 * index given at construction. Index 0 receives refresh requests: it reveals the share menu item
 * and hands the data to the paging adapter's presenter. Index 1 receives combined load states: it
 * drives the pull-to-refresh spinner and reports refresh errors. Any other index receives user
 * info and fills in the nickname and avatar. emit casts each value to the type its index expects,
 * so an instance must only be attached to the matching flow.
 */
package app.sport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment;
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import paging.CollectPagingDataBlock;
import paging.LoadState;
import paging.LoadStateError;
import paging.LoadStateLoading;
import paging.LoadStates;
import paging.PagingDiffer;
import paging.PagingPresenter;
import paging.RefreshRequest;
import profile.UserInfo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.DbUtil;

import java.util.concurrent.atomic.AtomicInteger;

public final class SportHistoryCollector implements FlowCollector {

    /**
     * Fixed for the life of the collector and selects the branch emit runs: 0, 1 or anything else.
     */
    public final int caseIndex;
    public final SportHistoryFragment fragment;

    public SportHistoryCollector(SportHistoryFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        switch(caseIndex)
        {
            default:
                UserInfo row = (UserInfo) obj;
                fragment.getViewBind().tvNickName.setText(row.nickName);
                Context ctx = fragment.getContext();
                // The fragment may have no context when a value arrives. In that case the nickname
                // is still set, but the avatar load is skipped because Glide needs a context.
                if (ctx != null) {
                    ImageView view = fragment.getViewBind().imgAvatar;
                    RequestManager requestManager = Glide.with(ctx);
                    String avatarUrl = row.avatarUrl;
                    RequestBuilder<Drawable> avatarRequest
                            = requestManager.load(avatarUrl)
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_default_avatar));
                    // The default avatar drawable stays as the placeholder until the image loads,
                    // and the loaded image is cropped to a circle.
                    avatarRequest.circleCrop().into(view);
                }
                return Unit.INSTANCE;

            case 1:
                LoadStates combinedLoadStates = (LoadStates) obj;
                LoadState loadState = combinedLoadStates.refresh;
                // Only the refresh state drives the spinner, so loading at either end of the list
                // does not show it.
                fragment.getViewBind().refreshLayout.setRefreshing(loadState instanceof LoadStateLoading);
                if (loadState instanceof LoadStateError) {
                    LoadStateError stateError = (LoadStateError) loadState;
                    Exception error = stateError.error;
                    // Each distinct error is shown only once
                    if (!error.equals(((SportHistoryViewModel) fragment.viewModel.getValue()).lastError)) {
                        ((SportHistoryViewModel) fragment.viewModel.getValue()).lastError = error;
                        DbUtil.showError(fragment.getPromptHelper(), error);
                    }
                }
                return Unit.INSTANCE;

            case 0:
                RefreshRequest request = (RefreshRequest) obj;
                fragment.getViewBind().toolbar.getMenu().findItem(R.id.action_share).setVisible(true);
                // Hand the new paging data to the adapter's presenter
                PagingDiffer differ = (PagingDiffer) fragment.pagingAdapter.differ;
                ((AtomicInteger) differ.submitCount).incrementAndGet();
                PagingPresenter presenter = (PagingPresenter) differ.presenter;
                // The collecting block runs through the presenter's runner. If it suspends,
                // COROUTINE_SUSPENDED is passed up so the caller suspends too; otherwise emit
                // completes with Unit.
                Object result = presenter.runner.runInIsolation(0, new CollectPagingDataBlock(presenter, request, null), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
