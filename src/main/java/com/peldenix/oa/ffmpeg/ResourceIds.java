/*
 * Empty holder class; the private constructor prevents any instance.
 */
package com.peldenix.oa.ffmpeg;

public final class ResourceIds {
  private ResourceIds() {}
}
