/*
 * Keeps the prompt it shows in its arguments bundle, so the latest prompt survives a recreation of
 * the fragment: newInstance writes it, update overwrites it, and onStart reads it back and applies
 * it. onCreateDialog picks the theme, and onCreateView builds the views and reads the themed
 * colours, sizes and icons. apply then sets the views, the window flags and the auto dismiss
 * timer. Every dismissal, by timer, user or holder, ends in onDismiss, which marks the fragment
 * inactive and tells the holder's listener the prompt id.
 */
package com.github.rennelio.tool.dialog.prompt

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.github.rennelio.tool.R

/**
 * The dialog of [PromptDialogHolder]: an icon (or a progress circle) above a text, styled by the
 * PromptDialog attributes of its theme (the holder's theme, else the theme's promptDialogTheme,
 * else BasePromptDialogTheme).
 */
class PromptDialogFragment : DialogFragment() {

    /**
     * One prompt as plain values. toBundle and fromBundle use the same keys, so a round trip
     * through the arguments gives the same prompt. duration is in milliseconds, and 0 or less
     * means no auto dismiss.
     */
    internal class Prompt(
        val type: Int,
        val text: CharSequence?,
        val intercept: Boolean,
        val cancelable: Boolean,
        val duration: Long,
        val promptId: Int,
    ) {
        fun toBundle(bundle: Bundle) {
            bundle.putInt(KEY_TYPE, type)
            bundle.putCharSequence(KEY_TEXT, text)
            bundle.putBoolean(KEY_INTERCEPT, intercept)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            bundle.putLong(KEY_DURATION, duration)
            bundle.putInt(KEY_PROMPT_ID, promptId)
        }

        companion object {
            fun fromBundle(bundle: Bundle): Prompt = Prompt(
                bundle.getInt(KEY_TYPE),
                bundle.getCharSequence(KEY_TEXT),
                bundle.getBoolean(KEY_INTERCEPT),
                bundle.getBoolean(KEY_CANCELABLE),
                bundle.getLong(KEY_DURATION),
                bundle.getInt(KEY_PROMPT_ID),
            )
        }
    }

    /**
     * The holder sets it on every show. Only the last one set is told on dismiss, not the ones it
     * replaced.
     */
    internal var dismissListener: PromptDialogHolder.OnPromptDismissListener? = null

    /**
     * False once dismissed: the holder then shows its next prompt in a new fragment.
     */
    internal var active = true

    /**
     * Runs the auto dismiss on the main thread; every path that ends the view or the dialog
     * removes the pending runnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * dismissAllowingStateLoss lets the timer fire even after the host has saved its state, where
     * a plain dismiss would throw.
     */
    private val autoDismiss = Runnable { dismissAllowingStateLoss() }

    private var imageView: ImageView? = null
    private var progressView: ProgressBar? = null
    private var textView: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 0 means the holder gave no theme. Example: if the context's theme doesn't set
        // promptDialogTheme, resolveAttribute fails and BasePromptDialogTheme is used.
        val themeId = requireArguments().getInt(KEY_THEME)
        val theme = if (themeId != 0) themeId else {
            val value = TypedValue()
            if (requireContext().theme.resolveAttribute(R.attr.promptDialogTheme, value, true) && value.resourceId != 0) {
                value.resourceId
            } else {
                R.style.BasePromptDialogTheme
            }
        }
        return AppCompatDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireDialog().context
        // The attributes are read from the dialog's context, so they come from the theme chosen in
        // onCreateDialog; each falls back to a library default when the theme doesn't set it.
        val a = context.obtainStyledAttributes(R.styleable.PromptDialog)
        val iconTint = a.getColor(
            R.styleable.PromptDialog_prompt_icon_tint_color,
            ContextCompat.getColor(context, R.color.dft_prompt_icon_tint_color)
        )
        val textColor = a.getColor(
            R.styleable.PromptDialog_prompt_text_color,
            ContextCompat.getColor(context, R.color.dft_prompt_text_color)
        )
        val progressSize = a.getDimensionPixelSize(
            R.styleable.PromptDialog_prompt_icon_progress_default_size,
            context.resources.getDimensionPixelSize(R.dimen.dft_prompt_icon_progress_default_size)
        )
        // Without a size in the theme, the icon wraps its drawable.
        val iconSize = a.getDimensionPixelSize(R.styleable.PromptDialog_prompt_icon_normal_size, ViewGroup.LayoutParams.WRAP_CONTENT)
        val background = a.getResourceId(R.styleable.PromptDialog_prompt_background, R.drawable.prompt_dft_background)
        icons[TYPE_SUCCESS] = a.getResourceId(R.styleable.PromptDialog_prompt_icon_success, R.drawable.ic_round_done_48)
        icons[TYPE_FAILED] = a.getResourceId(R.styleable.PromptDialog_prompt_icon_failed, R.drawable.ic_round_close_48)
        icons[TYPE_INFO] = a.getResourceId(R.styleable.PromptDialog_prompt_icon_info, R.drawable.ic_outline_info_48)
        gravity = a.getInt(R.styleable.PromptDialog_prompt_gravity, Gravity.CENTER)
        a.recycle()

