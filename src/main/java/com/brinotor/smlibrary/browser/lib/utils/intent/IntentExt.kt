/*
 * Intent builders and property delegates for pages. bundle() gives a BundleValue that looks up the
 * property's name in the owning activity's intent extras or fragment's arguments on every read,
 * until the property is assigned; from then on the assigned value is returned.
 */
package com.brinotor.smlibrary.browser.lib.utils.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Intent and argument helpers of the SDK's pages.
 */

/** Puts the pairs into the intent's extras. */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    putExtras(bundleOf(*params))
    return this
}

/**
 * reified lets the target class come from the type argument, so intentFor<T>("id" to 5) builds an
 * explicit intent to T with that extra.
 */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).withArguments(*params)

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** A field worked out by [block] on first read (see LazyFieldKt). */
fun <T, V> T.lazyField(block: T.(KProperty<*>) -> V): ReadWriteProperty<T, V> =
    LazyFieldKt.lazyField(this, block)

/** The extra (of an activity's intent) or argument (of a fragment) named like the property. */
fun <V> bundle(defValue: V? = null): BundleValue<V> = BundleValue(defValue)

/**
 * Reads the value named like the property from the owner's intent extras or fragment arguments,
 * [defValue] when there is none; a value set later replaces it.
 */
class BundleValue<V>(private val defValue: V?) : ReadWriteProperty<Any, V>, (Any, KProperty<*>) -> V {
    private var value: Any? = null
    private var isSet = false

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(thisRef: Any, property: KProperty<*>): V {
        // An assignment, even of null, wins over the extras for good.
        if (isSet) return value as V
        val extras = when (thisRef) {
            is Activity -> thisRef.intent?.extras
            is Fragment -> thisRef.arguments
            else -> null
        }
        val found = extras?.get(property.name)
        // A missing key and a key stored as null both fall back to defValue; the cast to V is
        // unchecked.
        return (found ?: defValue) as V
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): V = invoke(thisRef, property)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
        isSet = true
    }
}
