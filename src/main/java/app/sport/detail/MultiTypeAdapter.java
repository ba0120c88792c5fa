/*
 * Backs many RecyclerView lists with one adapter: viewType values 0 through 12 each select a list,
 * and any other value falls through to the friend list. onCreateViewHolder, onBindViewHolder and
 * getItemCount each switch on the final viewType field, so one value picks the holder class, the
 * bind logic and the item source together. Most lists keep their items in the untyped data field,
 * but the game packet and skin lists (6 and 7) keep theirs in extra. Elsewhere extra holds a
 * helper such as a typeface, a fragment, a selected position or a paging adapter. The constructors
 * fix viewType and fill these fields, and click handling goes to dispatcher objects that receive
 * the holder, this adapter and often the list.
 */
package app.sport.detail;

import app.data.fetch.FragmentViewHolder;

import app.devicebind.DeviceSpecifyViewHolder;
import app.devicebind.ScanDeviceViewHolder;
import app.devicebind.ScanResult;
import app.devicebind.ItemComparator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rennelio.tool.widget.DotTextView;
import com.github.rennelio.tool.widget.SquareImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.ItemMisaVelAlgorithmBinding;
import com.pritezo.melritec.pro.databinding.ItemDeviceSpecifyBinding;
import com.pritezo.melritec.pro.databinding.ItemDirectoryInfoBinding;
import com.pritezo.melritec.pro.databinding.ItemDraviRelBinding;
import com.pritezo.melritec.pro.databinding.ItemFriendListBinding;
import com.pritezo.melritec.pro.databinding.ItemGameCategoryBinding;
import com.pritezo.melritec.pro.databinding.ItemGameListBinding;
import com.pritezo.melritec.pro.databinding.ItemGamePacketBinding;
import com.pritezo.melritec.pro.databinding.ItemGameSkinBinding;
import com.pritezo.melritec.pro.databinding.ItemPagingLoadStateBinding;
import com.pritezo.melritec.pro.databinding.ItemScanDeviceBinding;
import com.pritezo.melritec.pro.databinding.ItemSongInfoBinding;
import com.pritezo.melritec.pro.databinding.ItemSportDetailListBinding;
import com.pritezo.melritec.pro.model.aigc.TencentAigcAlgorithm;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify;
import com.pritezo.melritec.pro.model.game.push.GamePacket;
import com.pritezo.melritec.pro.model.game.push.GameSkin;
import com.pritezo.melritec.pro.ui.data.SleepFragment;
import com.pritezo.melritec.pro.ui.settings.SettingsLambda;
import com.pritezo.melritec.pro.ui.widget.SignalView;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jalleren.SongInfoViewHolder;
import jalleren.DirectoryInfo;
import jalleren.DirectoryViewHolder;
import app.chat.ChatViewHolder;
import app.device.background.GamePacketHolder;
import app.device.background.GameSkinHolder;
import app.melnorel.GameCategoryViewHolder;
import app.melnorel.GameListViewHolder;
import app.device3.SpeechEventRelay;
import app.sport.ClickDispatcher;
import app.sport.HistoryListAdapter;
import app.dispatch.CallbackDispatcher;
import app.dispatch.DispatchLambda;
import app.spans.ClickBinder;
import app.swipe.SpaceItemDecoration;
import app.ecg.report.DelegateProvider;
import app.connectivity.FormatUtils;
import app.paging.PagingLoadStateViewHolder;
import kotlin.text.StringsKt;
import app.download.AppUtils;
import misavel.AlgorithmItemViewHolder;
import entity.DraviRelEntity;
import chataudio.AnswerAudioClickAction;
import app.storage.StoredRecord;
import app.friend.FriendHolder;
import oc.UserClickAction;
import kotlin.Pair;
import paging.LoadState;
import paging.LoadStateError;
import paging.LoadStateLoading;
import paging.LoadStateNotLoading;
import sorting.KeyboardState;
import kotlin.jvm.internal.Intrinsics;
import util.DbUtil;
import resource.ResourceLookup;
import formatting.StringFormatter;
import imageoptions.BaseOptions;
import com.bumptech.glide.request.RequestOptions;
import imagetarget.ImageTarget;
import imagetarget.ImageViewTarget;
import imagetransform.CenterCropTransform;
import imagetransform.CircleCropTransform;
import imagetransform.DownsampleMode;
import imagetransform.RoundedCornersTransform;
import timber.log.Timber;

