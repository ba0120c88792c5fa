/*
 * Builds a property delegate that computes its value from block on first read and lets callers
 * overwrite it; reads and writes lock on the delegate object.
 */
package com.brinotor.smlibrary.browser.lib.utils.intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function2;

public final class LazyFieldKt {
    public static final <T, V> ReadWriteProperty<T, V> lazyField(final T owner, final Function2<? super T, ? super KProperty<?>, ? extends V> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new ReadWriteProperty<T, V>() {
            private volatile V value;

            @Override
            public V getValue(T thisRef, KProperty<?> property) {
                Object result;
                Intrinsics.checkNotNullParameter(property, "property");
                synchronized (this) {
                    // Null means not yet computed, so a block that returns null runs again on
                    // every read, and setting null makes the next read recompute.
                    if (this.value == null) {
                        this.value = block.invoke(thisRef, property);
                    }
                    result = this.value;
                }
                return (V) result;
            }

            @Override
            public void setValue(T thisRef, KProperty<?> property, V value) {
                Intrinsics.checkNotNullParameter(property, "property");
                synchronized (this) {
                    this.value = value;
                }
            }
        };
    }
}
