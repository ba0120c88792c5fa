/*
 * Single Moshi instance shared by the list converters here; TimeAdapter is added before the
 * adapter factory, so Moshi consults it first.
 */
package com.pritezo.melritec.pro.shared.data.entity.convert

import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.model.utils.moshi.TimeAdapter
import com.pritezo.melritec.pro.shared.data.net.json.GeneratedOrReflectiveJsonAdapterFactory

internal val moshi = Moshi.Builder()
    .add(TimeAdapter())
    .add(GeneratedOrReflectiveJsonAdapterFactory)
    .build()
