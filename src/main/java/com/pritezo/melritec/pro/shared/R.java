package com.pritezo.melritec.pro.shared;

public final class R {

  private R() {
    // This utility class is not publicly instantiable.
  }

  public static final class color {

    public static final int amber700 = 0x7f06001d;

    public static final int amber900 = 0x7f06001e;

    public static final int black = 0x7f060028;

    public static final int gray100 = 0x7f06012c;

    public static final int gray200 = 0x7f06012d;

    public static final int gray400 = 0x7f06012e;

    public static final int gray50 = 0x7f06012f;

    public static final int transparent = 0x7f060439;

    public static final int white = 0x7f06045c;

    private color() {
    }
  }
}
