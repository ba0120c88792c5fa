/*
 * Annotation holding three Int ability constants, for marking classes, functions, types,
 * properties, variables and parameters.
 */
package com.pritezo.melritec.pro.model.aigc

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * Source retention means the annotation is dropped at compile time, so no runtime reflection can
 * read it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AigcAbility {
    companion object {
        const val NONE = 0
        const val DEVICE_PAGE = 1
        const val DIAL_PAGE = 2
    }

}
