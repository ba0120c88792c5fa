/*
 * Base fragment that logs its page name on creation and wires a toolbar for top insets and up
 * navigation. Subclasses choose the inset-padded view by overriding getViewFitsTopSystemBars. If
 * that view is a Toolbar it gets the up listener; otherwise R.id.toolbar is searched.
 */
package com.pritezo.melritec.pro.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pritezo.melritec.pro.R
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

abstract class BaseFragment : Fragment {

    /**
     * NONE mode skips locking, so read this from one thread only.
     */
    protected val logTag: String by lazy(LazyThreadSafetyMode.NONE) {
        this::class.java.simpleName
    }

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("Page").i(javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarParent = getViewFitsTopSystemBars(view)
        toolbarParent?.fitsTopSystemBars()
        val toolbar = toolbarParent as? Toolbar ?: view.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    @Deprecated("", ReplaceWith("nestedNavigateUp()"))
    fun navigateUpInNested() {
        // Goes up exactly two parent levels, and does nothing if either is missing.
        parentFragment
            ?.parentFragment
            ?.findNavController()
            ?.navigateUp()
    }

    protected fun nestedNavigateUp() {
        var fragment: Fragment? = this
        // Climbs through parent fragments until one NavController reports a successful navigateUp;
        // if none does, nothing happens.
        while (fragment != null) {
            val flag = fragment.findNavController().navigateUp()
            if (flag) {
                break
            }
            fragment = fragment.parentFragment
        }
    }

    protected open fun getViewFitsTopSystemBars(view: View): View? {
        return view.findViewById(R.id.toolbar)
    }
}
