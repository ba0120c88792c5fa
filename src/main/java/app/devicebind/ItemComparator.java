/*
 * A Comparator whose type picks what it compares, while target holds the extra object each mode
 * needs. Type 0 orders ScanResults by signal strength, strongest first. Type 1 orders Rationals by
 * how close each is to the target ratio, closest first. Any other type orders MaterialButtons
 * inside a toggle group. The helper methods compare ScanResults by device or by name plus rssi,
 * and forward range changes to a MultiTypeAdapter held in target.
 */
package app.devicebind;

import android.util.Rational;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.sport.detail.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int type;

    /**
     * Its type depends on the mode: a Rational for type 1, a MaterialButtonToggleGroup for the
     * default mode, and a MultiTypeAdapter for notifyRangeChanged. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ItemComparator(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    public boolean areContentsSame(Object obj, final ScanResult scanResult) {
        final ScanResult scanResult2 = (ScanResult) obj;
        Intrinsics.checkNotNullParameter(scanResult2, "oldItem");
        // areEqual accepts null names. A change in rssi alone counts as changed content.
        return Intrinsics.areEqual(scanResult2.name, scanResult.name) && scanResult2.rssi == scanResult.rssi;
    }

    public boolean areItemsSame(Object obj, final ScanResult scanResult) {
        final ScanResult scanResult2 = (ScanResult) obj;
        Intrinsics.checkNotNullParameter(scanResult2, "item1");
        // Identity is by device only, so the same device with a new signal reading is still the
        // same item.
        return scanResult2.device.equals(scanResult.device);
    }

    /**
     * Passes the range and payload unchanged to the adapter in target.
     */
    public void notifyRangeChanged(int positionStart, int itemCount, Object obj) {
        ((MultiTypeAdapter) this.target).notifyItemRangeChanged(positionStart, itemCount, obj);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int type = this.type;
        switch (type) {
            case 0:
                // The arguments are swapped so the rssi values are compared in reverse: with -40
                // and -70, the -40 result sorts first.
                ScanResult result = (ScanResult) obj2;
                ScanResult result2 = (ScanResult) obj;
                Intrinsics.checkNotNullParameter(result2, "o1");
                Intrinsics.checkNotNullParameter(result, "o2");
                // Strongest signal first
                return Intrinsics.compare(result.rssi, result2.rssi);
            case 1:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Object ratio = this.target;
                // The score is the smaller value divided by the larger, which falls in (0, 1] and
                // equals 1 on an exact match. With a target of 16/9 ≈ 1.778, 4/3 scores 0.75 and
                // 2/1 scores 0.889.
                float value = rational.floatValue() > ((Rational) ratio).floatValue() ? ((Rational) ratio).floatValue() / rational.floatValue() : rational.floatValue() / ((Rational) ratio).floatValue();
                // Compares the second score against the first, so higher scores come first: 2/1
                // sorts before 4/3 in the example above.
                return Float.compare(rational2.floatValue() > ((Rational) ratio).floatValue() ? ((Rational) ratio).floatValue() / rational2.floatValue() : rational2.floatValue() / ((Rational) ratio).floatValue(), value);
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean order puts false before true, so unchecked buttons come first, then
                // unpressed ones, then the rest by child index. A button not in the group has
                // index -1 and sorts first.
                int iCompareTo = Boolean.valueOf(materialButton.checked).compareTo(Boolean.valueOf(materialButton2.checked));
                if (iCompareTo == 0 && (iCompareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    Object group = this.target;
                    iCompareTo = Integer.valueOf(((MaterialButtonToggleGroup) group).indexOfChild(materialButton)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) group).indexOfChild(materialButton2)));
                }
                return iCompareTo;
        }
    }
}
