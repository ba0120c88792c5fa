/*
 * Logs each activity's simple class name under the Page tag whenever onCreate runs, including
 * recreations.
 */
package com.pritezo.melritec.pro.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("Page").i(javaClass.simpleName)
    }
}
