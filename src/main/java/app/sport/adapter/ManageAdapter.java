package app.sport.adapter;

import app.audio.AnswerAudioClickAction;
import app.book.BookItem;
import app.book.BookViewHolder;
import app.core.CommonUtils;
import app.sport.ClickDispatcher;
import app.sport.SportTypeItem;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemBookBinding;
import com.pritezo.melritec.pro.ui.sport.manage.SportManageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves two lists, chosen by kind: the sport manage list (kind 0, two-argument constructor) with
 * SportTypeItem rows in SportViewHolder, and the book list (kind 1, no-argument constructor) with
 * BookItem rows in BookViewHolder. items is untyped: a List for kind 0 that starts empty, and an
 * ArrayList for kind 1 that the no-argument constructor leaves null, so it must be set before the
 * list is counted. Every method switches on kind and casts to match.
 */
public final class ManageAdapter extends RecyclerView.Adapter {
    // 0: sport manage list, 1: book list.
    public final int kind;
    /**
     * Used only for kind 0, where onCreateViewHolder casts it to SportManageActivity.
     */
    public Object activity;
    public boolean deleteMode;
    public Object items;

    public ManageAdapter() {
        kind = 1;
    }

    public ManageAdapter(SportManageActivity activity, boolean deleteMode) {
        kind = 0;
        this.activity = activity;
        this.deleteMode = deleteMode;
        this.items = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                return ((List) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0: {
                SportViewHolder sportHolder = (SportViewHolder) holder;
                SportTypeItem item = (SportTypeItem) ((List) items).get(position);
                SportManageActivity hostActivity = sportHolder.activity;
                String name = hostActivity.getString(item.nameRes);
                sportHolder.nameView.setText(name);
                Context context = sportHolder.itemView.getContext();
                Resources resources = context.getResources();
                // The drawable name uses the id in lowercase hex, padded to two digits: id 5 gives
                // ic_sport_type_0x05 and id 26 gives ic_sport_type_0x1a.
                String hex = Integer.toString(item.id, 16);
                int identifier = resources.getIdentifier(
                        CommonUtils.concat("ic_sport_type_0x", hex.length() == 1 ? "0".concat(hex) : hex),
                        "drawable", context.getPackageName());
                // Falls back to a default icon when no drawable exists for the sport type.
                sportHolder.iconView.setImageResource(identifier == 0 ? 2131231694 : identifier);
                // The action icon follows the holder's checked flag, fixed when the holder was
                // created, not anything in the item.
                sportHolder.actionView.setImageResource(sportHolder.checked ? 2131231536 : 2131231535);
                // A new listener is set on every bind, replacing the old one, so a recycled row
                // reports the item it now shows.
                sportHolder.itemView.setOnClickListener(new ClickDispatcher(1, sportHolder, hostActivity, item));
                return;
            }
            default:
                // Book rows are bound only for BookViewHolder and a non-empty list; otherwise the
                // holder keeps whatever it showed before.
                if (holder instanceof BookViewHolder && !((ArrayList) items).isEmpty()) {
                    BookItem book = (BookItem) ((ArrayList) items).get(position);
                    if (deleteMode) {
                        ((BookViewHolder) holder).binding.bookDelete.setVisibility(View.VISIBLE);
                    } else {
                        ((BookViewHolder) holder).binding.bookDelete.setVisibility(View.GONE);
                    }
                    ItemBookBinding binding = ((BookViewHolder) holder).binding;
                    binding.bookTvName.setText(book.name);
                    // Rebuilt on each bind so the listener refers to the holder as currently
                    // bound, along with this adapter.
                    binding.bookDelete.setOnClickListener(new AnswerAudioClickAction(5, holder, this));
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only for layout parameters.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(2131624287, parent, false);
                // deleteMode is read here, so for kind 0 a later change reaches only newly created
                // holders, while kind 1 reads it on every bind.
                return new SportViewHolder((SportManageActivity) activity, view, deleteMode);
            }
            default: {
                ItemBookBinding binding = ItemBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                        false);
                return new BookViewHolder(binding);
            }
        }
    }
}
