package galtabex;

import com.tb.lib.data.ErrorCode;
import com.tb.lib.data.WatchInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;


import kotlin.Unit;

import text.Arrays2;
import timber.log.Timber;

/**
 * One Function1 whose behaviour is chosen by variant; INSTANCE is the product-query form (arity 1,
 * variant 0).
 */
public final class FlashInitCallback extends Lambda implements Function1 {

    public static final FlashInitCallback INSTANCE = new FlashInitCallback(1, 0);

    // 0: product query result, 1: init success, anything else: init failure
    public final int variant;

    public FlashInitCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "products");
                com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper.log("OTek.queryProducts success products = " + list, "OTEK-TAG");
                return unit;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // Cleared before reading the list, so the flag is already false even if the list
                // is empty and get(0) throws.
                GaltaBexHelper.initialized = false;
                Timber.Forest logger = Timber.Forest;
                // Assumes a non-empty list; only the first WatchInfo is logged, any others are
                // ignored.
                String wid = ((WatchInfo) list.get(0)).getWid();
                int freeNum = ((WatchInfo) list.get(0)).getFreeNum();
                int freeDay = ((WatchInfo) list.get(0)).getFreeDay();
                logger.d(new StringBuilder("GaltaBex init success -- deviceId = ").append(wid)
                        .append("   freeNum = ").append(freeNum).append("  freeDay = ").append(freeDay).toString());
                return unit;
            }
            default: {
                ErrorCode code = (ErrorCode) obj;
                Intrinsics.checkNotNullParameter(code, "errorCode");
                Timber.Forest.d(Arrays2.concat("GaltaBex init fail  errorCode = ", code.getCode(), "    msg = ", code.getMessage()));
                // Set after logging, so a failure in getCode or getMessage leaves the previous
                // flag value in place.
                GaltaBexHelper.initialized = true;
                return unit;
            }
        }
    }
}
