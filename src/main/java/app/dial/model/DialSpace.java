/*
 * Immutable record of a dial space: two byte fields, three ints and a raw list of components, with
 * field-by-field equality, hashing and text form. The list is kept by reference, so changes to it
 * after construction change equality and hash.
 */
package app.dial.model;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import java.util.ArrayList;

public final class DialSpace {
    public final byte dialType;
    public final int dialNum;
    public final int binVersion;
    public final ArrayList components;
    public final byte binFlag;
    public final int spaceSize;

    public DialSpace(byte dialType, int dialNum, int binVersion, ArrayList components, byte binFlag, int spaceSize) {
        this.dialType = dialType;
        this.dialNum = dialNum;
        this.binVersion = binVersion;
        this.components = components;
        this.binFlag = binFlag;
        this.spaceSize = spaceSize;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise all six fields must match, and two null
        // component lists count as equal.
        if (this != o) {
            if (o instanceof DialSpace) {
                DialSpace other = (DialSpace) o;
                if (dialType == other.dialType && dialNum == other.dialNum && binVersion == other.binVersion
                        && Intrinsics.areEqual(components, other.components) && binFlag == other.binFlag
                        && spaceSize == other.spaceSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The byte fields are sign-extended when promoted to int. A dialType of (byte) 0xFF adds
        // -1, so this first step yields -31 rather than 7905.
        int result = dialType * 31;
        result = (dialNum + result) * 31;
        result = (binVersion + result) * 31;
        result = (result + (components == null ? 0 : components.hashCode())) * 31;
        result = (binFlag + result) * 31;
        return spaceSize + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("FcDialSpace(dialType=").append(dialType)
                .append(", dialNum=").append(dialNum).append(", binVersion=").append(binVersion)
                .append(", components=").append(components).append(", binFlag=").append(binFlag)
                .append(", spaceSize="), spaceSize, ')');
    }
}
