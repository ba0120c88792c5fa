/*
 * Provides one point-of-interest input row: a type icon and a text field whose focus changes, text
 * changes, search action and clicks are all forwarded to the listener, with this view as the
 * source. Callers set the role (start or destination) and the edit mode together, then fill the
 * field from a NaviPoiInfo or from typed search text. getSearchText tells real user text apart
 * from text that only mirrors the chosen point. Saved state keeps the type, mode, point and that
 * search text, and restoring replays setPoiTypeAndEditMode before setPoi.
 */
package com.github.rennelio.navi.widget

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.github.rennelio.navi.R
import com.github.rennelio.navi.databinding.LibNaviPoiInputItemViewBinding
import com.github.rennelio.navi.NaviPoiInfo
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged

class PoiInputItemView : RelativeLayout {

    /**
     * Inflated in the property initializer and attached to this view, so the binding exists before
     * the constructor body wires its listeners.
     */
    private val binding: LibNaviPoiInputItemViewBinding =
        LibNaviPoiInputItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as true, so showKeyboard works even before setPoiTypeAndEditMode is called.
     */
    private var editMode = true

    private var poiType: Int = DEFAULT_POI_TYPE

    var poiInfo: NaviPoiInfo? = null
        private set

    var listener: PoiInputListener? = null

    /**
     * The listener is read only when an event fires, so it can be assigned after construction.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        binding.editPoi.setOnFocusChangeListener { _, hasFocus -> listener?.onFocusChange(this, hasFocus) }
        binding.editPoi.doAfterTextChanged { listener?.onTextChange(this, it?.toString()) }
        // Only the search action is consumed (true); any other action returns false so the
        // editor's default handling still runs.
        binding.editPoi.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { listener?.onActionSearch(this); true } else false
        }
        binding.editPoi.setOnClickListener { listener?.onClick(this) }
    }

    private fun applyEditMode(enabled: Boolean) {
        editMode = enabled
        if (editMode) {
            binding.editPoi.inputType = InputType.TYPE_CLASS_TEXT
            binding.editPoi.isFocusable = true
            binding.editPoi.isFocusableInTouchMode = true
        } else {
            // The field becomes non-editable and non-focusable, but clicks still reach the
            // listener through the click handler set in the constructor.
            binding.editPoi.inputType = InputType.TYPE_NULL
            binding.editPoi.isFocusable = false
            binding.editPoi.isFocusableInTouchMode = false
        }
    }

    private fun applyPoiType(poiType: Int) {
        this.poiType = poiType
        // Any other value is stored but leaves the icon and hint as they were.
        when (poiType) {
            TYPE_START -> {
                binding.imgType.setImageResource(R.drawable.lib_navi_shape_poi_type_start)
                binding.editPoi.setHint(R.string.lib_navi_input_start_tips)
            }

            TYPE_DEST -> {
                binding.imgType.setImageResource(R.drawable.lib_navi_shape_poi_type_dest)
                binding.editPoi.setHint(R.string.lib_navi_input_dest_tips)
            }
        }
    }

    fun setPoiTypeAndEditMode(poiType: Int, editMode: Boolean) {
        applyPoiType(poiType)
        applyEditMode(editMode)
    }

    fun showKeyboard(fragmentActivity: FragmentActivity?) {
        if (!editMode) {
            return
        }
        // The passed activity is preferred, then the view's context if it is an Activity; with
        // neither, no keyboard is shown.
        val activity: Activity = fragmentActivity
            ?: context as? Activity
            ?: return
        // Focus is requested first so the keyboard has a focused field to attach to.
        binding.editPoi.requestFocus()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.editPoi, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * @param poi NaviPoiInfo.EMPTY means my location
     * @param searchText null or empty to use poi.name
     */
    fun setPoi(poi: NaviPoiInfo?, searchText: String?) {
        this.poiInfo = poi
        if (!searchText.isNullOrEmpty()) {
            binding.editPoi.setText(searchText)
        } else {
            // With no search text, MY_POSITION shows the localized my-location string, and a null
            // poi sets null text, which empties the field.
            if (poi == NaviPoiInfo.MY_POSITION) {
                binding.editPoi.setText(R.string.lib_navi_my_location)
            } else {
                binding.editPoi.setText(poi?.name)
            }
        }
    }

    fun getText(): String {
        return binding.editPoi.text.toString()
    }

    /**
     * @return null means there is no search text.
     */
    fun getSearchText(): String? {
        val inputText = binding.editPoi.text.toString()
        val poi = poiInfo
        return when {
            // These cases undo setPoi's display: with poi name "Park", input "Park" gives null,
            // while "Park A" is returned as typed.
            inputText.isEmpty() -> null

            // Uses poi name
            inputText == poi?.name -> null

            poi == NaviPoiInfo.MY_POSITION && inputText == context.getString(R.string.lib_navi_my_location) -> null

            else -> inputText
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Requires an exact class match, so subclasses and foreign states take the else branch.
        if (state != null && state.javaClass == SavedState::class.java) {
            val savedState = state as SavedState
            this.setPoiTypeAndEditMode(savedState.poiType, savedState.editMode)
            this.setPoi(savedState.poiInfo, savedState.searchText)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = SavedState(super.onSaveInstanceState())
        state.poiType = this.poiType
        state.editMode = this.editMode
        state.poiInfo = this.poiInfo
        // Stores the search text rather than the raw field text, so text that only mirrors the poi
        // is rebuilt from the poi on restore.
        state.searchText = this.getSearchText()
        return state
    }

    companion object {
        private const val TYPE_START = 0
        private const val TYPE_DEST = 1

        /**
         * Public, while the type constants themselves are private.
         */
        const val DEFAULT_POI_TYPE = TYPE_START
    }

}
