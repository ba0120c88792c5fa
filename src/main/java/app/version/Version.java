/*
 * Immutable major.minor.patch version with an optional description; it is parsed from text with a
 * regular expression and ordered by packing its three numbers into one BigInteger. Equality,
 * hashing and ordering use only the numbers, so "1.4.0" and "1.4.0-beta" are equal.
 */
package app.version;

import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Version implements Comparable {
    public static final Version V1_3_0;
    public static final Version V1_4_0;
    // major.minor.patch with an optional "-description" suffix
    public static final Pattern VERSION_PATTERN;
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    static {
        new Version(1, 0, 0, "");
        new Version(1, 1, 0, "");
        new Version(1, 2, 0, "");
        V1_3_0 = new Version(1, 3, 0, "");
        V1_4_0 = new Version(1, 4, 0, "");
        VERSION_PATTERN = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:\\-(.+))?");
    }

    public Version(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // A null description is rejected; parse passes "" when the text has no suffix.
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    // Packs major, minor and patch into one number, 32 bits each, for ordering.
    public static BigInteger toBigInteger(Version version) {
        // Major lands 64 bits up and minor 32, so 1.4.0 becomes 2^64 + 4·2^32; the order is right
        // for any non-negative parts below 2^32, which covers every value parse produces.
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
    }

    /**
     * Null or empty text, and text missing any of the three numbers such as "1.4", give null;
     * "1.4.0-rc1" gives patch 0 and description "rc1". A digit run beyond int range makes parseInt
     * throw NumberFormatException.
     */
    public static Version parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Matcher matcher = VERSION_PATTERN.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        int patch = Integer.parseInt(matcher.group(3));
        String description = matcher.group(4) != null ? matcher.group(4) : "";
        return new Version(major, minor, patch, description);
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        return toBigInteger(this).compareTo(toBigInteger(version));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        return Integer.valueOf(this.major).equals(version.major) && Integer.valueOf(this.minor).equals(version.minor) && Integer.valueOf(this.patch).equals(version.patch);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.major, this.minor, this.patch);
    }

    @Override
    public final String toString() {
        // A dash and the description are appended only when the description is non-empty, so
        // parse(toString()) gives back an equal version.
        StringBuilder sb = new StringBuilder(this.major + "." + this.minor + "." + this.patch);
        String description = this.description;
        if (!TextUtils.isEmpty(description)) {
            sb.append("-" + description);
        }
        return sb.toString();
    }
}
