/*
 * Empty holder class; the private constructor prevents any instance.
 */
package com.peldenix.oa.upload;

public final class ResourceIds {
  private ResourceIds() {}
}
