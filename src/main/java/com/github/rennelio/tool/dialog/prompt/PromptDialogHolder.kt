/*
 * Every show call builds a Prompt and either hands it to the fragment already shown, which updates
 * in place, or creates a fragment with the holder's theme and shows it under tag. The current
 * field remembers that new fragment, because fragment.show only schedules a transaction and
 * findFragmentByTag doesn't find the fragment until it runs; shownFragment checks both. A fragment
 * stops counting once it is inactive or being removed, states that dismiss and the fragment's own
 * onDismiss bring about.
 */
package com.github.rennelio.tool.dialog.prompt

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager

/**
 * Shows one prompt at a time (success, failed, info or progress) as a dialog fragment kept in
 * [fragmentManager] under [tag]: a new prompt replaces the text and icon of the one shown.
 *
 * intercept: the prompt blocks touches on the screen below while shown (otherwise touches pass
 * through, like a toast); cancelable: back and a touch outside dismiss it; promptId: handed back to
 * the listener when the prompt goes away.
 */
class PromptDialogHolder @JvmOverloads constructor(
    val context: Context,
    private val fragmentManager: FragmentManager,
    private val tag: String?,
    @StyleRes private val theme: Int = 0,
) {

    /**
     * Told when a prompt of this holder is dismissed (by itself, by the user or by [dismiss]).
     */
    fun interface OnPromptDismissListener {
        fun onPromptDismiss(promptId: Int)
    }

    @JvmOverloads
    fun showSuccess(text: CharSequence, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        show(PromptDialogFragment.TYPE_SUCCESS, text, intercept, cancelable, autoCancel, promptId, listener)
    }

    @JvmOverloads
    fun showSuccess(@StringRes resId: Int, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        showSuccess(context.getString(resId), intercept, cancelable, autoCancel, promptId, listener)
    }

    fun showSuccess(@StringRes resId: Int, listener: OnPromptDismissListener?) {
        showSuccess(resId, false, false, PromptAutoCancel.DEFAULT, 0, listener)
    }

    @JvmOverloads
    fun showFailed(text: CharSequence, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        show(PromptDialogFragment.TYPE_FAILED, text, intercept, cancelable, autoCancel, promptId, listener)
    }

    @JvmOverloads
    fun showFailed(@StringRes resId: Int, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        showFailed(context.getString(resId), intercept, cancelable, autoCancel, promptId, listener)
    }

    @JvmOverloads
    fun showInfo(text: CharSequence, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        show(PromptDialogFragment.TYPE_INFO, text, intercept, cancelable, autoCancel, promptId, listener)
    }

    @JvmOverloads
    fun showInfo(@StringRes resId: Int, intercept: Boolean = false, cancelable: Boolean = false, autoCancel: PromptAutoCancel = PromptAutoCancel.DEFAULT, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        showInfo(context.getString(resId), intercept, cancelable, autoCancel, promptId, listener)
    }

    /**
     * A progress prompt stays until [dismiss] or another prompt; it blocks touches by default.
     */
    @JvmOverloads
    fun showProgress(text: CharSequence?, intercept: Boolean = true, cancelable: Boolean = false, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        show(PromptDialogFragment.TYPE_PROGRESS, text, intercept, cancelable, null, promptId, listener)
    }

    @JvmOverloads
    fun showProgress(@StringRes resId: Int, intercept: Boolean = true, cancelable: Boolean = false, promptId: Int = 0, listener: OnPromptDismissListener? = null) {
        showProgress(context.getString(resId), intercept, cancelable, promptId, listener)
    }

    /**
     * Also true while the show transaction is still pending.
     */
    fun isShowing(): Boolean {
        return shownFragment() != null
    }

    fun dismiss() {
        val fragment = shownFragment() ?: return
        // The fragment is marked inactive and forgotten before it is dismissed, so a show right
        // after creates a fresh fragment instead of updating one that is going away. Its listener
        // is still told through onDismiss.
        fragment.active = false
        current = null
        fragment.dismissAllowingStateLoss()
    }

    /**
     * The prompt fragment of this holder that is shown or about to be (its transaction may not have
     * run yet), unless it has been dismissed.
     */
    private fun shownFragment(): PromptDialogFragment? {
        // A fragment found by tag wins over current; either one is skipped when it is inactive or
        // being removed.
        val found = (fragmentManager.findFragmentByTag(tag) as? PromptDialogFragment)?.takeIf { it.active && !it.isRemoving }
        return found ?: current?.takeIf { it.active && !it.isRemoving }
    }

    private var current: PromptDialogFragment? = null

    private fun show(
        type: Int,
        text: CharSequence?,
        intercept: Boolean,
        cancelable: Boolean,
        autoCancel: PromptAutoCancel?,
        promptId: Int,
        listener: OnPromptDismissListener?,
    ) {
        // A fragment manager that has saved its state (host stopped) or is gone can't show a dialog.
        if (fragmentManager.isDestroyed || fragmentManager.isStateSaved) return
        // When the guard above returns, the prompt is dropped and its listener is never called. A
        // null autoCancel, as for progress, becomes 0 here, which means no auto dismiss.
        val duration = autoCancel?.durationFor(text) ?: 0L
        val prompt = PromptDialogFragment.Prompt(type, text, intercept, cancelable, duration, promptId)
        val shown = shownFragment()
        // Updating in place swaps the listener, so the listener of the prompt being replaced is
        // never told, and that prompt's id is lost.
        if (shown != null) {
            shown.dismissListener = listener
            shown.update(prompt)
        } else {
            val fragment = PromptDialogFragment.newInstance(theme, prompt)
            fragment.dismissListener = listener
            // current is set before show, so a show call made before the transaction runs still
            // finds this fragment.
            current = fragment
            fragment.show(fragmentManager, tag)
        }
    }
}
