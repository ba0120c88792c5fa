/*
 * Fills a RecyclerView list with health readings, and each adapter instance shows only one kind of
 * reading, chosen by the integer given to the constructor: 0 blood pressure, 1 heart rate, 2 mood,
 * 3 blood oxygen, 4 pressure, and any other value ECG records. onCreateViewHolder inflates the
 * same row layout for every row and stores the parent's context. onBindViewHolder casts the item
 * at the position to that kind's record class, writes its time and value into the row and attaches
 * a click action. FormatUtils.systemLocale must be set before construction and before binding.
 */
package health.adapter;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import app.callback2.ResultCallback;

import app.text.StringUtils;

import app.connectivity.FormatUtils;

import app.download.DownloadUtils;

import app.util.helpers.HelperUtils;

import app.spans.ClickBinder;

import health.entity.MoodDateEntity;

import healthrecord.BloodPressureRecord;
import healthrecord.HeartRateRecord;
import healthrecord.OxygenRecord;
import healthrecord.PressureRecord;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemBaseHealthBinding;
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public final class HealthDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once in the constructor and shared by cases 0 to 4; the ECG case formats its time with
     * its own pattern instead.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Assigned in onCreateViewHolder and read only by the mood case, so it stays null until the
     * first row is created.
     */
    public Context context;
    /**
     * Raw list whose elements must all be the record class that matches viewType. When it is null
     * the count is zero and binding writes nothing.
     */
    public List items;
    public ResultCallback listener;
    /**
     * Fixed for the adapter's lifetime and separate from RecyclerView's per-row view type, which
     * this adapter never reads.
     */
    public final int viewType;

    /**
     * The locale's preferred month and day order is kept, and only its separator is rewritten, so
     * rows follow local ordering but always use a slash.
     */
    public HealthDataAdapter(int i) {
        this.viewType = i;
        // A null locale raises Kotlin's UninitializedPropertyAccessException, so FormatUtils must
        // be initialised before any adapter is built.
        Locale locale = FormatUtils.systemLocale;
        if (locale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MM/dd");
        Intrinsics.checkNotNullExpressionValue(bestDateTimePattern, "pattern");
        // Always use "/" as the date separator
        String normalizedPattern = StringUtils.replace(StringUtils.replace(bestDateTimePattern, "-", "/"), ".", "/");
        Locale locale2 = FormatUtils.systemLocale;
        if (locale2 != null) {
            this.dateFormat = new SimpleDateFormat(normalizedPattern, locale2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
            throw null;
        }
    }

    @Override
    public final int getItemCount() {
        // A list that was never assigned counts as empty, so RecyclerView asks for no rows.
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The branch depends on the adapter's fixed kind and not on the position, because every
        // row in one adapter holds the same record class.
        switch (this.viewType) {
            case 0: {
                BaseHealthViewHolder holder = (BaseHealthViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list = this.items;
                if (list != null) {
                    Object obj = list.get(i);
                    // An element of the wrong class throws ClassCastException here, before any
                    // text in the row changes.
                    BloodPressureRecord record = (BloodPressureRecord) obj;
                    ItemBaseHealthBinding binding = holder.binding;
                    binding.tvTime.setText(this.dateFormat.format(record.time));
                    // The int overload of setText reads this as a string resource id.
                    binding.tvUnit.setText(2132084969);
                    TextView textView = binding.tvValue;
                    int systolic = record.systolic;
                    int diastolic = record.diastolic;
                    // Example: systolic 120 with diastolic 80 shows "120/80", while systolic 120
                    // with diastolic 0 shows "120".
                    String valueText;
                    // Show a single value when the second one is missing
                    if (diastolic <= 0) {
                        Locale locale = FormatUtils.systemLocale;
                        if (locale != null) {
                            valueText = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(systolic)}, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                    } else {
                        Locale locale = FormatUtils.systemLocale;
                        if (locale != null) {
                            valueText = String.format(locale, "%d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(systolic), Integer.valueOf(diastolic)}, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                    }
                    textView.setText(valueText);
                    View view = holder.itemView;
                    // The click action is built from this case's number together with the holder,
                    // this adapter and the current list; each case passes a different number.
                    ClickBinder.bind(new DispatchLambda(3, holder, this, list), view);
                    return;
                }
                return;
            }
            case 1: {
                BaseHealthViewHolder holder = (BaseHealthViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list = this.items;
                if (list != null) {
                    Object obj = list.get(i);
                    HeartRateRecord record = (HeartRateRecord) obj;
                    ItemBaseHealthBinding binding = holder.binding;
                    binding.tvTime.setText(this.dateFormat.format(record.time));
                    binding.tvUnit.setText(2132084951);
                    TextView textView = binding.tvValue;
                    Locale locale = FormatUtils.systemLocale;
                    if (locale != null) {
                        // HelperUtils receives a one-element argument array, the system locale and
                        // the "%d" pattern, and writes the heart rate into tvValue.
                        HelperUtils.setFormattedText(new Object[]{record.heartRate}, 1, locale, "%d", textView);
                        View view = holder.itemView;
                        ClickBinder.bind(new DispatchLambda(4, holder, this, list), view);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                }
                return;
            }
            case 2: {
                BaseHealthViewHolder holder = (BaseHealthViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list = this.items;
                if (list != null) {
                    Object obj = list.get(i);
                    MoodDateEntity moodDateEntity = (MoodDateEntity) obj;
                    ItemBaseHealthBinding binding = holder.binding;
                    binding.tvTime.setText(this.dateFormat.format(moodDateEntity.date));
                    TextView textView = binding.tvValue;
                    Context context = this.context;
                    // The mood code is mapped to a string resource. If no holder has been created
                    // yet, context is null and the value is cleared.
                    textView.setText(context != null ? context.getString(DownloadUtils.getMoodStringRes(moodDateEntity.mood)) : null);
                    View view = holder.itemView;
                    ClickBinder.bind(new DispatchLambda(5, holder, this, list), view);
                    return;
                }
                return;
            }
            case 3: {
                BaseHealthViewHolder holder = (BaseHealthViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list = this.items;
                if (list != null) {
                    Object obj = list.get(i);
                    OxygenRecord record = (OxygenRecord) obj;
                    ItemBaseHealthBinding binding = holder.binding;
                    binding.tvTime.setText(this.dateFormat.format(record.time));
                    int oxygen = record.oxygen;
                    // Example: 89 takes the first colour, 90 to 93 take the second and 94 or more
                    // take the third. The chosen colour is applied to both the unit and the value.
                    int color;
                    // Pick the text color by blood oxygen level
                    if (oxygen < 90) {
                        color = ContextCompat.getColor(holder.itemView.getContext(), 2131100602);
                    } else if (oxygen <= 93) {
                        color = ContextCompat.getColor(holder.itemView.getContext(), 2131100603);
                    } else {
                        color = ContextCompat.getColor(holder.itemView.getContext(), 2131100604);
                    }
                    binding.tvUnit.setText(2132083833);
                    binding.tvUnit.setTextColor(color);
                    TextView textView = binding.tvValue;
                    Locale locale = FormatUtils.systemLocale;
                    if (locale != null) {
                        HelperUtils.setFormattedText(new Object[]{oxygen}, 1, locale, "%d", textView);
                        binding.tvValue.setTextColor(color);
                        View view = holder.itemView;
                        ClickBinder.bind(new DispatchLambda(6, holder, this, list), view);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                }
                return;
            }
            case 4: {
                BaseHealthViewHolder holder = (BaseHealthViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list = this.items;
                if (list != null) {
                    Object obj = list.get(i);
                    PressureRecord record = (PressureRecord) obj;
                    ItemBaseHealthBinding binding = holder.binding;
                    binding.tvTime.setText(this.dateFormat.format(record.time));
                    // The unit text is not set for this kind, so tvUnit keeps the text it had when
                    // inflated.
                    TextView textView = binding.tvValue;
                    Locale locale = FormatUtils.systemLocale;
                    if (locale != null) {
                        HelperUtils.setFormattedText(new Object[]{record.pressure}, 1, locale, "%d", textView);
                        View view = holder.itemView;
                        ClickBinder.bind(new DispatchLambda(7, holder, this, list), view);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                }
                return;
            }
            default: {
                BaseHealthViewHolder holder = (BaseHealthViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list = this.items;
                if (list != null) {
                    Object obj = list.get(i);
                    SimpleEcgRecord simpleEcgRecord = (SimpleEcgRecord) obj;
                    // A new date format is created on every bind, and this branch writes no value
                    // or unit.
                    holder.binding.tvTime.setText(FormatUtils.createDateFormat("yyyy-MMM-dd HH:mm").format(simpleEcgRecord.time));
                    View view = holder.itemView;
                    ClickBinder.bind(new DispatchLambda(9, holder, this, list), view);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Stored so that the mood case can resolve string resources during later binds.
        this.context = viewGroup.getContext();
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemBaseHealthBinding inflate = ItemBaseHealthBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new BaseHealthViewHolder(inflate);
    }
}
