/*
 * Serves two lists from one adapter, picked by constructor and kept in mode. Mode 1 flattens a
 * NavigationMenuPresenter's visible menu into a header, separators, subheaders and item rows, and
 * binds them to Material navigation layouts. Mode 0 shows a TemperatureList, with each row's date
 * in a locale "MM/dd" pattern and its values in Celsius or Fahrenheit. Fields change meaning by
 * mode: items is the row ArrayList or the SimpleDateFormat, data is the checked menu item or the
 * TemperatureList, and celsius is the unit flag or the rebuild guard.
 */
package health.adapter;

import app.dispatch.DispatchLambda;

import app.text.StringUtils;
import app.text.TemperatureList;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AgentHandler;
import app.navigation.AlarmEditable;
import app.navigation.CodecConfig;
import app.navigation.ConnectCoroutine;
import app.navigation.ContactsErrorEvent;
import app.navigation.MenuItemEntry;
import app.navigation.NavViewHolder;
import app.navigation.NavigationMenuPresenter;
import app.navigation.SeparatorViewHolder;
import app.navigation.StateReducer;

import app.menuimpl.AccountBindLambda;
import app.menuimpl.BookFragmentCallback;

import app.menu.ItemClickListener;

import app.spans.ClickBinder;

import app.connectivity.FormatUtils;

import androidx.core.view.ViewCompat;
import app.viewtree.ViewCompatTags;

import app.jsbridge.TimeUtils;

import com.google.android.material.R;
import com.google.android.material.internal.NavigationMenuItemView;
import com.pritezo.melritec.pro.databinding.ItemTemperatureBinding;

import healthrecord.TemperatureRecord;

