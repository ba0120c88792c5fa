/*
 * Has no members, and its private constructor prevents instantiation.
 */
package com.peldenix.oa.core;

public final class ResourceIds {

    private ResourceIds() {

    }
}