        // 16 dp in pixels: with density 2.0, that is 32 px of padding and 16 px above the text.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.setBackgroundResource(background)

        val image = ImageView(context)
        image.id = R.id.view_prompt_img
        image.imageTintList = ColorStateList.valueOf(iconTint)
        layout.addView(image, LinearLayout.LayoutParams(iconSize, iconSize))

        // Both the icon and the progress circle are added; apply shows one and hides the other.
        val progress = ProgressBar(context)
        progress.isIndeterminate = true
        progress.indeterminateTintList = ColorStateList.valueOf(iconTint)
        layout.addView(progress, LinearLayout.LayoutParams(progressSize, progressSize))

        val text = TextView(context)
        text.id = R.id.view_prompt_text
        text.setTextColor(textColor)
        text.gravity = Gravity.CENTER
        val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.topMargin = padding / 2
        layout.addView(text, textParams)

        imageView = image
        progressView = progress
        textView = text
        return layout
    }

    /**
     * onCreateView fills these before apply reads them. The TYPE_PROGRESS slot stays 0 because a
     * progress prompt shows the ProgressBar instead. onStart applies gravity to the window.
     */
    private val icons = IntArray(4)
    private var gravity = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the layout's own background visible.
        requireDialog().window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
        }
        // Runs on every start, so when the host returns to the foreground the prompt is applied
        // again and its auto dismiss countdown restarts from the full duration.
        apply(Prompt.fromBundle(requireArguments()))
    }

    /**
     * Shows another prompt in this dialog (new text, icon, flags and auto cancel).
     */
    internal fun update(prompt: Prompt) {
        // The arguments are written first, so a prompt given before the views exist, or after they
        // were torn down, is still applied by the next onStart.
        prompt.toBundle(requireArguments())
        // Applies at once only while the dialog and its views exist.
        if (dialog != null && textView != null) {
            apply(prompt)
        }
    }

    private fun apply(prompt: Prompt) {
        val dialog = requireDialog()
        // isCancelable covers the back key, and setCanceledOnTouchOutside covers touches outside
        // the prompt.
        isCancelable = prompt.cancelable
        dialog.setCanceledOnTouchOutside(prompt.cancelable)
        dialog.window?.let {
            if (prompt.intercept) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            } else {
                // Touches go to the screen below, like a toast.
                it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
            // Cleared in both cases, so the screen behind is never dimmed.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        if (prompt.type == TYPE_PROGRESS) {
            imageView?.visibility = View.GONE
            progressView?.visibility = View.VISIBLE
        } else {
            progressView?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            // For every type but progress, prompt.type is 0 to 2 and indexes icons.
            imageView?.setImageResource(icons[prompt.type])
        }
        textView?.text = prompt.text
        // An empty or null text hides the TextView, leaving only the icon or the progress circle.
        textView?.visibility = if (prompt.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Any earlier timer is removed first, so a replaced prompt's countdown can't dismiss the
        // new one. A duration of 0 keeps the prompt shown until it is dismissed.
        handler.removeCallbacks(autoDismiss)
        if (prompt.duration > 0) {
            handler.postDelayed(autoDismiss, prompt.duration)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Marked inactive before the listener runs, so a prompt shown from the listener gets a new
        // fragment instead of updating this one.
        active = false
        handler.removeCallbacks(autoDismiss)
        // The id read here belongs to the last prompt applied, since update rewrites the
        // arguments.
        val args = arguments ?: return
        dismissListener?.onPromptDismiss(args.getInt(KEY_PROMPT_ID))
    }

    /**
     * Dropping the view references makes update skip apply until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(autoDismiss)
        imageView = null
        progressView = null
        textView = null
    }

    companion object {
        internal const val TYPE_SUCCESS = 0
        internal const val TYPE_FAILED = 1
        internal const val TYPE_INFO = 2
        internal const val TYPE_PROGRESS = 3

        private const val KEY_THEME = "theme"
        private const val KEY_TYPE = "type"
        private const val KEY_TEXT = "text"
        private const val KEY_INTERCEPT = "intercept"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_DURATION = "duration"
        private const val KEY_PROMPT_ID = "prompt_id"

        /**
         * A theme of 0 leaves the choice to onCreateDialog.
         */
        internal fun newInstance(theme: Int, prompt: Prompt): PromptDialogFragment {
            val fragment = PromptDialogFragment()
            val args = Bundle()
            args.putInt(KEY_THEME, theme)
            prompt.toBundle(args)
            fragment.arguments = args
            return fragment
        }
    }
}