import app.jsbridge.JsonMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to NavigationMenuPresenter in every menu-mode method; the temperature constructor never
     * assigns it, so it stays null there.
     */
    public Object presenter;
    /**
     * Declared as Object so that one final field can hold either the menu row list or the date
     * formatter, depending on the constructor.
     */
    public final Object items;
    public boolean celsius;

    /**
     * Sets mode to 1 and builds the row list at once, so getItemCount is correct before the first
     * layout pass.
     */
    public MixedListAdapter(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
        mode = 1;
        items = new ArrayList<>();
        rebuildItems();
    }

    /**
     * Clears and refills items in display order, with the header entry always at index 0, then one
     * pass over the visible items that adds separators, subheaders and rows and back-fills
     * needsEmptyIcon so that icon and no-icon rows line up.
     */
    public void rebuildItems() {
        // In the menu mode this flag guards against re-entrant rebuilds.
        if (celsius) {
            return;
        }
        celsius = true;
        ((ArrayList) items).clear();
        ((ArrayList) items).add(new ContactsErrorEvent());

        // Starts at -1, so a first plain item whose group id is anything else opens a new group.
        int currentGroupId = -1;
        boolean currentGroupCheckable = false;
        int firstItemIndexOfGroup = 0;
        NavigationMenuPresenter menuPresenter = (NavigationMenuPresenter) presenter;
        // The visible-item count is read once, but the list is fetched again on each pass.
        for (int i = 0, totalSize = menuPresenter.menu.getVisibleItems().size(); i < totalSize; i++) {
            AccountBindLambda item = menuPresenter.menu.getVisibleItems().get(i);
            if (item.isChecked()) {
                setCheckedItem(item);
            }
            if (item.isCheckable()) {
                item.setExclusiveCheckable(false);
            }

            // A submenu with no visible items adds nothing, not even its subheader row.
            if (item.hasSubMenu()) {
                BookFragmentCallback subMenu = item.subMenu;
                if (subMenu.hasVisibleItems()) {
                    if (i != 0) {
                        ((ArrayList) items).add(new ConnectCoroutine(menuPresenter.separatorInset, 0));
                    }
                    ((ArrayList) items).add(new MenuItemEntry(item));

                    boolean groupCheckable = false;

                    // Marks where this submenu's rows begin, so that the back-fill below touches
                    // only its rows and never the subheader or the separator.
                    int firstSubItemIndex = ((ArrayList) items).size();
                    for (int j = 0, size = subMenu.items.size(); j < size; j++) {
                        AccountBindLambda subMenuItem = (AccountBindLambda) subMenu.getItem(j);
                        if (subMenuItem.isVisible()) {
                            // One visible sub-item with an icon is enough for the whole submenu;
                            // the back-fill after the loop then covers rows added both before and
                            // after it.
                            if (!groupCheckable && subMenuItem.getIcon() != null) {
                                groupCheckable = true;
                            }

                            if (subMenuItem.isCheckable()) {
                                subMenuItem.setExclusiveCheckable(false);
                            }
                            if (item.isChecked()) {
                                setCheckedItem(item);
                            }

                            ((ArrayList) items).add(new MenuItemEntry(subMenuItem));
                        }
                    }

                    if (groupCheckable) {
                        appendTransparentIconIfMissing(firstSubItemIndex, ((ArrayList) items).size());
                    }
                }
            } else {
                int groupId = item.groupId;
                // A group id change starts a new group; its icon state is taken from this first
                // item alone.
                if (groupId != currentGroupId) {
                    firstItemIndexOfGroup = ((ArrayList) items).size();
                    currentGroupCheckable = item.getIcon() != null;
                    // firstItemIndexOfGroup is moved past the separator added next, because the
                    // back-fill casts every entry to MenuItemEntry and a separator in its range
                    // would throw.
                    if (i != 0) {
                        firstItemIndexOfGroup++;
                        ((ArrayList) items).add(
                                new ConnectCoroutine(menuPresenter.separatorInset, menuPresenter.separatorInset));
                    }
                } else if (!currentGroupCheckable && item.getIcon() != null) {
                    currentGroupCheckable = true;
                    appendTransparentIconIfMissing(firstItemIndexOfGroup, ((ArrayList) items).size());
                }

                // The new row takes the group's current flag; later rows of a group that became
                // icon-bearing inherit true without another back-fill.
                MenuItemEntry row = new MenuItemEntry(item);
                row.needsEmptyIcon = currentGroupCheckable;
                ((ArrayList) items).add(row);
                currentGroupId = groupId;
            }
        }
        celsius = false;
    }

    /**
     * endIndex is exclusive, and every index in the range must hold a MenuItemEntry.
     */
    private void appendTransparentIconIfMissing(int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            ((MenuItemEntry) ((ArrayList) items).get(i)).needsEmptyIcon = true;
        }
    }

    /**
     * Keeps at most one checked item: it unchecks the previous one held in data before checking
     * the new one. It does nothing if the item is already held or is not checkable. A null
     * argument returns early only while data is null; otherwise isCheckable is called on it.
     */
    public void setCheckedItem(AccountBindLambda newChecked) {
        if (data == newChecked || !newChecked.isCheckable()) {
            return;
        }
        if (data != null) {
            ((AccountBindLambda) data).setChecked(false);
        }
        data = newChecked;
        newChecked.setChecked(true);
    }

    public final int mode;
    public Object data;

    /**
     * Leaves presenter null and data unset, so the list shows no rows until a TemperatureList is
     * assigned to data.
     */
    public MixedListAdapter(boolean celsius) {
        mode = 0;
        this.celsius = celsius;
        // Asks the platform for the locale's best ordering of month and day, then passes the
        // pattern through StringUtils.replace with '-' and '.' each given as the text to turn into
        // '/', so that every locale shows one separator.
        String pattern = DateFormat.getBestDateTimePattern(FormatUtils.systemLocale, "MM/dd");
        pattern = StringUtils.replace(pattern, "-", "/");
        pattern = StringUtils.replace(pattern, ".", "/");
        items = new SimpleDateFormat(pattern, FormatUtils.systemLocale);
    }

    @Override
    public long getItemId(int position) {
        // Menu rows use their position as a stable id; temperature rows keep the RecyclerView
        // default.
        switch (mode) {
            case 1: {
                return position;
            }
            default: {
                return super.getItemId(position);
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: {
                // A null data yields zero rows rather than an exception.
                return data != null ? ((TemperatureList) data).size() : 0;
            }
            default: {
                return ((ArrayList) items).size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                ItemTemperatureBinding binding = ItemTemperatureBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new TemperatureViewHolder(binding);
            }
            default: {
                NavigationMenuPresenter menuPresenter = (NavigationMenuPresenter) presenter;
                RecyclerView.ViewHolder holder = null;
                // View types match getItemViewType: 0 item, 1 subheader, 2 separator, 3 header;
                // any other value returns a null holder.
                switch (viewType) {
                    case 0: {
                        LayoutInflater inflater = menuPresenter.inflater;
                        ItemClickListener clickListener = menuPresenter.itemClickListener;
                        View view = inflater.inflate(R.layout.design_navigation_item, parent, false);
                        holder = new AlarmEditable(view);
                        // The presenter's click listener is attached once, when the holder is
                        // created, and then follows the view through every rebind.
                        holder.itemView.setOnClickListener(clickListener);
                        break;
                    }
                    case 1: {
                        View view = menuPresenter.inflater.inflate(R.layout.design_navigation_item_subheader,
                                parent, false);
                        holder = new StateReducer(view);
                        break;
                    }
                    case 2: {
                        View view = menuPresenter.inflater.inflate(R.layout.design_navigation_item_separator,
                                parent, false);
                        holder = new SeparatorViewHolder(view);
                        break;
                    }
                    case 3: {
                        // The header holder wraps the presenter's existing headerLayout instead of
                        // inflating a new view.
                        LinearLayout headerLayout = menuPresenter.headerLayout;
                        holder = new CodecConfig(headerLayout);
                        break;
                    }
                }
                return holder;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 1: {
                // Throws ClassCastException if an entry is not a NavViewHolder; separators are
                // tested first, then the header, then menu entries.
                NavViewHolder holder = (NavViewHolder) ((ArrayList) items).get(position);
                if (holder instanceof ConnectCoroutine) {
                    return 2;
                } else if (holder instanceof ContactsErrorEvent) {
                    return 3;
                } else if (holder instanceof MenuItemEntry) {
                    MenuItemEntry entry = (MenuItemEntry) holder;
                    return entry.menuItem.hasSubMenu() ? 1 : 0;
                } else {
                    throw new RuntimeException("Unknown item type.");
                }
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 1: {
                // Only item rows need resetting before reuse; subheader, separator and header
                // holders go back as they are.
                if (holder instanceof AlarmEditable) {
                    NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
                    ViewGroup actionArea = itemView.z;
                    if (actionArea != null) {
                        actionArea.removeAllViews();
                    }
                    itemView.y.setCompoundDrawables(null, null, null, null);
                }
            }
            break;
            default: {
                super.onViewRecycled(holder);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                TemperatureViewHolder temperatureHolder = (TemperatureViewHolder) holder;
                TemperatureList temperatureList = (TemperatureList) data;
                // Binds nothing while data is null, leaving the recycled row's previous text.
                if (temperatureList != null) {
                    TemperatureRecord record = (TemperatureRecord) temperatureList.get(position);
                    ItemTemperatureBinding binding = temperatureHolder.binding;
                    binding.tvTime.setText(((SimpleDateFormat) items).format(record.date));

                    // In Fahrenheit mode each reading goes through TimeUtils.FromCelsiusToFah
                    // first; both values are then turned into a String, handed to c_2.q, and
                    // formatted with DECIMAL_2_FORMAT.
                    binding.tvBodyValue.setText(FormatUtils.DECIMAL_2_FORMAT.format(com.bumptech.glide.c_2.q(
                            String.valueOf(celsius ? record.avgBody : TimeUtils.FromCelsiusToFah(record.avgBody)))));
                    binding.tvWristValue.setText(FormatUtils.DECIMAL_2_FORMAT.format(com.bumptech.glide.c_2.q(
                            String.valueOf(celsius ? record.avgWrist : TimeUtils.FromCelsiusToFah(record.avgWrist)))));

                    // Both unit labels are set to the same resource, chosen by the celsius flag
                    // alone.
                    if (celsius) {
                        binding.tvBodyUnit.setText(2132084940);
                        binding.tvWristUnit.setText(2132084940);
                    } else {
                        binding.tvBodyUnit.setText(2132084947);
                        binding.tvWristUnit.setText(2132084947);
                    }

                    // The debounced click handler captures this holder, the adapter and the whole
                    // list, not a single record.
                    ClickBinder.onDebouncedClick(new DispatchLambda(8, temperatureHolder,
                            this, temperatureList), temperatureHolder.itemView);
                }
            }
            break;
            default: {
                int type = getItemViewType(position);
                ArrayList list = (ArrayList) items;
                NavigationMenuPresenter menuPresenter = (NavigationMenuPresenter) presenter;
                switch (type) {
                    case 0: {
                        NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
                        itemView.setIconTintList(menuPresenter.itemIconTintList);

                        if (menuPresenter.itemTextAppearance != 0) {
                            itemView.setTextAppearance(menuPresenter.itemTextAppearance);
                        }

                        if (menuPresenter.itemTextColor != null) {
                            itemView.setTextColor(menuPresenter.itemTextColor);
                        }

                        // newDrawable gives each row its own Drawable from the shared constant
                        // state, so that rows do not share one instance's bounds or state.
                        Drawable background = menuPresenter.itemBackground != null ? menuPresenter.itemBackground.getConstantState()
                                .newDrawable() : null;
                        ViewCompat.setBackground(itemView, background);
                        if (menuPresenter.itemRipple != null) {
                            itemView.setForeground(menuPresenter.itemRipple.getConstantState()
                                    .newDrawable());
                        }

                        MenuItemEntry item = (MenuItemEntry) list.get(position);
                        itemView.setNeedsEmptyIcon(item.needsEmptyIcon);
                        // Start padding is used on both horizontal sides and top padding on both
                        // vertical sides.
                        itemView.setPadding(menuPresenter.itemPaddingStart,
                                menuPresenter.itemPaddingTop, menuPresenter.itemPaddingStart,
                                menuPresenter.itemPaddingTop);
                        itemView.setIconPadding(menuPresenter.itemIconPadding);

                        // Icon size is overridden only when the presenter flags a size; otherwise
                        // the view keeps its own.
                        if (menuPresenter.hasIconSize) {
                            itemView.setIconSize(menuPresenter.itemIconSize);
                        }
                        itemView.setMaxLines(menuPresenter.maxLines);

                        itemView.b(item.menuItem);

                        // The boolean is false for item rows and true for subheader and header
                        // rows.
                        ViewCompatTags.setClickListener(itemView, new AgentHandler(this, position,
                                false));
                    }
                    break;
                    case 1: {
                        TextView itemView = (TextView) holder.itemView;
                        itemView.setText(((MenuItemEntry) list.get(position)).menuItem.title);
                        if (menuPresenter.subheaderTextAppearance != 0) {
                            JsonMapper.applyTextAppearance(itemView, menuPresenter.subheaderTextAppearance);
                        }
                        // Only horizontal padding comes from the presenter; the vertical padding
                        // of the inflated layout is kept.
                        itemView.setPadding(menuPresenter.textPaddingStart, itemView.getPaddingTop(),
                                menuPresenter.textPaddingEnd, itemView.getPaddingBottom());
                        if (menuPresenter.subheaderTextColor != null) {
                            itemView.setTextColor(menuPresenter.subheaderTextColor);
                        }
                        ViewCompatTags.setClickListener(itemView, new AgentHandler(this, position,
                                true));
                    }
                    break;
                    case 2: {
                        // The horizontal padding comes from the presenter, and the vertical
                        // padding comes from the values stored in the separator entry when
                        // rebuildItems created it.
                        ConnectCoroutine item = (ConnectCoroutine) list.get(position);
                        holder.itemView.setPadding(menuPresenter.paddingStart, item.paddingTop,
                                menuPresenter.paddingEnd, item.paddingBottom);
                    }
                    break;
                    // The header's content belongs to the presenter's layout, so binding only sets
                    // the click listener.
                    case 3: {
                        ViewCompatTags.setClickListener(holder.itemView, new AgentHandler(this, position,
                                true));
                    }
                    break;
                }
            }
        }
    }
}
