/*
 * Immutable record of nine values: six ints, a shape, a version string and a raw list, compared,
 * hashed and printed field by field. Only toolVersion is checked for null at construction. shape
 * and dialSpaces may be null, and equals and hashCode handle that case: two nulls count as equal
 * and a null adds 0 to the hash.
 */
package app.dial.model;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;
import text.StringBuilders;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.util.ArrayList;

public final class DialPushInfo {
    public final int uiNum;
    public final int uiSerial;
    public final int lcd;
    public final FcShape shape;
    public final String toolVersion;
    public final ArrayList dialSpaces;
    public final int currentDialNum;
    public final int currentBinVersion;
    public final int currentPosition;

    public DialPushInfo(int uiNum, int uiSerial, int lcd, FcShape shape, String toolVersion, ArrayList dialSpaces,
            int currentDialNum, int currentBinVersion, int currentPosition) {
        // Rejects a null toolVersion at construction by throwing, so later code may rely on it
        // being non-null.
        Intrinsics.checkNotNullParameter(toolVersion, "toolVersion");
        this.uiNum = uiNum;
        this.uiSerial = uiSerial;
        this.lcd = lcd;
        this.shape = shape;
        this.toolVersion = toolVersion;
        // The list is stored by reference, so adding to or removing from it after construction
        // changes what equals and hashCode return.
        this.dialSpaces = dialSpaces;
        this.currentDialNum = currentDialNum;
        this.currentBinVersion = currentBinVersion;
        this.currentPosition = currentPosition;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise the other object must be a
        // DialPushInfo with every field equal, where areEqual treats two nulls as equal and
        // otherwise uses equals.
        if (this != o) {
            if (o instanceof DialPushInfo) {
                DialPushInfo other = (DialPushInfo) o;
                if (uiNum == other.uiNum && uiSerial == other.uiSerial && lcd == other.lcd
                        && Intrinsics.areEqual(shape, other.shape) && Intrinsics.areEqual(toolVersion, other.toolVersion)
                        && Intrinsics.areEqual(dialSpaces, other.dialSpaces) && currentDialNum == other.currentDialNum
                        && currentBinVersion == other.currentBinVersion && currentPosition == other.currentPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = uiNum * 31;
        result = (uiSerial + result) * 31;
        result = (lcd + result) * 31;
        // A null shape contributes 0 here, and a null dialSpaces does the same on the next line,
        // matching the null-aware equals. toolVersion is folded in by the helper call.
        result = DateColumnBinder.addHashCode((result + (shape == null ? 0 : shape.hashCode())) * 31, 31, toolVersion);
        result = (result + (dialSpaces != null ? dialSpaces.hashCode() : 0)) * 31;
        result = (currentDialNum + result) * 31;
        result = (currentBinVersion + result) * 31;
        return currentPosition + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("FcDialPushInfo(uiNum=").append(uiNum)
                .append(", uiSerial=").append(uiSerial).append(", lcd=").append(lcd).append(", shape=").append(shape)
                .append(", toolVersion=").append(toolVersion).append(", dialSpaces=").append(dialSpaces)
                .append(", currentDialNum=").append(currentDialNum).append(", currentBinVersion=")
                .append(currentBinVersion).append(", currentPosition="), currentPosition, ')');
    }
}
