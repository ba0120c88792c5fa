/*
 * Base fragment that exposes shared toast and progress prompt holders to subclasses; both
 * constructors pass straight through to BaseFragment.
 */
package com.pritezo.melritec.pro.ui.base

import androidx.annotation.LayoutRes
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder
import com.pritezo.melritec.pro.utils.promptProgress
import com.pritezo.melritec.pro.utils.promptToast

abstract class PromptFragment : BaseFragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * The toast and progress getters read value from these objects on each access instead of
     * storing holders themselves.
     */
    private val toastLazy = promptToast()
    private val progressLazy = promptProgress()
    val toast: PromptDialogHolder get() = toastLazy.value
    val progress: PromptDialogHolder get() = progressLazy.value
}
