/*
 * Binds feedback records to list rows and shows them in one of two modes. In select mode each row
 * shows a checkbox, and the shared select-all button is relabelled from allSelected. Otherwise
 * rows show an entry icon and a badge for status 2. Per-row selection lives in the owner's
 * selectedMap, which FeedbackCheckedListener updates; the adapter itself keeps only the
 * allSelected and selectMode flags.
 */
package app.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.HolderClickListener;
import app.manager.FeedbackManager;
import app.util.DateFormatter;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.ItemFeedbackBinding;
import com.pritezo.melritec.pro.model.config.MyFeedbackInfo;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FeedbackListAdapter extends RecyclerView.Adapter {

    public final FeedbackManager owner;
    /**
     * Holds MyFeedbackInfo.Records; adapter positions index straight into this list.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Mirrors the owner's flag; while true every bound checkbox is checked, and while false every
     * one is unchecked.
     */
    public boolean allSelected;
    public boolean selectMode;

    public FeedbackListAdapter(FeedbackManager feedbackManager) {
        this.owner = feedbackManager;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        FeedbackViewHolder holder = (FeedbackViewHolder) recyclerViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "dataList[position]");
        MyFeedbackInfo.Records item = (MyFeedbackInfo.Records) obj;
        boolean z = this.selectMode;
        FeedbackManager feedbackManager = this.owner;
        ItemFeedbackBinding itemFeedbackBinding = holder.binding;
        if (z) {
            View checkbox = itemFeedbackBinding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "holder.binding.checkbox");
            checkbox.setVisibility(0);
            // 4 is View.INVISIBLE, so badge and icon keep their space while the checkbox is shown.
            itemFeedbackBinding.viewBadge.setVisibility(4);
            itemFeedbackBinding.icEntry.setVisibility(4);
            // The shared button's label is reset on every bind in select mode, so it follows
            // allSelected after a rebind.
            if (this.allSelected) {
                ((FeedbackListFragment) feedbackManager.fragment).getBinding2().btnAllSelect.setText(((FeedbackListFragment) feedbackManager.fragment).getString(R.string.all_unselect));
            } else {
                ((FeedbackListFragment) feedbackManager.fragment).getBinding2().btnAllSelect.setText(((FeedbackListFragment) feedbackManager.fragment).getString(R.string.all_select));
            }
        } else {
            itemFeedbackBinding.checkbox.setVisibility(4);
            itemFeedbackBinding.icEntry.setVisibility(0);
            View viewBadge = itemFeedbackBinding.viewBadge;
            Intrinsics.checkNotNullExpressionValue(viewBadge, "holder.binding.viewBadge");
            Integer num = item.fbStatus;
            // The badge appears only for fbStatus 2; null or any other status collapses it with
            // View.GONE.
            viewBadge.setVisibility(num != null && num.intValue() == 2 ? 0 : 8);
        }
        TextView textView = itemFeedbackBinding.title;
        Integer num2 = item.fbType;
        FeedbackListFragment listFragment = (FeedbackListFragment) feedbackManager.fragment;
        // Type 0, type 2, null and any unlisted type share the same default title string; types 1,
        // 3 and 4 each get their own.
        textView.setText((num2 != null && num2.intValue() == 0) ? listFragment.getString(2132084826) : (num2 != null && num2.intValue() == 1) ? listFragment.getString(R.string.v855_feedback_type_device_unbind) : (num2 != null && num2.intValue() == 3) ? listFragment.getString(R.string.v855_feedback_type_watch_connect_problem) : (num2 != null && num2.intValue() == 4) ? listFragment.getString(R.string.v855_feedback_type_watch_ota_problem) : listFragment.getString(2132084826));
        itemFeedbackBinding.content.setText(item.content);
        TextView textView2 = itemFeedbackBinding.time;
        Long l = item.updateTime;
        // A null updateTime leaves the time text empty.
        textView2.setText(l != null ? DateFormatter.formatTime(l.longValue()) : null);
        holder.itemView.setOnClickListener(new HolderClickListener(this, feedbackManager, item, holder, 1));
        // The previous listener is cleared and checked state is set before the new listener is
        // attached, so rebinding a recycled row does not fire the previous row's listener.
        itemFeedbackBinding.checkbox.setOnCheckedChangeListener(null);
        // Checked state comes from allSelected alone, not from the row's entry in selectedMap.
        if (this.allSelected) {
            itemFeedbackBinding.checkbox.setChecked(true);
        } else {
            itemFeedbackBinding.checkbox.setChecked(false);
        }
        // The listener captures bind position i, which is the index it later uses to read the
        // record.
        itemFeedbackBinding.checkbox.setOnCheckedChangeListener(new FeedbackCheckedListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        ItemFeedbackBinding inflate = ItemFeedbackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FeedbackViewHolder(inflate);
    }
}
