package com.peldenix.oa.ffmpeg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.peldenix.oa.ffmpeg";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_SDK_LOG = false;
}
