package com.pritezo.melritec.pro.bdasr;

public final class R {
  private R() {
  }

  /** R class for strings. */
  public static final class string {

    public static final int app_name = 0x7f1500cb;

    private string() {}
  }
}
