/*
 * One adapter class backs eight different RecyclerView lists: alarms, dial packets, two kinds of
 * AIGC algorithm pickers, preference switches, reminders, friends and friend messages. The kind
 * code, fixed at construction, drives the switch in getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder, and decides what the three untyped fields entries,
 * source and content hold. Kind 0 always adds one trailing row with its own view type, and kind 1
 * adds one when its list is non-empty. Callers fill or replace the fields and send the change
 * notifications, as AlarmEventCollector does for alarms.
 */
package app.alarm;

import app.data.dao.SyncTask;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.rennelio.tool.widget.item.PreferenceItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritezo.melritec.pro.databinding.ItemAigcAlgorithmBinding;
import com.pritezo.melritec.pro.databinding.ItemAlarmListBinding;
import com.pritezo.melritec.pro.databinding.ItemDialPacketBinding;
import com.pritezo.melritec.pro.databinding.ItemFriendListBinding;
import com.pritezo.melritec.pro.databinding.ItemFriendMsgBinding;
import com.pritezo.melritec.pro.databinding.ItemReminderListBinding;
import com.pritezo.melritec.pro.model.aigc.AigcAlgorithm;
import com.pritezo.melritec.pro.model.aigc.TencentAigcAlgorithm;
import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.friend.Friend;
import com.pritezo.melritec.pro.model.friend.FriendMsg;
import com.pritezo.melritec.pro.ui.settings.SettingsLambda;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.AlarmItem;
import app.spans.ClickBinder;
import app.dispatch.CallbackDispatcher;
import app.ui.callback.DialPacketViewHolder;
import aigc.result.AlgorithmViewHolder;
import app.aigc.edit.AigcAlgorithmViewHolder;
import app.connectivity.FormatUtils;
import app.util.helpers.HelperUtils;
import app.download.AppUtils;
import app.mode.CustomRemind;
import app.mode.ModeOne;
import app.mode.ModeTwo;
import app.mode.ModeThree;
import androidx.viewbinding.ViewBindings;
import app.mode.Remind;
import app.devicesettings.coroutines.NotificationOtherArgs;
import app.devicesettings.coroutines.PreferenceViewHolder;
import app.devicesettings.coroutines.PreferenceCheckListener;
import app.reminder.ReminderListItemClickListener;
import app.reminder.ReminderListViewHolder;
import app.friend.FriendViewHolder;
import app.friend.FriendMsgViewHolder;
import app.friend.FriendMsgClickListener;
import oc.UserClickAction;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    // Selects which kind of list this adapter backs
    public final int kind;
    /**
     * Kind 0 holds the alarm list here, kind 2 the selected Integer index, kind 3 the
     * TencentAigcAlgorithm list, kind 4 the list of enabled keys and kind 5 the reminder list.
     * Kind 1 and kinds 6 and up do not read it.
     */
    public Object entries;
    /**
     * Kind 0 holds the SyncTask helper here, kind 1 the FcShape for dial cards, kind 2 the
     * algorithm list, kind 4 the preference-row list and kind 5 the Context for fallback titles.
     * Kinds 6 and up cache a lazily built date formatter here.
     */
    public Object source;
    /**
     * Kind 1 holds the dial packet list here, kind 3 the selected Integer index, kind 6 the friend
     * list and higher kinds the friend-message list.
     */
    public Object content;

    /**
     * Leaves entries, source and content null, so the caller must set what the chosen kind reads
     * before the list is laid out. For example, kind 1 calls isEmpty on content in getItemCount.
     */
    public MultiTypeAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 4 starts with an empty enabled-key list and a null row list, which getItemCount reports
     * as 0 rows.
     */
    public MultiTypeAdapter() {
        super();
        this.kind = 4;
        this.entries = new ArrayList();
    }

    /**
     * The alarm list stays null until a caller sets entries, and the helper supplies repeat labels
     * and caches the 24-hour flag.
     */
    public MultiTypeAdapter(SyncTask helper) {
        super();
        this.kind = 0;
        this.source = helper;
    }

    /**
     * Kind 5 starts with an empty reminder list, and the context is used later for fallback
     * titles.
     */
    public MultiTypeAdapter(Context context) {
        super();
        this.kind = 5;
        this.source = context;
        this.entries = new ArrayList();
    }

    /**
     * Overloads are picked by the argument's static type. An expression typed ArrayList lands here
     * as kind 3, while one typed only as List takes the kind 2 constructor below.
     */
    public MultiTypeAdapter(ArrayList entries) {
        super();
        this.kind = 3;
        this.entries = entries;
    }

    public MultiTypeAdapter(List sources) {
        super();
        this.kind = 2;
        this.source = sources;
    }

    /**
     * Kinds 0, 4 and 6 and up treat a null list as empty, while kinds 1, 2, 3 and 5 expect theirs
     * to be set.
     */
    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0:
                List alarms = (List)this.entries;
                int size = alarms != null ? alarms.size() : 0;
                // The extra row is always present: 3 alarms give 4 rows, and a null or empty list
                // still gives 1.
                return size + 1;
            case 1:
                // The trailing row appears only with at least one dial packet: 0 packets give 0
                // rows, and 2 packets give 3.
                int result = ((List)this.content).isEmpty() ? 0 : ((List)this.content).size() + 1;
                return result;
            case 2:
                return ((List)this.source).size();
            case 3:
                return ((ArrayList)this.entries).size();
            case 4:
                List materials = (List)this.source;
                return materials != null ? materials.size() : 0;
            case 5:
                return ((ArrayList)this.entries).size();
            default:
                List items = (List)this.content;
                return items != null ? items.size() : 0;
        }
    }

    /**
     * Kinds 0 and 1 mark every position at or past the list size as type 1, the trailing row, and
     * the rest as type 0. Other kinds use the single default type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 0:
                List data = (List)this.entries;
                // Example: with 2 alarms, positions 0 and 1 are type 0 and position 2 is type 1.
                return position >= (data != null ? data.size() : 0) ? 1 : 0;
            case 1:
                if (position < ((List)this.content).size()) return 0;
                else return 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                // The trailing row is a PlaceholderViewHolder and gets no binding.
                if (!(holder instanceof AlarmViewHolder))
                    break;
                List alarms = (List)this.entries;
                if (alarms != null) {
                    AlarmItem alarm = (AlarmItem)alarms.get(position);
                    if (alarm == null) break;
                    Context context = holder.itemView.getContext();
                    SyncTask helper = (SyncTask)this.source;
                    // The system 24-hour setting is read once and kept in helper.first, and later
                    // binds reuse it. A change to that setting is not seen while the same helper
                    // lives.
                    Boolean cached = (Boolean)helper.first;
                    boolean is24 = cached != null ? cached : DateFormat.is24HourFormat(context);
                    if (cached == null) helper.first = is24;
                    if (is24) {
                        ItemAlarmListBinding binding = ((AlarmViewHolder)holder).binding;
                        binding.tvAmPm.setVisibility(8);
                        TextView tvTime = binding.tvTime;
                        int hour = alarm.hour;
                        int minute = alarm.minute;
                        Locale locale = FormatUtils.systemLocale;
                        // The pattern pads only the minutes, so hour 7 and minute 5 show as 7:05.
                        HelperUtils.setFormattedText(new Object[] {Integer.valueOf(hour), Integer.valueOf(minute)}, 2, locale, "%d:%02d", tvTime);
                    }
                    else {
                        ItemAlarmListBinding binding = ((AlarmViewHolder)holder).binding;
                        binding.tvAmPm.setVisibility(0);
                        int hour = alarm.hour;
                        // In 12-hour display, hours 0 to 11 take one AM/PM label and 0 shows as
                        // 12. Hours 12 to 23 take the other label, and 13 to 23 drop by 12.
                        // Example: 0:05 shows as 12:05, 12:30 stays 12:30, and 15:07 becomes 3:07.
                        if (hour < 12) {
                            binding.tvAmPm.setText(2132083123);
                            hour = hour == 0 ? 12 : hour;
                        }
                        else {
                            binding.tvAmPm.setText(2132083133);
                            hour = hour > 12 ? hour - 12 : hour;
                        }
                        TextView tvTime = binding.tvTime;
                        int minute = alarm.minute;
                        Locale locale = FormatUtils.systemLocale;
                        HelperUtils.setFormattedText(new Object[] {Integer.valueOf(hour), Integer.valueOf(minute)}, 2, locale, "%d:%02d", tvTime);
                    }
                    ItemAlarmListBinding binding = ((AlarmViewHolder)holder).binding;
                    binding.tvLabel.setText(alarm.label);
                    binding.tvRepeat.setText(helper.getActivityLabel(alarm.repeat, context));
                    // The old listener is removed before setChecked, so restoring a recycled row's
                    // state does not fire the listener of the alarm that row showed before.
                    binding.switchIsEnabled.setOnCheckedChangeListener(null);
                    binding.switchIsEnabled.setChecked(alarm.isEnabled());
                    binding.switchIsEnabled.setOnCheckedChangeListener(new AlarmSwitchListener(holder, this, alarm));
                    // The delete and content clicks get separate AlarmClickListener instances, and
                    // only the content one receives the alarm itself.
                    binding.tvDelete.setOnClickListener(new AlarmClickListener(holder, this));
                    binding.layoutContent.setOnClickListener(new AlarmClickListener(holder, this, alarm));
                }
                break;
            }
            case 1: {
                // Skips the trailing text row and any position past the packet list.
                if (holder instanceof DialPacketViewHolder) {
                    if (position >= ((List)this.content).size())
                        break;
                    DialPacketViewHolder vh = (DialPacketViewHolder)holder;
                    DialPacket item = (DialPacket)((List)this.content).get(position);
                    ItemDialPacketBinding binding = vh.binding;
                    // vh.adapter is this adapter, as passed in onCreateViewHolder, so every card
                    // takes the FcShape stored in source.
                    binding.cardView.setShape((FcShape)vh.adapter.source);
                    ImageView imgView = binding.imgView;
                    FormatUtils.loadImage(imgView, item.getImgUrl(), false, 12);
                    binding.imgDelete.setVisibility(8);
                    View itemView = vh.itemView;
                    ClickBinder.bind(new CallbackDispatcher(14, vh.adapter, item), itemView);
                }
                break;
            }
            case 2: {
                AlgorithmViewHolder vh = (AlgorithmViewHolder)holder;
                AigcAlgorithm item = (AigcAlgorithm)((List)this.source).get(position);
                ItemAigcAlgorithmBinding binding = vh.binding;
                ShapeableImageView img = binding.img;
                FormatUtils.loadImage(img, item.getUrl(), false, 12);
                binding.text.setText(item.getName());
                // For this kind entries holds the selected index, and null selects nothing. The
                // selected row gets the selected image state and a visible imgSelect. Other rows
                // keep imgSelect's space but hide it, since 4 is View.INVISIBLE.
                Integer selected = (Integer)this.entries;
                if (selected != null && position == selected.intValue()) {
                    binding.img.setSelected(true);
                    binding.imgSelect.setVisibility(0);
                }
                else {
                    binding.img.setSelected(false);
                    binding.imgSelect.setVisibility(4);
                }
                View itemView = vh.itemView;
                ClickBinder.bind(new CallbackDispatcher(16, vh, this), itemView);
                break;
            }
            case 3: {
                AigcAlgorithmViewHolder wildcard = (AigcAlgorithmViewHolder)holder;
                TencentAigcAlgorithm item = (TencentAigcAlgorithm)((ArrayList)this.entries).get(position);
                ItemAigcAlgorithmBinding binding = wildcard.binding;
                ShapeableImageView img = binding.img;
                FormatUtils.loadImage(img, item.getUrl(), false, 12);
                binding.text.setText(item.getName());
                // Shows the selection the same way as kind 2, but the index lives in content and
                // the list in entries.
                Integer selected = (Integer)this.content;
                if (selected != null && position == selected.intValue()) {
                    binding.img.setSelected(true);
                    binding.imgSelect.setVisibility(0);
                }
                else {
                    binding.img.setSelected(false);
                    binding.imgSelect.setVisibility(4);
                }
                View itemView = wildcard.itemView;
                ClickBinder.bind(new SettingsLambda(2, wildcard, this), itemView);
                break;
            }
            case 4: {
                PreferenceViewHolder vh = (PreferenceViewHolder)holder;
                List list = (List)this.source;
                if (list != null) {
                    NotificationOtherArgs args = (NotificationOtherArgs)list.get(position);
                    // setCompoundDrawablesRelative uses the drawable's bounds as they are, so they
                    // are set first, giving every row a 72 by 72 pixel icon.
                    args.icon.setBounds(0, 0, 72, 72);
                    PreferenceItem item = vh.preferenceItem;
                    item.getTitleView().setCompoundDrawablePadding(14);
                    item.getTitleView().setCompoundDrawablesRelative(args.icon, null, null, null);
                    item.getTitleView().setText(args.title);
                    item.getSwitchView().setOnCheckedChangeListener(null);
                    // The switch is on when the row's key is among the enabled keys in entries. As
                    // in kind 0, the listener is detached before setChecked.
                    item.getSwitchView().setChecked(((ArrayList)this.entries).contains(args.key));
                    item.getSwitchView().setOnCheckedChangeListener(new PreferenceCheckListener(2, this, args));
                }
                break;
            }
            case 5: {
                if (!(holder instanceof ReminderListViewHolder))
                    break;
                Remind item = (Remind)((ArrayList)this.entries).get(position);
                ItemReminderListBinding binding = ((ReminderListViewHolder)holder).binding;
                TextView tvTitle = binding.tvTitle;
                String title = item.title;
                String label = "";
                // A non-empty title wins. Otherwise a fallback string is picked by the exact
                // runtime class of item.type, so a subclass of one of the four listed classes gets
                // the final default string.
                if (title.length() != 0)
                    label = title;
                else {
                    RemindType type = item.type;
                    Class clazz = type.getClass();
                    if (clazz.equals(ModeOne.class))
                        label = ((Context)this.source).getString(2132083206);
                    else if (clazz.equals(ModeTwo.class))
                        label = ((Context)this.source).getString(2132083313);
                    else if (clazz.equals(ModeThree.class))
                        label = ((Context)this.source).getString(2132083350);
                    else if (clazz.equals(CustomRemind.class))
                        label = ((Context)this.source).getString(2132083998);
                    else label = ((Context)this.source).getString(2132084005);
                }

                tvTitle.setText(label);
                // Only CustomRemind types show the delete view and can be swiped open. Unlike the
                // class check above, instanceof also accepts subclasses here.
                if (item.type instanceof CustomRemind) {
                    binding.viewDelete.setVisibility(0);
                    binding.swipeLayout.setIsCanTouchSwipe(true);
                }
                else {
                    binding.viewDelete.setVisibility(8);
                    binding.swipeLayout.setIsCanTouchSwipe(false);
                }
                // Both listeners get the same adapter, holder and item and differ only in the last
                // argument: 0 for delete, 1 for the content area.
                binding.tvDelete.setOnClickListener(new ReminderListItemClickListener(this, holder, item, 0));
                binding.layoutContent.setOnClickListener(new ReminderListItemClickListener(this, holder, item, 1));
                break;
            }
            case 6: {
                FriendViewHolder vh = (FriendViewHolder)holder;
                List dataSource = (List)this.content;
                if (dataSource != null) {
                    Friend friend = (Friend)dataSource.get(position);
                    Context context = vh.itemView.getContext();
                    String avatar = friend.getAvatar();
                    ItemFriendListBinding binding = vh.binding;
                    ImageView imgAvatar = binding.imgAvatar;
                    // Requests the avatar through Glide with a placeholder image and a CircleCrop,
                    // with imgAvatar as the target.
                    C4.a_2 load = com.bumptech.glide.Glide.with(context).k(avatar).a(com.bumptech.glide.request.RequestOptions.placeholderOf(2131231711));
                    ((com.bumptech.glide.k) load.u(u4.n_2.c, new com.bumptech.glide.load.resource.bitmap.CircleCrop())).C(imgAvatar);
                    binding.tvNickName.setText(friend.getDisplayName());
                    // A last-update time of 0 or less clears the time text. A positive one is read
                    // as milliseconds by java.util.Date.
                    if (friend.getLastUpdateTime() > 0L) {
                        java.text.DateFormat format = (SimpleDateFormat)this.source;
                        // The formatter is created on first use and kept in source, so all rows of
                        // this adapter share one instance.
                        if (format == null) {
                            format = FormatUtils.createDateFormat("yyyy-MMM-dd HH:mm");
                            this.source = format;
                        }
                        String time = format.format(new Date(friend.getLastUpdateTime()));
                        binding.tvTime.setText(context.getString(2132083572, time));
                    }
                    else binding.tvTime.setText(null);
                    View itemView = vh.itemView;
                    ClickBinder.bind(new UserClickAction(4, vh, this, dataSource), itemView);
                }
                break;
            }
            default: {
                FriendMsgViewHolder vh = (FriendMsgViewHolder)holder;
                List source = (List)this.content;
                if (source != null) {
                    FriendMsg msg = (FriendMsg)source.get(position);
                    Context context = vh.itemView.getContext();
                    String avatar = msg.avatar;
                    ItemFriendMsgBinding binding = vh.binding;
                    ImageView imgAvatar = binding.imgAvatar;
                    C4.a_2 load = com.bumptech.glide.Glide.with(context).k(avatar).a(com.bumptech.glide.request.RequestOptions.placeholderOf(2131231711));
                    ((com.bumptech.glide.k) load.u(u4.n_2.c, new com.bumptech.glide.load.resource.bitmap.CircleCrop())).C(imgAvatar);
                    binding.tvNickName.setText(msg.nickName);
                    binding.tvMessage.setText(msg.message);
                    TextView tvTime = binding.tvTime;
                    java.text.DateFormat format = (SimpleDateFormat)this.source;
                    if (format == null) {
                        format = FormatUtils.createDateFormat("yyyy-MMM-dd HH:mm");
                        this.source = format;
                    }
                    // Unlike kind 6, the message time is formatted with no check, so a time of 0
                    // still prints a date.
                    tvTime.setText(context.getString(2132083582, format.format(new Date(msg.time))));
                    Button btnReject = binding.btnReject;
                    // Reject and accept share the holder, adapter and list and differ only in the
                    // last argument, 0 or 1.
                    ClickBinder.bind(new FriendMsgClickListener(vh, this, source, 0), btnReject);
                    Button btnAccept = binding.btnAccept;
                    ClickBinder.bind(new FriendMsgClickListener(vh, this, source, 1), btnAccept);
                }
                break;
            }
        }
    }

    /**
     * The view type i comes from getItemViewType, so only kinds 0 and 1 can receive 1, and every
     * other kind ignores it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch(this.kind) {
            case 0: {
                // Type 0 inflates an alarm row. Type 1 inflates a plain layout for the trailing
                // row, which onBindViewHolder leaves untouched.
                RecyclerView.ViewHolder vh = i == 0 ? new AlarmViewHolder(ItemAlarmListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)) : new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624221, parent, false));
                return vh;
            }
            case 1: {
                RecyclerView.ViewHolder vh;
                // Kind 1's trailing row is built in code: full width, wrapped height, centered 14
                // sp text, top and bottom padding from AppUtils.dpToPx of 24, and one fixed
                // string.
                if (i == 1) {
                    Context context = parent.getContext();
                    TextView view = new TextView(context);
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    view.setTextSize(14.0F);
                    view.setTextColor(-6710887);
                    view.setTextAlignment(4);
                    int padding = AppUtils.dpToPx(view.getContext(), 24.0F);
                    view.setPadding(0, padding, 0, padding);
                    view.setText(view.getContext().getString(2132084915));
                    vh = new PlaceholderViewHolder(view);
                }
                else vh = new DialPacketViewHolder(this, ItemDialPacketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                return vh;
            }
            case 2: {
                RecyclerView.ViewHolder viewBind = new AlgorithmViewHolder(ItemAigcAlgorithmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                return viewBind;
            }
            case 3: {
                RecyclerView.ViewHolder viewBind = new AigcAlgorithmViewHolder(ItemAigcAlgorithmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                return viewBind;
            }
            case 4: {
                RecyclerView.ViewHolder vh = new PreferenceViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131624258, parent, false));
                return vh;
            }
            case 5: {
                RecyclerView.ViewHolder viewBind = new ReminderListViewHolder(ItemReminderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                return viewBind;
            }
            case 6: {
                RecyclerView.ViewHolder viewBind = new FriendViewHolder(ItemFriendListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                return viewBind;
            }
            default: {
                RecyclerView.ViewHolder viewBind = new FriendMsgViewHolder(ItemFriendMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                return viewBind;
            }
        }
    }
}
