/*
 * Holds one section header's fields; toString prints length and binType as hex, for example a
 * length of 10 as 0x0A.
 */
package binfile;

import java.util.Locale;

public final class BinSectionHeader {
    public long skipOffset;

    public int length;

    public int binType;

    public String name;

    @Override
    public String toString() {
        return String.format(Locale.US, "skipOffset=%d, length=0x%02X, binType=0x%02X", skipOffset, length, binType);
    }
}
