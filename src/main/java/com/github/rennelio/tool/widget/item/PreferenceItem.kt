/*
 * Builds a horizontal settings row entirely in code. The constructor reads the PreferenceItem
 * attributes, creates every child view, styles each one, then adds them in normal or reversed
 * order. All three end views are always added and only the one matching the type is visible, so
 * callers can change which one shows by setting visibility later. setEnabled passes the state on
 * to every child, so their state-dependent colors follow the row.
 */
package com.github.rennelio.tool.widget.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.github.rennelio.tool.R

/**
 * One row of a settings list: a title with an optional summary below it, and at the end, by
 * preferenceType, nothing (none), a value text (text), an image (image) or a switch (switch).
 * The views are open to the callers (titleView, summaryView, textView, imageView, switchView); the
 * ones the type does not show are gone.
 */
class PreferenceItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val titleView: TextView
    val summaryView: TextView
    val textView: TextView
    val imageView: ImageView
    val switchView: SwitchCompat

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceItem, defStyleAttr, 0)
        // A value other than the four TYPE constants shows none of the end views.
        val type = a.getInt(R.styleable.PreferenceItem_preferenceType, TYPE_NONE)
        val reverse = a.getBoolean(R.styleable.PreferenceItem_preferenceReverse, false)

        val titleLayout = LinearLayout(context)
        // The children get fixed ids from resources, so findViewById can reach them.
        titleLayout.id = R.id.preference_item_title_layout
        titleLayout.orientation = VERTICAL
        titleView = TextView(context)
        titleView.id = R.id.preference_item_title
        summaryView = TextView(context)
        summaryView.id = R.id.preference_item_summary
        titleLayout.addView(titleView)
        titleLayout.addView(summaryView)

        textView = TextView(context)
        textView.id = R.id.preference_item_text
        textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        imageView = ImageView(context)
        imageView.id = R.id.preference_item_image
        switchView = SwitchCompat(context)
        switchView.id = R.id.preference_item_switch

        titleView.text = a.getText(R.styleable.PreferenceItem_preferenceTitle)
        applyText(a, titleView, R.styleable.PreferenceItem_preferenceTitleAppearance, R.styleable.PreferenceItem_preferenceTitleColor, R.styleable.PreferenceItem_preferenceTitleSize)
        val drawablePadding = a.getDimensionPixelSize(R.styleable.PreferenceItem_preferenceTitleDrawablePadding, 0)
        titleView.compoundDrawablePadding = drawablePadding
        // This is the relative variant, so the start drawable sits on the right in right-to-left
        // layouts.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            a.getDrawable(R.styleable.PreferenceItem_preferenceTitleDrawableStart), null,
            a.getDrawable(R.styleable.PreferenceItem_preferenceTitleDrawableEnd), null
        )

        val summary = a.getText(R.styleable.PreferenceItem_preferenceSummary)
        summaryView.text = summary
        applyText(a, summaryView, R.styleable.PreferenceItem_preferenceSummaryAppearance, R.styleable.PreferenceItem_preferenceSummaryColor, R.styleable.PreferenceItem_preferenceSummarySize)
        // Without showPreferenceSummary, the summary shows only when its text is non-empty.
        val showSummary = a.getBoolean(R.styleable.PreferenceItem_showPreferenceSummary, !summary.isNullOrEmpty())
        summaryView.visibility = if (showSummary) VISIBLE else GONE

        textView.text = a.getText(R.styleable.PreferenceItem_preferenceText)
        applyText(a, textView, R.styleable.PreferenceItem_preferenceTextAppearance, R.styleable.PreferenceItem_preferenceTextColor, R.styleable.PreferenceItem_preferenceTextSize)
        // -1 marks the attribute as absent. Any value from 0 up is applied.
        a.getDimensionPixelSize(R.styleable.PreferenceItem_preferenceTextMaxWidth, -1).takeIf { it >= 0 }?.let { textView.maxWidth = it }
        a.getDimensionPixelSize(R.styleable.PreferenceItem_preferenceTextMinWidth, -1).takeIf { it >= 0 }?.let { textView.minWidth = it }

        imageView.setImageDrawable(a.getDrawable(R.styleable.PreferenceItem_preferenceImage))
        // The tint is set only when given, so the ImageView otherwise keeps its own tint.
        if (a.hasValue(R.styleable.PreferenceItem_preferenceImageTint)) {
            imageView.imageTintList = a.getColorStateList(R.styleable.PreferenceItem_preferenceImageTint)
        }
        // Every read from the TypedArray, including those inside applyText, must come before
        // recycle.
        a.recycle()

        textView.visibility = if (type == TYPE_TEXT) VISIBLE else GONE
        imageView.visibility = if (type == TYPE_IMAGE) VISIBLE else GONE
        switchView.visibility = if (type == TYPE_SWITCH) VISIBLE else GONE

        val gap = (8 * resources.displayMetrics.density).toInt()
        // A width of 0 with weight 1 gives the title block all the space the end views leave.
        val titleParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        // This is a function rather than one object because each child needs its own LayoutParams
        // instance.
        val endParams = { LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginStart = gap } }
        if (reverse) {
            // The end view comes first, the title after it.
            addView(textView, endParams())
            addView(imageView, endParams())
            addView(switchView, endParams())
            // In reversed order, the gap moves to the title block's start, between it and the end
            // views placed before it.
            addView(titleLayout, titleParams.apply { marginStart = gap })
        } else {
            addView(titleLayout, titleParams)
            addView(textView, endParams())
            addView(imageView, endParams())
            addView(switchView, endParams())
        }
    }

    /**
     * Applies the appearance first and then the explicit color and size, so those two override it.
     * getDimension returns pixels, hence COMPLEX_UNIT_PX. Without a size attribute, the
     * appearance's size stays.
     */
    private fun applyText(a: android.content.res.TypedArray, view: TextView, appearance: Int, color: Int, size: Int) {
        val appearanceId = a.getResourceId(appearance, 0)
        if (appearanceId != 0) view.setTextAppearance(appearanceId)
        // getColorStateList returns null for an absent attribute, which leaves the current color.
        a.getColorStateList(color)?.let { view.setTextColor(it) }
        if (a.hasValue(size)) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(size, view.textSize))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // setEnabled on a ViewGroup does not reach its children, so each child gets the state
        // here.
        titleView.isEnabled = enabled
        summaryView.isEnabled = enabled
        textView.isEnabled = enabled
        imageView.isEnabled = enabled
        switchView.isEnabled = enabled
    }

    companion object {
        /**
         * Values of the preferenceType attribute.
         */
        const val TYPE_NONE = 0
        const val TYPE_TEXT = 1
        const val TYPE_SWITCH = 2
        const val TYPE_IMAGE = 3
    }
}
