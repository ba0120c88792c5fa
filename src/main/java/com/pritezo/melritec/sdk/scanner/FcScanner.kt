/*
 * Declares a scan that emits results and takes a time with its unit, a flag to check location
 * services first and a flag to accept empty device names. A Builder gathers the client, helpers
 * and storage, plus an optional filter and name converter, then build creates the scanner.
 */
package com.pritezo.melritec.sdk.scanner

import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.melritec.sdk.base.EnvironmentHelper
import com.pritezo.melritec.sdk.base.InternalStorage
import com.pritezo.melritec.sdk.base.ProcessVisibilityManager

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

public interface FcScanner {

    public fun scan(time: Long, unit: TimeUnit, checkLocationServiceFirst: Boolean, acceptEmptyDeviceName: Boolean): Observable<FcScanResult>

    /**
     * Filter used by scanner
     */
    public interface BaseFilter {
        /**
         * @param address device mac
         * @param name device name
         * @param companyId manufacturer company id
         *
         * @return Returns true to accept device
         */
        public fun accept(address: String, name: String, companyId: Int): Boolean
    }

    /**
     * Maps a device name together with its manufacturer company id to another name string.
     */
    public interface NameConverter {
        public fun convert(name: String, companyId: Int): String
    }

    public class Builder(
        internal val rxBleClient: RxBleClient,
        internal val processVisibilityManager: ProcessVisibilityManager,
        internal val environmentHelper: EnvironmentHelper,
        internal val internalStorage: InternalStorage
    ) {
        /**
         * Both stay null unless their setters are called, and build hands them on with the rest of
         * the Builder.
         */
        internal var baseFilter: BaseFilter? = null
        internal var nameConverter: NameConverter? = null

        /**
         * @param filter filter
         * @return this Builder
         */
        public fun setBaseFilter(filter: BaseFilter): Builder {
            // A second call replaces the earlier filter, and returning the Builder lets calls
            // chain.
            baseFilter = filter
            return this
        }

        public fun setNameConverter(converter: NameConverter): Builder {
            nameConverter = converter
            return this
        }

        public fun build(): FcScanner {
            // Each call creates a new EnvironmentHelperImpl and passes it this Builder itself, not
            // a copy of its values.
            return EnvironmentHelperImpl(this)
        }
    }
}
