/*
 * Declares an empty final class with no fields or methods.
 */
package com.download.lib;

public final class ApiResultHolder {
}
