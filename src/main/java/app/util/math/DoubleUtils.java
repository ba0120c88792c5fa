package app.util.math;

import dagger.internal.Preconditions;

/** Static utility methods pertaining to {@code double} primitives. */
public abstract class DoubleUtils {

  public static final int ZERO;

  /**
   * The exponent reported for subnormal values and zero; it is less than {@link
   * Double#MIN_EXPONENT}.
   */
  private static final int MIN_EXPONENT_PLACEHOLDER = Double.MIN_EXPONENT - 1;

  static {
    ZERO = 0;
    Math.log(2.0);
  }

  /** Returns {@code true} if {@code x} is finite and represents a mathematical integer. */
  public static boolean isMathematicalInteger(double x) {
    // Infinity and NaN report MAX_EXPONENT + 1, so they fail here and return false.
    if (Math.getExponent(x) <= Double.MAX_EXPONENT) {
      if (x != 0.0) {
        dagger.hilt.internal.Preconditions.checkArgument(Math.getExponent(x) <= Double.MAX_EXPONENT, "not a normal value");
        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
        // Subnormal values have no implicit leading bit
        long significand = exponent == MIN_EXPONENT_PLACEHOLDER ? bits << 1 : bits | 0x10000000000000L;
        // More fraction bits than the exponent means bits below the binary point are set, so the
        // value has a fractional part.
        if (52 - Long.numberOfTrailingZeros(significand) > Math.getExponent(x)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
}
