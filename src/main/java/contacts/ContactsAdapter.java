/*
 * Acts as a RecyclerView adapter with three modes fixed at construction. Mode 0 lists contacts
 * followed by a tips row, mode 1 shows dial component packets with a selection mark, and mode 2
 * (from the AgentHelper constructor) shows a fixed set of sport categories. The public fields
 * items, extra, selectedPosition and touchHelper mean different things in each mode. Each method
 * therefore switches on mode and casts them, and onCreateViewHolder, getItemViewType, getItemCount
 * and onBindViewHolder must all agree on those casts. In modes 0 and 1, items starts null, and
 * counting and binding treat null as an empty list.
 */
package contacts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.agent.AgentHelper;
import app.spans.ClickBinder;
import app.di.ThemeUtils;
import app.connectivity.FormatUtils;
import app.model.ContactsRequest;
import app.sport.ClickDispatcher;
import app.sport.adapter.DragCallback;
import app.sport.ui.SportCategoryViewHolder;
import app.ui.dial2.ComponentClickListener;
import app.ui.dial2.ComponentViewHolder;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.ItemContactsListBinding;
import com.pritezo.melritec.pro.databinding.ItemContactsTipsBinding;
import com.pritezo.melritec.pro.databinding.ItemDialComponentBinding;
import com.pritezo.melritec.pro.databinding.ItemSportUiCategoryBinding;
import com.pritezo.melritec.pro.model.dial.DialSpacePacket;
import com.pritezo.melritec.pro.ui.settings.SettingsLambda;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactsAdapter extends RecyclerView.Adapter {

    /**
     * In mode 0 this is the number formatted into the tips text; in the other modes it is the
     * position drawn as selected. It starts at 10 from the int constructor in any mode but 1, and
     * at 0 otherwise.
     */
    public int selectedPosition;
    /**
     * Holds an ItemTouchHelper, made only by the int constructor for modes other than 1.
     * DragTouchListener casts it to start drags on contact rows.
     */
    public Object touchHelper;
    /**
     * Holds an ArrayList of ContactsRequest in mode 0, an ArrayList of DialSpacePacket in mode 1,
     * and the AgentHelper used for localized category names in other modes.
     */
    public Object items;
    /**
     * Holds the FcShape applied to every card in mode 1, and the int array of category ids in the
     * sport-category mode.
     */
    public Object extra;
    public final int mode;

    /**
     * Builds mode 2 with the nine category ids 0 to 8, so getItemCount returns 9; no drag helper
     * is created.
     */
    public ContactsAdapter(AgentHelper agentHelper) {
        this.mode = 2;
        this.items = agentHelper;
        this.extra = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
    }

    /**
     * Mode 1 gets no drag helper and leaves selectedPosition at 0. Any other mode gets an
     * ItemTouchHelper driven by a DragCallback bound to this adapter, and selectedPosition 10.
     */
    public ContactsAdapter(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                break;
            default:
                DragCallback dragCallback = new DragCallback(1, this);
                this.touchHelper = new ItemTouchHelper(dragCallback);
                this.selectedPosition = 10;
                break;
        }
    }

    /**
     * Mode 0 always adds the tips row: 3 contacts give 4 rows, and null items give 1. Mode 1
     * counts packets, with null counting as 0. Other modes return the category array length.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // One extra row for the tips footer
                ArrayList list = (ArrayList) this.items;
                int v = (list != null ? list.size() : 0) + 1;
                return v;
            case 1:
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList != null ? arrayList.size() : 0;
            default:
                return ((int[]) this.extra).length;
        }
    }

    /**
     * Binding must match the holder types chosen in onCreateViewHolder. Listeners are set again on
     * every bind because recycled holders keep the listeners from their previous position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
                // Contact rows index items directly. This is in range because getItemViewType
                // gives type 0 only to positions below the list size.
                if (recyclerViewHolder instanceof ContactViewHolder) {
                    ArrayList arrayList = (ArrayList) this.items;
                    if (arrayList != null) {
                        ContactsRequest contactsRequest = (ContactsRequest) arrayList.get(i);
                        ContactViewHolder holder = (ContactViewHolder) recyclerViewHolder;
                        ItemContactsListBinding binding = holder.binding;

                        binding.tvName.setText(contactsRequest.name);
                        binding.tvNumber.setText(contactsRequest.number);
                        // Pressing the sort handle starts a drag immediately through
                        // DragTouchListener, which needs touchHelper to be non-null.
                        binding.imgSort.setOnTouchListener(new DragTouchListener(this, recyclerViewHolder));
                        binding.tvDelete.setOnClickListener(new ClickDispatcher(7, holder, this));
                    }
                } else if (recyclerViewHolder instanceof ContactTipsViewHolder) {
                    ContactTipsViewHolder tipsHolder = (ContactTipsViewHolder) recyclerViewHolder;
                    ItemContactsTipsBinding tipsBinding = tipsHolder.binding;
                    // The tips string takes selectedPosition as its format argument, for example
                    // 10 when built by the int constructor.
                    String string = tipsBinding.dsContactsTips1.getContext().getString(R.string.ds_contacts_tips2, this.selectedPosition);
                    tipsBinding.dsContactsTips1.setText(string);
                }
                return;

            case 1:
                ComponentViewHolder componentViewHolder = (ComponentViewHolder) recyclerViewHolder;
                Intrinsics.checkNotNullParameter(componentViewHolder, "holder");
                ArrayList<DialSpacePacket> list = (ArrayList) this.items;
                if (list != null) {
                    final DialSpacePacket packet = list.get(i);
                    ItemDialComponentBinding binding = componentViewHolder.binding;
                    // Every card gets the same FcShape stored in extra.
                    binding.cardView.setShape((FcShape) this.extra);
                    ImageView imgView = binding.imgView;
                    // Tapping the image hands the holder, the adapter and the packet list to
                    // ComponentClickListener with action 0; the edit button below uses action 1.
                    ClickBinder.bind(new ComponentClickListener(componentViewHolder, this, list, 0), imgView);
                    FormatUtils.loadImage(binding.imgView, packet.getImgUrl(), false, 12);
                    View imgSelect = binding.imgSelect;
                    Intrinsics.checkNotNullExpressionValue(imgSelect, "holder.viewBind.imgSelect");
                    // Only the row whose position equals selectedPosition shows the mark.
                    // Visibility is set only here, so moving the selection needs both the old and
                    // the new rows rebound.
                    imgSelect.setVisibility(this.selectedPosition == i ? View.VISIBLE : View.GONE);
                    Collection components = packet.getComponents();
                    // The edit button appears only for packets with at least one component.
                    // Otherwise it is INVISIBLE, so it keeps its layout space, and its listener is
                    // cleared so a recycled holder cannot fire a stale edit.
                    if (components != null && !components.isEmpty()) {
                        binding.imgEdit.setVisibility(View.VISIBLE);
                        ImageView imgEdit = binding.imgEdit;
                        ClickBinder.bind(new ComponentClickListener(componentViewHolder, this, list, 1), imgEdit);
                    } else {
                        binding.imgEdit.setVisibility(View.INVISIBLE);
                        binding.imgEdit.setOnClickListener(null);
                    }
                }
                return;

            default:
                SportCategoryViewHolder sportCategoryViewHolder = (SportCategoryViewHolder) recyclerViewHolder;
                Intrinsics.checkNotNullParameter(sportCategoryViewHolder, "holder");
                Context context = sportCategoryViewHolder.itemView.getContext();
                final TextView tvName = sportCategoryViewHolder.binding.tvName;
                Intrinsics.checkNotNullExpressionValue(tvName, "holder.viewBind.tvName");
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The category id builds a resource key; for example, id 3 gives
                // sport_ui_category_003, which AgentHelper resolves to localized text.
                int category = ((int[]) this.extra)[i];
                AgentHelper agentHelper = (AgentHelper) this.items;
                agentHelper.getClass();
                tvName.setText(AgentHelper.getLocalizedString(context, "sport_ui_category_00" + category));
                ThemeUtils themeUtils = ThemeUtils.INSTANCE;
                // The selected category is drawn in the theme colour with fake bold; every other
                // row is reset to the plain text colour, undoing any earlier selected styling on a
                // recycled holder.
                if (this.selectedPosition == i) {
                    tvName.setTextColor(themeUtils.getThemeColor(context));
                    tvName.getPaint().setFakeBoldText(true);
                } else {
                    // Resolve the theme's text colour once and cache it
                    Integer cachedColor = (Integer) themeUtils.commonTextColor;
                    int textColor;
                    if (cachedColor != null) {
                        textColor = cachedColor;
                    } else {
                        // Each branch reads one theme attribute, secondary or primary text colour,
                        // and falls back to a fixed colour when the theme gives no ColorStateList.
                        if (StringsKt.contains("fitcloudproChina", "acmewear", false)) {
                            TypedArray array = context.getTheme()
                                    .obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
                            ColorStateList colorStateList = array.getColorStateList(0);
                            // The TypedArray is recycled as soon as the ColorStateList has been
                            // taken from it, before the colour is used.
                            array.recycle();
                            if (colorStateList == null) {
                                colorStateList = ColorStateList.valueOf(-16777216);
                            }
                            textColor = colorStateList.getDefaultColor();
                        } else {
                            TypedArray array = context.getTheme()
                                    .obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
                            ColorStateList colorStateList = array.getColorStateList(0);
                            array.recycle();
                            if (colorStateList == null) {
                                colorStateList = ColorStateList.valueOf(-16777216);
                            }
                            textColor = colorStateList.getDefaultColor();
                        }
                        // The colour is stored on the shared ThemeUtils instance, so later binds
                        // skip the theme lookup and reuse this value.
                        themeUtils.commonTextColor = textColor;
                    }
                    tvName.setTextColor(textColor);
                    tvName.getPaint().setFakeBoldText(false);
                }
                // The click listener is rebuilt on each bind so it carries the current holder and
                // this adapter.
                ClickBinder.bind(new SettingsLambda(16, sportCategoryViewHolder, this), tvName);
                return;
        }
    }

    /**
     * Mode 0 inflates a contact row for view type 0 and a tips row for any other type. Mode 1
     * returns a dial component holder at once, and other modes return a sport category holder.
     * Every layout is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder contactTipsViewHolder = null;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (i == 0) {
                    ItemContactsListBinding inflate = ItemContactsListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …, false\n                )");
                    contactTipsViewHolder = new ContactViewHolder(inflate);

                } else {
                    ItemContactsTipsBinding inflate2 = ItemContactsTipsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f….context), parent, false)");
                    contactTipsViewHolder = new ContactTipsViewHolder(inflate2);
                }
                break;

            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemDialComponentBinding inflate = ItemDialComponentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
                return new ComponentViewHolder(inflate);

            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemSportUiCategoryBinding categoryBinding = ItemSportUiCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                contactTipsViewHolder = new SportCategoryViewHolder(categoryBinding);
        }
        return contactTipsViewHolder;
    }

    /**
     * In mode 0, positions at or past the list size get type 1, the tips row. With 3 contacts,
     * positions 0 to 2 are type 0 and position 3 is type 1. Other modes use the default single
     * type.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                ArrayList list = (ArrayList) this.items;
                int size = list != null ? list.size() : 0;
                return i >= size ? 1 : 0;
            default:
                return super.getItemViewType(i);
        }
    }
}