/**
 * One adapter class shared by several lists; {@code viewType} selects which list it serves.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the constructor and read by every switch in the class. It is separate from the
     * RecyclerView item view type passed into onCreateViewHolder, which that method ignores.
     */
    public final int viewType;
    /**
     * The primary source, whose runtime type depends on viewType: an ArrayList or List of rows for
     * most lists, a KeyboardState of scan results for 4, and a single LoadState for the paging
     * footer (2). The casts are unchecked, so assigning the wrong type throws ClassCastException
     * on the next count or bind.
     */
    public Object data;
    /**
     * The secondary slot: the typeface (0), the SleepFragment (1), the history adapter (2), the
     * selected Integer position (5), the item list (6 and 7), or the relay that the category list
     * puts on each nested game adapter (9).
     */
    public Object extra;

    /**
     * Nap list (viewType 1). The fragment resolves the formatted strings, and the rows are Pair
     * entries whose two values are read as epoch milliseconds.
     */
    public MultiTypeAdapter(SleepFragment fragment) {
        super();
        this.viewType = 1;
        this.extra = fragment;
        this.data = new ArrayList<>();
    }

    /**
     * Binds one row by reading the item at position from data, or from extra for 6 and 7. Each
     * branch sets visibility and listeners explicitly, because a recycled holder keeps whatever
     * the row bound before it left behind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                SportDetailViewHolder holder0 = (SportDetailViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder0, "holder");
                // The value text is drawn in the typeface stored in extra. A non-empty range
                // string is passed to FormatUtils.loadImage as the icon source.
                SportDetailRow item = (SportDetailRow) ((ArrayList) this.data).get(position);
                ItemSportDetailListBinding binding = holder0.binding;
                TextView textView = binding.tvValue;
                textView.setTypeface((Typeface) this.extra);
                textView.setText(item.value);
                binding.tvUnit.setText(item.unit);
                binding.tvText.setText(item.hint);
                // An empty range hides the icon with GONE, so a recycled row never shows the
                // previous row's image and the icon's space collapses.
                if (item.range.length() > 0) {
                    binding.icSport.setVisibility(View.VISIBLE);
                    ImageView icSport = binding.icSport;
                    Intrinsics.checkNotNullExpressionValue(icSport, "icSport");
                    FormatUtils.loadImage(icSport, item.range, true, 8);
                } else {
                    binding.icSport.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                // This holder has no binding class, so views are looked up by id on each bind. The
                // nap number shown is position + 1, so the first row reads as number 1.
                FragmentViewHolder holder1 = (FragmentViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder1, "holder");
                Pair item1 = (Pair) ((ArrayList) this.data).get(position);
                // Each time is formatted with a new SimpleDateFormat in the device's default time
                // zone, giving text such as "13:05-14:35".
                TextView tvSanpTime = (TextView) holder1.itemView.findViewById(R.id.tv_sanp_time);
                long start = ((Number) item1.getFirst()).longValue();
                String startTime = new SimpleDateFormat("HH:mm").format(new Date(start));
                Intrinsics.checkNotNullExpressionValue(startTime, "SimpleDateFormat(\"HH:mm\").format(Date(time))");
                long end = ((Number) item1.getSecond()).longValue();
                String endTime = new SimpleDateFormat("HH:mm").format(new Date(end));
                Intrinsics.checkNotNullExpressionValue(endTime, "SimpleDateFormat(\"HH:mm\").format(Date(time))");
                tvSanpTime.setText(startTime + "-" + endTime);

                TextView tvDuration = (TextView) holder1.itemView.findViewById(R.id.tv_sanp_duration);
                long start1 = ((Number) item1.getFirst()).longValue();
                // The gap is converted to whole seconds with truncation, then split into hours and
                // leftover minutes. For example, 5,400,000 ms gives 5400 s, 90 min, hour 1 and
                // min1 30, while a 59-second gap shows 0 hours and 0 minutes.
                long sec = (((Number) item1.getSecond()).longValue() - start1) / 1000;
                long min = sec / 60;
                long hour = min / 60;
                long min1 = min % 60;
                String string = ((SleepFragment) this.extra).getString(R.string.str_sanp_duration, Long.valueOf(hour), Long.valueOf(min1));
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_sanp_duration, hour, min)");
                tvDuration.setText(string);

                ((DotTextView) holder1.itemView.findViewById(R.id.tv_sanp_num)).setText(((SleepFragment) this.extra).getString(R.string.str_sanp_num, Integer.valueOf(position + 1)));
                return;
            }
            case 2: {
                // The footer list has a single row whose state is data itself. getItemCount
                // reports that row only when shouldShowFooter holds.
                Intrinsics.checkNotNullParameter(holder, "holder");
                LoadState item2 = (LoadState) this.data;
                PagingLoadStateViewHolder holder2 = (PagingLoadStateViewHolder) holder;
                Intrinsics.checkNotNullParameter(item2, "loadState");
                holder2.isLoading = item2 instanceof LoadStateError;
                // Loading shows only the spinner. NotLoading shows the message, which is the
                // end-of-list text once pagination has finished and blank otherwise. Error shows
                // the text DbUtil.errorMessage builds for the stored error.
                if (item2 instanceof LoadStateLoading) {
                    holder2.binding.tvMsg.setVisibility(View.GONE);
                    holder2.binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                if (item2 instanceof LoadStateNotLoading) {
                    holder2.binding.tvMsg.setVisibility(View.VISIBLE);
                    holder2.binding.progressBar.setVisibility(View.GONE);
                    if (item2.endOfPaginationReached) {
                        holder2.binding.tvMsg.setText(R.string.list_footer_end);
                        return;
                    } else {
                        holder2.binding.tvMsg.setText(null);
                        return;
                    }
                }
                if (item2 instanceof LoadStateError) {
                    holder2.binding.tvMsg.setVisibility(View.VISIBLE);
                    holder2.binding.progressBar.setVisibility(View.GONE);
                    TextView textView2 = holder2.binding.tvMsg;
                    LoadStateError error = (LoadStateError) item2;
                    Context context = holder2.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                    textView2.setText(DbUtil.errorMessage(context, error.error));
                    return;
                }
                return;
            }
            case 3: {
                DeviceSpecifyViewHolder holder3 = (DeviceSpecifyViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                // A null list binds nothing, which matches getItemCount reporting 0 for it.
                List list = (List) this.data;
                if (list != null) {
                    DeviceShellSpecify item3 = (DeviceShellSpecify) list.get(position);
                    ItemDeviceSpecifyBinding binding1 = holder3.binding;
                    View imgDevice = binding1.imgDevice;
                    Intrinsics.checkNotNullExpressionValue(imgDevice, "holder.viewBind.imgDevice");
                    String imgUrl = item3.imgUrl;
                    // The device image is requested through Glide, with the device placeholder
                    // shown while it loads.
                    com.bumptech.glide.k g = com.bumptech.glide.Glide.with(imgDevice.getContext()).k(imgUrl).a(RequestOptions.placeholderOf(R.drawable.ic_device_place_holder));
                    Intrinsics.checkNotNullExpressionValue(g, "with(imageView.context)\n\u2026aceholderOf(placeholder))");
                    ImageViewTarget imageViewTarget = new ImageViewTarget(imgDevice, 1);
                    ImageTarget imageViewTarget1 = imageViewTarget;
                    // The target's size determiner waits for layout, so the request is sized from
                    // the laid-out view rather than before measurement.
                    imageViewTarget1.sizeDeterminer.waitForLayout = true;
                    g.B(imageViewTarget1, g);
                    TextView textView3 = binding1.tvName;
                    String str = item3.name;
                    textView3.setText(str);
                    // The whole row is the click target, and its dispatcher receives the holder,
                    // this adapter and the list.
                    ClickBinder.bind(new CallbackDispatcher(12, holder3, this, list), holder3.itemView);
                    return;
                }
                return;
            }
            case 4: {
                ScanDeviceViewHolder holder4 = (ScanDeviceViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder4, "holder");
                // data is the KeyboardState built by the no-argument constructor, and
                // get(position) returns the ScanResult stored at that index.
                Object item4 = ((KeyboardState) this.data).get(position);
                Intrinsics.checkNotNullExpressionValue(item4, "sorter[position]");
                ScanResult scanResult = (ScanResult) item4;
                ItemScanDeviceBinding binding2 = holder4.binding;
                TextView textView4 = binding2.tvName;
                String name = scanResult.name;
                // A null or empty advertised name is shown as "Unknown", so the row never has a
                // blank title.
                if (name == null || name.length() == 0) {
                    name = "Unknown";
                }
                textView4.setText(name);
                binding2.tvAddress.setText(scanResult.address);
                TextView textView5 = binding2.tvRssi;
                int rssiValue = scanResult.rssi;
                textView5.setText(String.valueOf(rssiValue));
                binding2.signalView.setMaxSignal(4);
                SignalView signalView = binding2.signalView;
                // Map the RSSI to one of four signal levels
                int i = 1;
                int i2 = 2;
                // Signal level bands: below -70 gives 1, -70 to -61 keeps the default 2, -60 to
                // -51 gives 3, and -50 or higher gives 4. For example, -65 shows 2, -55 shows 3
                // and -50 shows 4.
                if (rssiValue < -70) {
                    i2 = 1;
                } else if (rssiValue >= -60) {
                    if (rssiValue < -50) {
                        i = 3;
                    } else {
                        i = 4;
                    }
                    i2 = i;
                }
                signalView.setCurrentSignal(i2);
                // A redraw is requested after both the maximum and the current level are set on
                // the possibly recycled view.
                binding2.signalView.invalidate();
                // Only the action button gets a listener, built from this adapter and the holder;
                // the row itself is not clickable here.
                binding2.btnAction.setOnClickListener(new ClickDispatcher(4, this, holder4));
                return;
            }
            case 5: {
                AlgorithmItemViewHolder holder5 = (AlgorithmItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder5, "holder");
                // extra holds the selected position as an Integer; null means no row is selected.
                TencentAigcAlgorithm item5 = (TencentAigcAlgorithm) ((ArrayList) this.data).get(position);
                ItemMisaVelAlgorithmBinding binding3 = holder5.binding;
                ShapeableImageView img = binding3.img;
                Intrinsics.checkNotNullExpressionValue(img, "holder.viewBind.img");
                FormatUtils.loadImage(img, item5.getUrl(), false, 12);
                binding3.text.setText(item5.getName());
                Integer num = (Integer) this.extra;
                // Only the row whose position equals extra is marked selected; with extra 2, the
                // third row is highlighted. Other rows use INVISIBLE rather than GONE, so the
                // check icon keeps its space and every row keeps the same size.
                if (num != null && position == num.intValue()) {
                    binding3.img.setSelected(true);
                    binding3.imgSelect.setVisibility(View.VISIBLE);
                } else {
                    binding3.img.setSelected(false);
                    binding3.imgSelect.setVisibility(View.INVISIBLE);
                }
                ClickBinder.bind(new DispatchLambda(17, holder5, this), holder5.itemView);
                return;
            }
            case 6: {
                GamePacketHolder holder6 = (GamePacketHolder) holder;
                Intrinsics.checkNotNullParameter(holder6, "holder");
                // Packet items come from extra, not data. getItemCount reads the same slot, so the
                // list must be stored there for rows to appear.
                List list1 = (List) this.extra;
                if (list1 != null) {
                    GamePacket item6 = (GamePacket) list1.get(position);
                    ItemGamePacketBinding binding4 = holder6.binding;
                    SquareImageView img2 = binding4.img;
                    Intrinsics.checkNotNullExpressionValue(img2, "holder.viewBind.img");
                    FormatUtils.loadImage(img2, item6.imgUrl, false, 12);
                    binding4.tvName.setText(item6.name);
                    ClickBinder.bind(new CallbackDispatcher(25, holder6, this, list1), holder6.itemView);
                    return;
                }
                return;
            }
            case 7: {
                GameSkinHolder holder7 = (GameSkinHolder) holder;
                Intrinsics.checkNotNullParameter(holder7, "holder");
                // Skin items are also read from extra, as in getItemCount for this viewType.
                List list2 = (List) this.extra;
                if (list2 != null) {
                    GameSkin item7 = (GameSkin) list2.get(position);
                    ItemGameSkinBinding binding5 = holder7.binding;
                    SquareImageView img3 = binding5.img;
                    Intrinsics.checkNotNullExpressionValue(img3, "holder.viewBind.img");
                    FormatUtils.loadImage(img3, item7.getImgUrl(), false, 12);
                    boolean exist = item7.getExistLocally();
                    // A skin already present locally shows the marker and drops any click listener
                    // left from an earlier binding of this recycled view. Only skins not yet
                    // present get a click dispatcher.
                    if (exist) {
                        binding5.tvExist.setVisibility(View.VISIBLE);
                        holder7.itemView.setOnClickListener(null);
                    } else {
                        binding5.tvExist.setVisibility(View.GONE);
                        ClickBinder.bind(new CallbackDispatcher(26, holder7, this, list2), holder7.itemView);
                    }
                    return;
                }
                return;
            }
            case 8: {
                GameCategoryViewHolder holder8 = (GameCategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder8, "holder");
                List list3 = (List) this.data;
                if (list3 != null) {
                    SMGameListParent item8 = (SMGameListParent) list3.get(position);
                    Context context5 = holder8.itemView.getContext();
                    ItemGameCategoryBinding binding6 = holder8.binding;
                    TextView textView6 = binding6.tvName;
                    Intrinsics.checkNotNullExpressionValue(context5, "context");
                    // The resource name is built from the tag id; tag id 5, for example, gives
                    // "sensor_game_tag_name_5".
                    String prefix = "sensor_game_tag_name_" + item8.getTagId();
                    String name2 = null;
                    Resources res = context5.getResources();
                    // Prefer a localized tag name from the app resources
                    try {
                        // getIdentifier returns 0 when no string with that name exists in the
                        // given package. Any exception during the lookup is logged, and the
                        // trimmed tag name from the entity is used instead.
                        int identifier = res.getIdentifier(prefix, "string", "com.pritezo.fitcloudpro");
                        if (identifier != 0) {
                            name2 = res.getString(identifier);
                        }
                    } catch (Exception e) {
                        Timber.Forest.e(e);
                    }
                    if (name2 == null) {
                        name2 = StringsKt.trim(item8.getTagName()).toString();
                    }
                    textView6.setText(name2);
                    // At most two games are shown. A list of five becomes subList(0, 2), a view
                    // backed by the original list, while a null list or one with two or fewer
                    // games passes through unchanged.
                    List games = item8.getGameList() != null && item8.getGameList().size() > 2 ? item8.getGameList().subList(0, 2) : item8.getGameList();
                    // A new nested adapter with viewType 9 is created on every bind and replaces
                    // the inner adapter. Its extra is set after it is attached, to a relay built
                    // with this outer adapter.
                    MultiTypeAdapter adapter = new MultiTypeAdapter(9);
                    adapter.data = games;
                    binding6.recyclerView.setAdapter(adapter);
                    adapter.extra = new SpeechEventRelay(7, this);
                    TextView textView7 = binding6.tvMore;
                    // Only the "more" text is clickable in a category row; its dispatcher gets the
                    // holder, this adapter and the category list.
                    ClickBinder.bind(new CallbackDispatcher(27, holder8, this, list3), textView7);
                    return;
                }
                return;
            }
            case 9: {
                GameListViewHolder holder9 = (GameListViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder9, "holder");
                List list4 = (List) this.data;
                if (list4 != null) {
                    SMGameInfo item9 = (SMGameInfo) list4.get(position);
                    Context context6 = holder9.itemView.getContext();
                    ItemGameListBinding binding7 = holder9.binding;
                    TextView textView8 = binding7.tvName;
                    Intrinsics.checkNotNullExpressionValue(context6, "context");
                    // The name and the title each prefer a string resource keyed by game id, such
                    // as "sensor_game_name_" plus the id. When ResourceLookup returns null, the
                    // trimmed value from the entity is used instead.
                    String str2 = ResourceLookup.getStringByName(context6, "sensor_game_name_" + item9.getGid());
                    if (str2 == null) {
                        str2 = StringsKt.trim(item9.getGname()).toString();
                    }
                    textView8.setText(str2);
                    TextView textView9 = binding7.tvTitle;
                    String str3 = ResourceLookup.getStringByName(context6, "sensor_game_title_" + item9.getGid());
                    if (str3 == null) {
                        str3 = StringsKt.trim(item9.getTitle()).toString();
                    }
                    textView9.setText(str3);
                    ((com.bumptech.glide.k) ((com.bumptech.glide.k) com.bumptech.glide.Glide.with(context6).l(item9.getBackground()).k(R.drawable.sport_bind_place_holder)).v(new CenterCropTransform(), new RoundedCornersTransform(AppUtils.dpToPx(context6, 16.0f)))).C(binding7.imageView);
                    // The background is loaded with the place-holder drawable, then center-cropped
                    // and given corners rounded to 16 dp converted to pixels, in that order, so
                    // the rounding applies to the cropped image. The whole row is the click
                    // target.
                    ClickBinder.bind(new CallbackDispatcher(28, holder9, this, list4), holder9.itemView);
                    return;
                }
                return;
            }
            case 10: {
                DirectoryViewHolder holder10 = (DirectoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder10, "holder");
                List list5 = (List) this.data;
                if (list5 != null) {
                    DirectoryInfo item10 = (DirectoryInfo) list5.get(position);
                    String str4 = item10.directory;
                    ItemDirectoryInfoBinding binding8 = holder10.binding;
                    // A null or empty directory labels the row with the music tab title instead of
                    // leaving it blank.
                    if (str4 == null || str4.length() == 0) {
                        binding8.tvName.setText(R.string.home_tab_music);
                    } else {
                        binding8.tvName.setText(item10.directory);
                    }
                    // Row clicks go to a SettingsLambda built from this adapter and the holder.
                    ClickBinder.bind(new SettingsLambda(9, this, holder10), holder10.itemView);
                    return;
                }
                return;
            }
            case 11: {
                SongInfoViewHolder holder11 = (SongInfoViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder11, "holder");
                ArrayList arrayList = (ArrayList) this.data;
                if (arrayList != null) {
                    StoredRecord item11 = (StoredRecord) arrayList.get(position);
                    ItemSongInfoBinding binding9 = holder11.binding;
                    binding9.tvName.setText(item11.name);
                    ImageView imgDelete = binding9.imgDelete;
                    // Only the delete icon is bound; the row itself gets no listener in this
                    // branch.
                    ClickBinder.bind(new CallbackDispatcher(29, holder11, this, arrayList), imgDelete);
                    return;
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Holders of any other type bind nothing, and an empty list also returns before
                // indexing.
                if (holder instanceof ChatViewHolder) {
                    if (((ArrayList) this.data).size() != 0) {
                        Object obj = ((ArrayList) this.data).get(position);
                        Intrinsics.checkNotNullExpressionValue(obj, "sourceList[position]");
                        DraviRelEntity item12 = (DraviRelEntity) obj;
                        ItemDraviRelBinding binding10 = ((ChatViewHolder) holder).binding;
                        binding10.tvQuestion.setText(item12.ask);
                        TextView textView10 = binding10.tvAnswer;
                        String str5 = item12.answer;
                        // An empty answer shows "..." in its place. answer and path are
                        // dereferenced without null checks, so each entity must carry non-null
                        // strings.
                        if (str5.length() == 0) {
                            str5 = "...";
                        }
                        textView10.setText(str5);
                        View ivAnswerAudio = binding10.ivAnswerAudio;
                        Intrinsics.checkNotNullExpressionValue(ivAnswerAudio, "ivAnswerAudio");
                        // 0 and 8 are View.VISIBLE and View.GONE, so the audio button appears only
                        // when a path exists. Its selected state mirrors isPlaying.
                        ivAnswerAudio.setVisibility(item12.path.length() > 0 ? 0 : 8);
                        binding10.ivAnswerAudio.setSelected(item12.isPlaying);
                        // The listener is recreated on each bind from this adapter, the current
                        // item and the binding, so it always refers to the row now shown.
                        binding10.ivAnswerAudio.setOnClickListener(new AnswerAudioClickAction(4, this, item12, binding10));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any viewType outside 0 to 12 lands here and binds friend rows from data.
                FriendHolder holder12 = (FriendHolder) holder;
                Intrinsics.checkNotNullParameter(holder12, "holder");
                List list6 = (List) this.data;
                if (list6 != null) {
                    UserInfo item13 = (UserInfo) list6.get(position);
                    Context context7 = holder12.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context7, "context");
                    String imgUrl2 = item13.getAvatar();
                    ItemFriendListBinding binding11 = holder12.binding;
                    ImageView imgAvatar = binding11.imgAvatar;
                    Intrinsics.checkNotNullExpressionValue(imgAvatar, "holder.viewBind.imgAvatar");
                    // The avatar is requested with a head placeholder, then downsampled
                    // center-inside and circle-cropped before it is placed in the image view.
                    BaseOptions requestOptions = com.bumptech.glide.Glide.with(context7).k(imgUrl2).a(RequestOptions.placeholderOf(R.drawable.day_head_3));
                    ((com.bumptech.glide.k) requestOptions.transform(DownsampleMode.CENTER_INSIDE, new CircleCropTransform())).C(imgAvatar);
                    TextView textView11 = binding11.tvNickName;
                    String nickName = item13.getNickName();
                    textView11.setText(nickName);
                    // The second line shows the identity id through the friend_identity_no format
                    // string.
                    binding11.tvTime.setText(StringFormatter.getString(context7, R.string.friend_identity_no, item13.getIdentityId()));
                    ClickBinder.bind(new UserClickAction(5, holder12, this, list6), holder12.itemView);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Ignores its viewType argument and switches on the field, so each adapter instance creates a
     * single holder class for all of its rows.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemSportDetailListBinding inflate = ItemSportDetailListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new SportDetailViewHolder(inflate);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Plain inflation without a binding class, which is why the bind step finds the
                // nap views by id.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sanp_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "view");
                return new FragmentViewHolder(itemView);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // data must already hold a non-null LoadState when the footer holder is created;
                // the Kotlin intrinsic throws otherwise.
                Intrinsics.checkNotNullParameter(((LoadState) this.data), "loadState");
                ItemPagingLoadStateBinding binding = ItemPagingLoadStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // The footer holder is given a provider built around this adapter.
                DelegateProvider viewHolderProvider = new DelegateProvider(10, this);
                return new PagingLoadStateViewHolder(binding, viewHolderProvider);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemDeviceSpecifyBinding inflate2 = ItemDeviceSpecifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               \u2026, false\n                )");
                return new DeviceSpecifyViewHolder(inflate2);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemScanDeviceBinding inflate3 = ItemScanDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(\n               \u2026rent, false\n            )");
                return new ScanDeviceViewHolder(inflate3);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemMisaVelAlgorithmBinding inflate4 = ItemMisaVelAlgorithmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(\n               \u2026rent, false\n            )");
                return new AlgorithmItemViewHolder(inflate4);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemGamePacketBinding inflate5 = ItemGamePacketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new GamePacketHolder(inflate5);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemGameSkinBinding inflate6 = ItemGameSkinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(\n               \u2026rent, false\n            )");
                return new GameSkinHolder(inflate6);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemGameCategoryBinding inflate7 = ItemGameCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // The decoration and layout manager are installed once per holder here, not at
                // bind time, because each addItemDecoration call adds another decoration and
                // spacing would build up on every rebind. Fixed size and disabled nested scrolling
                // let the inner list lay out inside the outer one without scrolling on its own.
                inflate7.recyclerView.addItemDecoration(new SpaceItemDecoration(parent.getContext().getResources().getDimensionPixelOffset(R.dimen.list_space_decoration_size)));
                inflate7.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                inflate7.recyclerView.setHasFixedSize(true);
                inflate7.recyclerView.setNestedScrollingEnabled(false);
                return new GameCategoryViewHolder(inflate7);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemGameListBinding inflate8 = ItemGameListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new GameListViewHolder(inflate8);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemDirectoryInfoBinding inflate9 = ItemDirectoryInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate9, "inflate(\n               \u2026rent, false\n            )");
                return new DirectoryViewHolder(inflate9);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemSongInfoBinding inflate10 = ItemSongInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate10, "inflate(\n               \u2026rent, false\n            )");
                return new SongInfoViewHolder(inflate10);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemDraviRelBinding inflate11 = ItemDraviRelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate11, "inflate(\n               \u2026rent, false\n            )");
                return new ChatViewHolder(inflate11);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemFriendListBinding inflate12 = ItemFriendListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate12, "inflate(\n               \u2026rent, false\n            )");
                return new FriendHolder(inflate12);
            }
        }
    }

    /**
     * Cases 0, 1, 5 and 12 cast data without a null check, so data must be set before the list is
     * measured. The List-backed cases report 0 for a null list.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return ((ArrayList) this.data).size();
            }
            case 1: {
                return ((ArrayList) this.data).size();
            }
            case 2: {
                // The footer count is only ever 0 or 1.
                return shouldShowFooter((LoadState) this.data) ? 1 : 0;
            }
            case 3: {
                List list = (List) this.data;
                if (list != null) {
                    return list.size();
                }
                return 0;
            }
            case 4: {
                // Reads the KeyboardState's size field, which starts at 0, rather than the length
                // of its backing array, which starts at 10.
                return ((KeyboardState) this.data).size;
            }
            case 5: {
                return ((ArrayList) this.data).size();
            }
            case 6: {
                // The packet list is counted from extra, the same slot the bind step reads from.
                List list1 = (List) this.extra;
                if (list1 != null) {
                    return list1.size();
                }
                return 0;
            }
            case 7: {
                List list2 = (List) this.extra;
                if (list2 != null) {
                    return list2.size();
                }
                return 0;
            }
            case 8: {
                List list3 = (List) this.data;
                if (list3 != null) {
                    return list3.size();
                }
                return 0;
            }
            case 9: {
                List list4 = (List) this.data;
                if (list4 != null) {
                    return list4.size();
                }
                return 0;
            }
            case 10: {
                List list5 = (List) this.data;
                if (list5 != null) {
                    return list5.size();
                }
                return 0;
            }
            case 11: {
                ArrayList arrayList = (ArrayList) this.data;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            }
            case 12: {
                return ((ArrayList) this.data).size();
            }
            default: {
                List list6 = (List) this.data;
                if (list6 != null) {
                    return list6.size();
                }
                return 0;
            }
        }
    }

    /**
     * Only the footer list overrides this, always returning 0 after checking that data is
     * non-null. The other lists use the base implementation, which also returns 0, so every row
     * shares a single type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 2: {
                LoadState loadState = (LoadState) this.data;
                Intrinsics.checkNotNullParameter(loadState, "loadState");
                return 0;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    /**
     * True for Loading, for Error, or for NotLoading once pagination has ended. NotLoading(false),
     * the initial state set by the paging constructor, gives false, so the footer starts hidden.
     */
    public static boolean shouldShowFooter(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return (loadState instanceof LoadStateLoading)
                || (loadState instanceof LoadStateError)
                || ((loadState instanceof LoadStateNotLoading) && loadState.endOfPaginationReached);
    }

    /**
     * Generic constructor that leaves data and extra null. Callers must assign the item source
     * (extra for 6 and 7, data otherwise); List-backed cases treat null as empty, but the
     * unchecked ArrayList cases do not.
     */
    public MultiTypeAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Scan-result list (viewType 4). It builds a KeyboardState with a ScanResult array of capacity
     * 10, a comparator tied to this adapter, and size 0, so the list starts empty.
     */
    public MultiTypeAdapter() {
        super();
        this.viewType = 4;
        ItemComparator itemComparator = new ItemComparator(0, this);
        KeyboardState keyboardState = new KeyboardState(6, (byte) 0);
        Object[] objArr = (Object[]) Array.newInstance(ScanResult.class, 10);
        keyboardState.items = objArr;
        keyboardState.comparator = itemComparator;
        keyboardState.size = 0;
        this.data = keyboardState;
    }

    /**
     * Algorithm picker (viewType 5). extra stays null, so no row is selected until an Integer
     * position is stored there.
     */
    public MultiTypeAdapter(ArrayList arrayList) {
        super();
        this.viewType = 5;
        this.data = arrayList;
    }

    /**
     * Paging footer (viewType 2). It starts in NotLoading(false), so the count is 0 until a new
     * state is assigned, and extra keeps the history adapter.
     */
    public MultiTypeAdapter(HistoryListAdapter historyListAdapter) {
        super();
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(historyListAdapter, "adapter");
        this.data = new LoadStateNotLoading(false);
        this.extra = historyListAdapter;
    }

    /**
     * Sport detail list (viewType 0). The typeface is stored in extra and applied to each row's
     * value text.
     */
    public MultiTypeAdapter(ArrayList arrayList, Typeface typeface) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.data = arrayList;
        this.extra = typeface;
    }
}
