/*
 * Finds a ViewBinding class among an object's generic supertypes and calls its static inflate
 * method by reflection. bindingClass climbs the superclass chain, starting from the object's
 * direct supertype, and passes the type argument at indexParam of the first parameterized
 * supertype that works to the block. The extensions below supply the blocks: activities use
 * inflate(LayoutInflater), and fragments use the overload that also takes a parent and an attach
 * flag.
 */
@file:JvmName("ViewBindExtKt")

package com.brinotor.smlibrary.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

//type转class，不过这里没考虑泛型，如果是泛化继承实际类型[]会转异常，正常使用就没事
fun <VB: ViewBinding> bindingClass(any: Any, indexParam: Int = 1, block: (Class<VB>) -> VB): VB {
    var genericSuperType: Type? = any.javaClass.genericSuperclass
    var superClass = any.javaClass.superclass
    while (superClass != null) {
        if (genericSuperType is ParameterizedType) {
            try {
                // Two cases move the search up to the next superclass: a type argument that is not
                // a Class, and a class with no matching inflate method. An exception thrown inside
                // inflate is rethrown unwrapped.
                return block(genericSuperType.actualTypeArguments[indexParam] as Class<VB>)
            } catch (e: NoSuchMethodException) {
            } catch (e: ClassCastException) {
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        genericSuperType = superClass.genericSuperclass
        superClass = superClass.superclass
    }
    throw IllegalArgumentException("没有找到ViewBinding泛型")
}

fun <VB: ViewBinding> AppCompatActivity.inflateBinding(indexParam: Int = 1): VB {
    return bindingClass(this, indexParam) {
        it.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }
}

fun <VB: ViewBinding> FragmentActivity.inflateBinding(indexParam: Int = 1): VB {
    return bindingClass(this, indexParam) {
        it.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }
}

fun <VB: ViewBinding> Fragment.inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, indexParam: Int = 1): VB {
    return bindingClass(this, indexParam) {
        // Boolean::class.java is the primitive boolean type, which this lookup uses for the attach
        // flag in the three-argument inflate.
        it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, layoutInflater, parent, attachToParent) as VB
    }
}
