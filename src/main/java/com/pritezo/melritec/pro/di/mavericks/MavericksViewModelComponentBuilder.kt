/*
 * build is called once per created view model, giving each view model its own scope.
 */
package com.pritezo.melritec.pro.di.mavericks

import dagger.hilt.DefineComponent

@DefineComponent.Builder
interface MavericksViewModelComponentBuilder {
    fun build(): MavericksViewModelComponent
}
