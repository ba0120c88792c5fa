/*
 * Receives values from three Kotlin flows into DraviRelFragment, and id picks the handling. Id 0
 * takes a list of DraviRelEntity history, keeps the last ten entries, refills the fragment's
 * ChatAdapter with them and rebuilds contentLayout with one inflated item view per entry, stopping
 * at the first unanswered one. Id 1 takes speech recognition results and writes their text into
 * the fragment's current questionInput. Any other id takes ChatEvent updates, refreshing the
 * matching adapter row and, for changes, appending a chat item.
 */
package app.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritezo.melritec.pro.databinding.ItemDraviRelBinding;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment.ChatAdapter;

import asr.AsrResult;
import entity.DraviRelEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChatCollector implements FlowCollector {

    /**
     * Selects which branch of emit runs and is fixed at construction.
     */
    public final int id;
    public final DraviRelFragment fragment;

    public ChatCollector(DraviRelFragment draviRelFragment, int i) {
        this.id = i;
        this.fragment = draviRelFragment;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        // Every branch returns Unit directly, so emit never suspends.
        Unit unit = Unit.INSTANCE;
        DraviRelFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                ArrayList list = (ArrayList) event;
                // The history prompt is hidden only when there is something to show, but
                // loadingView is hidden either way.
                if (!list.isEmpty()) {
                    KProperty[] kPropertyArr = DraviRelFragment.viewBindProperties;
                    View askHistory = fragment.getViewBind16().askHistory;
                    Intrinsics.checkNotNullExpressionValue(askHistory, "viewBind.askHistory");
                    askHistory.setVisibility(8);
                }
                KProperty[] kPropertyArr = DraviRelFragment.viewBindProperties;
                fragment.getViewBind16().loadingView.setVisibility(8);
                ChatAdapter chatAdapter = fragment.chatAdapter;
                if (chatAdapter != null) {
                    ArrayList data = (ArrayList) chatAdapter.data;
                    data.clear();
                    // The start index keeps at most the ten newest entries. With 14 entries it is
                    // 4, giving indices 4 to 13; with 7 entries it is 0. addAll copies the window
                    // into the adapter's own list after clearing it.
                    List subList = list.subList(list.size() > 10 ? list.size() - 10 : 0, list.size());
                    Intrinsics.checkNotNullExpressionValue(subList, "dataList.subList(startIndex, dataList.size)");
                    data.addAll((Collection) subList);
                    chatAdapter.notifyDataSetChanged();
                }
                fragment.getViewBind16().contentLayout.removeAllViews();
                // The same window is computed again, and historyList holds this subList view of
                // the emitted list.
                List subList2 = list.subList(list.size() > 10 ? list.size() - 10 : 0, list.size());
                Intrinsics.checkNotNullExpressionValue(subList2, "chatList.subList(startIndex, chatList.size)");
                fragment.historyList = subList2;
                int size = subList2.size();
                for (int i = 0; i < size; i++) {
                    List history = fragment.historyList;
                    // This is the Kotlin lateinit guard; historyList was assigned just above.
                    if (history == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentChatList");
                        throw null;
                    }
                    DraviRelEntity draviRelEntity = (DraviRelEntity) history.get(i);
                    // An entry whose answer is empty or exactly "..." counts as still pending. It
                    // is handed to addChatItem with true and the loop ends, so later entries get
                    // no item view.
                    if (draviRelEntity.answer.length() == 0 || Intrinsics.areEqual(draviRelEntity.answer, "...")) {
                        fragment.addChatItem(true, draviRelEntity);
                        break;
                    }
                    // The view is inflated without a parent and added to contentLayout at the end
                    // of this pass. currentItemBinding is overwritten on each pass, so afterwards
                    // it refers to the last item added.
                    ItemDraviRelBinding binding = ItemDraviRelBinding.inflate(LayoutInflater.from(fragment.requireContext()), null, false);
                    fragment.currentItemBinding = binding;
                    TextView textView2 = binding != null ? binding.tvQuestion : null;
                    if (textView2 != null) {
                        textView2.setText(draviRelEntity.ask);
                    }
                    ItemDraviRelBinding answerBinding = fragment.currentItemBinding;
                    TextView textView3 = answerBinding != null ? answerBinding.tvAnswer : null;
                    if (textView3 != null) {
                        textView3.setText(draviRelEntity.answer);
                    }
                    ItemDraviRelBinding audioBinding = fragment.currentItemBinding;
                    View view = audioBinding != null ? audioBinding.ivAnswerAudio : null;
                    if (view != null) {
                        // The audio icon shows only when the entry has a non-empty path (0 is
                        // VISIBLE, 8 is GONE).
                        view.setVisibility(draviRelEntity.path.length() > 0 ? 0 : 8);
                    }
                    ItemDraviRelBinding tagBinding = fragment.currentItemBinding;
                    View childAt = tagBinding != null ? tagBinding.ivAnswerAudio : null;
                    if (childAt != null) {
                        // The tag stores the entry's index within historyList for the click
                        // handler set just below.
                        childAt.setTag(Integer.valueOf(i));
                    }
                    ItemDraviRelBinding clickBinding = fragment.currentItemBinding;
                    if (clickBinding != null) {
                        View audioView = clickBinding.ivAnswerAudio;
                        if (audioView != null) {
                            audioView.setOnClickListener(fragment::onHistoryAudioClick);
                        }
                    }
                    // Queued on the view's message queue, so the scroll to the bottom happens
                    // after the view added below has been laid out.
                    fragment.getViewBind16().chatScrollview.post(new ScrollRunnable(fragment, 0));
                    ViewGroup viewGroup = fragment.getViewBind16().contentLayout;
                    ItemDraviRelBinding rootBinding = fragment.currentItemBinding;
                    viewGroup.addView(rootBinding != null ? rootBinding.getRoot() : null);
                }
                return unit;
            }
            case 1: {
                AsrResult asrResult = (AsrResult) event;
                TextView textView = fragment.questionInput;
                if (textView != null) {
                    textView.setText(asrResult.text);
                }
                // Once a result of type "final_result" arrives, questionInput is cleared, so later
                // results no longer overwrite that field until a new one is set.
                if ("final_result".equals(asrResult.type)) {
                    fragment.questionInput = null;
                }
                return unit;
            }
            default: {
                ChatEvent chatEvent = (ChatEvent) event;
                // Finds the adapter row equal to the entity using equals and clears its isPlaying
                // flag; an entity with no matching row is ignored.
                if (chatEvent instanceof EntityFinished) {
                    ChatAdapter chatAdapter = fragment.chatAdapter;
                    if (chatAdapter != null) {
                        DraviRelEntity data = ((EntityFinished) chatEvent).data;
                        Intrinsics.checkNotNullParameter(data, "data");
                        ArrayList items = (ArrayList) chatAdapter.data;
                        int indexOf = items.indexOf(data);
                        if (indexOf != -1) {
                            ((DraviRelEntity) items.get(indexOf)).isPlaying = false;
                            chatAdapter.notifyItemChanged(indexOf);
                        }
                    }
                } else if (chatEvent instanceof EntityChanged) {
                    // The equal row is replaced with the new object and refreshed. The chat item
                    // is appended even when no row matched or there is no adapter.
                    ChatAdapter chatAdapter = fragment.chatAdapter;
                    if (chatAdapter != null) {
                        DraviRelEntity data = ((EntityChanged) chatEvent).data;
                        Intrinsics.checkNotNullParameter(data, "data");
                        ArrayList items = (ArrayList) chatAdapter.data;
                        int indexOf = items.indexOf(data);
                        if (indexOf != -1) {
                            items.set(indexOf, data);
                            chatAdapter.notifyItemChanged(indexOf);
                        }
                    }
                    EntityChanged entityChanged = (EntityChanged) chatEvent;
                    boolean flag = entityChanged.flag;
                    fragment.addChatItem(false, entityChanged.data);
                }
                return unit;
            }
        }
    }
}
