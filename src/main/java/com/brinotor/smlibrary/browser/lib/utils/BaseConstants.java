/*
 * Exposes two nullable values, a guide page type as an Integer and a code id as a Long, through
 * static getters and setters that hand each read and write to an SPDelegate. The static block
 * builds the property references first, then INSTANCE, then the delegates. Each delegate is
 * configured with "default_sp" and a Gson TypeToken type for its value class.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class BaseConstants {
    /**
     * Index 0 describes currentGuidePageType and index 1 describes codeId. Each accessor passes
     * the matching entry, so reordering this array would pair a delegate with the wrong property.
     */
    static final KProperty[] $$delegatedProperties;
    public static final BaseConstants INSTANCE;
    private static final ReadWriteProperty codeId$delegate;
    private static final ReadWriteProperty currentGuidePageType$delegate;

    private BaseConstants() {
    }

    public static final Integer getCurrentGuidePageType() {
        // INSTANCE is passed as the owning object, and the cast expects the delegate to yield an
        // Integer or null.
        return (Integer) currentGuidePageType$delegate.getValue(INSTANCE, $$delegatedProperties[0]);
    }

    public static final void setCurrentGuidePageType(Integer value) {
        currentGuidePageType$delegate.setValue(INSTANCE, $$delegatedProperties[0], value);
    }

    public static final Long getCodeId() {
        return (Long) codeId$delegate.getValue(INSTANCE, $$delegatedProperties[1]);
    }

    public static final void setCodeId(Long value) {
        codeId$delegate.setValue(INSTANCE, $$delegatedProperties[1], value);
    }

    static {
        MutablePropertyReference1Impl currentGuidePageTypeProperty = new MutablePropertyReference1Impl(BaseConstants.class, "currentGuidePageType", "getCurrentGuidePageType()Ljava/lang/Integer;", 0);
        Reflection.mutableProperty1(currentGuidePageTypeProperty);
        $$delegatedProperties = new KProperty[]{currentGuidePageTypeProperty, new MutablePropertyReference1Impl(BaseConstants.class, "codeId", "getCodeId()Ljava/lang/Long;", 0)};
        INSTANCE = new BaseConstants();
        // The anonymous TypeToken subclass keeps the generic type at runtime, giving the delegate
        // a Type alongside the raw Class.
        Type integerType = new TypeToken<Integer>() {
        }.getType();
        currentGuidePageType$delegate = new SPDelegate(null, Integer.class, null, "default_sp", integerType);
        Type longType = new TypeToken<Long>() {
        }.getType();
        codeId$delegate = new SPDelegate(null, Long.class, null, "default_sp", longType);
    }
}
