/*
 * Moshi qualifier that routes marked Date properties to TimeAdapter; runtime retention keeps it
 * visible reflectively.
 */
package com.pritezo.melritec.pro.model.utils.moshi;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeField {
}
