/*
 * Base for random sources: subclasses supply raw bits, ints and longs, and this class derives
 * uniform bounded draws from them. The static initializer picks the shared platformRandom by SDK
 * level. defaultInstance is a RandomSource that forwards to it.
 */
package app.random;

import fallback.FallbackRandom;

import platform.SdkVersion;

import app.sequence.ChecksumUtil;

public abstract class RandomHolder {
    public static final RandomSource defaultInstance = new RandomSource();
    public static final RandomGenerator platformRandom;

    public RandomHolder() {
    }

    public abstract int nextBits(int i);

    public abstract int nextInt();

    public abstract long nextLong();

    public int nextInt(int i, int i2) {
        int nextInt;
        int nextBits;
        // An empty or reversed range, such as from 5 until 5, throws IllegalArgumentException with
        // a message built by ChecksumUtil.
        if (i2 <= i) {
            String message = ChecksumUtil.checkRangeBounds(i, i2);
            throw new IllegalArgumentException(message.toString());
        }
        int i3 = i2 - i;
        // A span of exactly 2^31 wraps to Integer.MIN_VALUE; it is still handled here, because it
        // passes the single-bit test and takes nextBits(31).
        if (i3 > 0 || i3 == Integer.MIN_VALUE) {
            // A power-of-two span takes exactly that many bits, so a span of 8 uses nextBits(3)
            // for 0 to 7.
            if (((-i3) & i3) == i3) {
                nextBits = nextBits(31 - Integer.numberOfLeadingZeros(i3));
            } else {
                // Rejection sampling to avoid modulo bias
                do {
                    // Unsigned 31-bit draw; the loop sum overflows only for draws in the last
                    // partial block of span values, and those are redrawn.
                    nextInt = nextInt() >>> 1;
                    nextBits = nextInt % i3;
                } while ((i3 - 1) + (nextInt - nextBits) < 0);
            }
            return i + nextBits;
        }
        // Any other overflowed span, such as from -2e9 until 2e9, draws full ints until one lands
        // inside the range.
        while (true) {
            int nextInt2 = nextInt();
            if (i <= nextInt2 && nextInt2 < i2) {
                return nextInt2;
            }
        }
    }

    public long nextLong(long j) {
        long nextLong;
        long remainder;
        if (j <= 0L) {
            String message = ChecksumUtil.checkLongRangeBounds(0L, j);
            throw new IllegalArgumentException(message.toString());
        }
        if (j > 0) {
            if (((-j) & j) == j) {
                int i = (int) j;
                int i2 = (int) (j >>> 32);
                if (i != 0) {
                    // A bound in the low half, up to 2^31, draws log2(j) bits and masks them so
                    // the result is never negative.
                    return nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                }
                if (i2 != 1) {
                    // Example: j = 2^40 gives a high half of 256, so 8 random bits sit above a
                    // full random low word, covering 0 to 2^40 - 1.
                    return (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (nextInt() & 4294967295L);
                }
                return nextInt() & 4294967295L;
            }
            // Rejection sampling to avoid modulo bias
            do {
                nextLong = nextLong() >>> 1;
                remainder = nextLong % j;
            } while ((j - 1) + (nextLong - remainder) < 0);
            return remainder;
        }
        while (true) {
            long nextLong2 = nextLong();
            if (0 <= nextLong2 && nextLong2 < j) {
                return nextLong2;
            }
        }
    }

    static {
        Integer num = SdkVersion.sdkInt;
        // A null SDK level, or level 34 and above, uses FallbackRandom; lower levels use
        // PlatformRandom.
        platformRandom = (num == null || num.intValue() >= 34) ? new FallbackRandom() : new PlatformRandom();
    }

    public RandomHolder(int i) {
    }
}
