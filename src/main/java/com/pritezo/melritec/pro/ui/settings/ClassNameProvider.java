/*
 * No-argument function returning the fully qualified Java class name of the KClass it was built
 * with, converted through ApiRequests.toJavaClass. The index chooses a switch branch, but every
 * branch, including the default, performs the same conversion, so the result never depends on
 * index.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.api.ApiRequests;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ClassNameProvider extends Lambda implements Function0 {
    public final int index;
    public final KClass kClass;

    public ClassNameProvider(final KClass kClass, int n) {
        super(0);
        this.index = n;

        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        // Any index, such as 0, 5 or 42, gives the same name for the same kClass.
        switch (index) {
            case 0: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 1: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 2: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 3: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 4: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 5: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 6: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 7: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            case 8: {
                return ApiRequests.toJavaClass(this.kClass).getName();
            }
            default: {

                return ApiRequests.toJavaClass(this.kClass).getName();
            }
        }
    }
}
