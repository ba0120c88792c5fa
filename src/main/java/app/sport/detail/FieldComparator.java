/*
 * Orders elements of many record types for sorting, with the constructor's sortKind choosing the
 * element type and the field that compare uses. Every case casts both arguments to the type it
 * expects, so a sortKind paired with a list of another type throws ClassCastException. A negative
 * result means the first argument sorts earlier. Time fields go through Kotlin's compareValues,
 * which places null before any value.
 */
package app.sport.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.index.IndexedEntry;
import app.offset.OffsetEntry;
import app.order.OrderedItem;
import app.position.PositionedItem;
import app.rank.RankedItem;
import app.record.TimedEntry;
import app.record.TimedPoint;
import app.record.TimedRecord;
import app.record.TimedSample;
import app.record.TimedValue;
import app.weight.WeightedItem;
import app.wrap.WrappedEntry;

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;
import com.pritezo.melritec.pro.model.data.SleepItem;
import com.pritezo.melritec.pro.model.data.SportHeartRate;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Comparators for several element types, selected by sortKind.
public final class FieldComparator implements Comparator {
    /**
     * Fixed at construction; any value outside 0 to 28 falls to the natural Comparable ordering at
     * the end.
     */
    public final int sortKind;

    public FieldComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object t2, Object t) {
        switch (sortKind) {
            case 0:
                // Earliest sample time first; SportDataUpdater sorts heart-rate samples with this
                // case before it computes zones.
                return ComparisonsKt.compareValues(((SportHeartRate) t2).time, ((SportHeartRate) t).time);
            case 1:
                {
                    IndexedEntry entry = (IndexedEntry) t2;
                    IndexedEntry entry1 = (IndexedEntry) t;
                    return entry.index - entry1.index;
                }
            case 2:
                {
                    SleepItem item = (SleepItem) t2;
                    SleepItem item1 = (SleepItem) t;
                    // Earliest start first; Long.compare gives -1, 0 or 1 for the two millisecond
                    // values.
                    return Long.compare(item.startTime.getTime(), item1.startTime.getTime());
                }
            case 3:
                {
                    OrderedItem item = (OrderedItem) t2;
                    OrderedItem item1 = (OrderedItem) t;
                    // Ascending by order; cases 7, 9, 11, 16 and 25 repeat this same comparison.
                    return item.order - item1.order;
                }
            case 4:
                {
                    PositionedItem item = (PositionedItem) t2;
                    PositionedItem item1 = (PositionedItem) t;
                    int position = item.position;
                    int position1 = item1.position;
                    // Three-way comparison that returns only -1, 0 or 1; for example, positions 3
                    // and 7 give -1.
                    return position < position1 ? -1 : position > position1 ? 1 : 0;
                }
            case 5:
                {
                    WeightedItem item = (WeightedItem) t2;
                    WeightedItem item1 = (WeightedItem) t;
                    // Lighter weight first; weights 2 and 5 give -3.
                    return item.weight - item1.weight;
                }
            case 6:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    // Priority is read from the second argument first, so a higher priority sorts
                    // earlier, and equal priorities fall back to ascending position. For a first
                    // argument with priority 5 and a second with 2, i is 2, i1 is 5 and the result
                    // is -3, so the priority-5 item comes first. Cases 8, 10 and 17 repeat this.
                    int i = item1.priority;
                    int i1 = item.priority;
                    return i != i1 ? i - i1 : item.position - item1.position;
                }
            case 7:
                {
                    OrderedItem item = (OrderedItem) t2;
                    OrderedItem item1 = (OrderedItem) t;
                    return item.order - item1.order;
                }
            case 8:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    int i = item1.priority;
                    int i1 = item.priority;
                    return i != i1 ? i - i1 : item.position - item1.position;
                }
            case 9:
                {
                    OrderedItem item = (OrderedItem) t2;
                    OrderedItem item1 = (OrderedItem) t;
                    return item.order - item1.order;
                }
            case 10:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    int i = item1.priority;
                    int i1 = item.priority;
                    return i != i1 ? i - i1 : item.position - item1.position;
                }
            case 11:
                {
                    OrderedItem item = (OrderedItem) t2;
                    OrderedItem item1 = (OrderedItem) t;
                    return item.order - item1.order;
                }
            case 12:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    // Ascending by sortOrder; cases 26, 27 and 28 repeat this comparison.
                    return item.sortOrder - item1.sortOrder;
                }
            case 13:
                {
                    androidx.recyclerview.widget.p_2 p_ = (androidx.recyclerview.widget.p_2) t2;
                    androidx.recyclerview.widget.p_2 p_1 = (androidx.recyclerview.widget.p_2) t;
                    // Ascending by field a.
                    return p_.a - p_1.a;
                }
            case 14:
                {
                    androidx.recyclerview.widget.A_2 a_ = (androidx.recyclerview.widget.A_2) t2;
                    androidx.recyclerview.widget.A_2 a_1 = (androidx.recyclerview.widget.A_2) t;
                    RecyclerView view = a_.d;
                    int i = 0;
                    // Elements whose d is null sort after those whose d is set. When exactly one d
                    // is null, a null d on the first argument returns 1; otherwise control reaches
                    // the final -1.
                    if ((view == null ? 1 : 0) != (a_1.d == null ? 1 : 0)) {
                        if (view == null) {
                            return 1;
                        }
                    } else {
                        // With matching nullness, an element whose a is true sorts first. When a
                        // matches too, b is compared in descending order and then c in ascending
                        // order, giving 0 only when both tie.
                        boolean flag = a_.a;
                        if (flag == a_1.a) {
                            int i1 = a_1.b - a_.b;
                            if (i1 != 0) {
                                return i1;
                            }
                            int i2 = a_.c - a_1.c;
                            if (i2 != 0) {
                                i = i2;
                            }
                            return i;
                        }
                        if (!flag) {
                            return 1;
                        }
                    }
                    // Reached when only the first argument has a non-null d, or when its a is true
                    // and the other's a is false.
                    return -1;
                }
            case 15:
                {
                    WrappedEntry entry = (WrappedEntry) t2;
                    WrappedEntry entry1 = (WrappedEntry) t;
                    // Compares the rank of each wrapper's inner entry, in ascending order.
                    return entry.entry.rank - entry1.entry.rank;
                }
            case 16:
                {
                    OrderedItem item = (OrderedItem) t2;
                    OrderedItem item1 = (OrderedItem) t;
                    return item.order - item1.order;
                }
            case 17:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    int i = item1.priority;
                    int i1 = item.priority;
                    return i != i1 ? i - i1 : item.position - item1.position;
                }
            case 18:
                // Cases 18 and 20 to 23 also order their records by time, earliest first.
                return ComparisonsKt.compareValues(((TimedValue) t2).time, ((TimedValue) t).time);
            case 19:
                // The arguments are swapped here, so ECG records sort with the latest time first.
                return ComparisonsKt.compareValues(((SimpleEcgRecord) t).time, ((SimpleEcgRecord) t2).time);
            case 20:
                return ComparisonsKt.compareValues(((TimedEntry) t2).time, ((TimedEntry) t).time);
            case 21:
                return ComparisonsKt.compareValues(((TimedPoint) t2).time, ((TimedPoint) t).time);
            case 22:
                return ComparisonsKt.compareValues(((TimedSample) t2).time, ((TimedSample) t).time);
            case 23:
                return ComparisonsKt.compareValues(((TimedRecord) t2).time, ((TimedRecord) t).time);
            case 24:
                {
                    OffsetEntry entry = (OffsetEntry) t2;
                    OffsetEntry entry1 = (OffsetEntry) t;
                    // Ascending by offset.
                    return entry.offset - entry1.offset;
                }
            case 25:
                {
                    OrderedItem item = (OrderedItem) t2;
                    OrderedItem item1 = (OrderedItem) t;
                    return item.order - item1.order;
                }
            case 26:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    return item.sortOrder - item1.sortOrder;
                }
            case 27:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    return item.sortOrder - item1.sortOrder;
                }
            case 28:
                {
                    RankedItem item = (RankedItem) t2;
                    RankedItem item1 = (RankedItem) t;
                    return item.sortOrder - item1.sortOrder;
                }
            default:
                // Natural ordering of the elements themselves, which must implement Comparable.
                return ((Comparable) t2).compareTo((Comparable) t);
        }
    }
}
