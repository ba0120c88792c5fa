/*
 * Pairs a start and a destination PoiInputItemView under a switch button, inflating its layout
 * into itself as a vertical LinearLayout. initUI must be called first: it sets each field's type
 * and edit mode, installs one shared item listener and wires the switch. Field events come back
 * through itemListener, which turns the reporting view into TYPE_START or TYPE_DEST before passing
 * them to the outer Listener. focusedType is the shared state that decides where chooseToSetData
 * writes a poi and which field gets focus next, and searchActionData snapshots both fields.
 */
package com.github.rennelio.navi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.databinding.LibNaviPoiInputSearchViewBinding

/**
 * Start and destination inputs with a switch button. In edit mode (poi search page) the fields take
 * typed text; otherwise (route page) they only report clicks.
 */
class PoiInputSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Every type argument is TYPE_START or TYPE_DEST.
     */
    interface Listener {
        fun onSwitch()
        fun onClick(type: Int, info: NaviPoiInfo?)
        fun onTextChange(type: Int, text: String?)
        fun onActionSearch(type: Int)
        /** Both ends are chosen pois (no pending search text). */
        fun onFilledChange(start: NaviPoiInfo, dest: NaviPoiInfo)
    }

    /**
     * What the search action needs: the shown texts, the pending search texts (null when the field
     * shows its chosen poi) and the chosen pois.
     */
    data class SearchActionData(
        val startText: String?,
        val destText: String?,
        val searchStartText: String?,
        val searchDestText: String?,
        val startPoi: NaviPoiInfo?,
        val destPoi: NaviPoiInfo?
    )

    /**
     * Inflated with this as parent and attached, so the layout's views become children of this
     * view during construction, before the init block runs.
     */
    private val binding: LibNaviPoiInputSearchViewBinding =
        LibNaviPoiInputSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until initUI; every callback uses ?., so events before then are dropped.
     */
    private var listener: Listener? = null

    /** The field that last took focus; a chosen poi goes there. */
    private var focusedType: Int = TYPE_START

    /**
     * One instance serves both fields; the view argument tells them apart.
     */
    private val itemListener = object : PoiInputListener {
        override fun onFocusChange(view: PoiInputItemView, hasFocus: Boolean) {
            if (hasFocus) {
                // Losing focus is ignored, so focusedType keeps the last field that gained it.
                focusedType = typeOf(view)
            }
        }

        override fun onTextChange(view: PoiInputItemView, text: String?) {
            // Forwards the field's search text, not the text argument.
            listener?.onTextChange(typeOf(view), view.getSearchText())
        }

        override fun onActionSearch(view: PoiInputItemView) {
            listener?.onActionSearch(typeOf(view))
        }

        override fun onClick(view: PoiInputItemView) {
            listener?.onClick(typeOf(view), view.poiInfo)
        }
    }

    init {
        orientation = VERTICAL
    }

    private fun typeOf(view: PoiInputItemView): Int =
        if (view === binding.poiStart) TYPE_START else TYPE_DEST

    fun initUI(editMode: Boolean, listener: Listener) {
        this.listener = listener
        binding.poiStart.setPoiTypeAndEditMode(TYPE_START, editMode)
        binding.poiDest.setPoiTypeAndEditMode(TYPE_DEST, editMode)
        binding.poiStart.listener = itemListener
        binding.poiDest.listener = itemListener
        // editMode is captured when initUI runs; calling initUI again replaces this click listener
        // with one using the new mode.
        binding.imgSwitch.setOnClickListener {
            if (editMode) {
                // On the search page the fields swap their contents here.
                val start = binding.poiStart.poiInfo
                // Start values are saved before poiStart is overwritten; without that, dest would
                // receive its own values back.
                val startText = binding.poiStart.getSearchText()
                binding.poiStart.setPoi(binding.poiDest.poiInfo, binding.poiDest.getSearchText())
                binding.poiDest.setPoi(start, startText)
            }
            // The listener is told in both modes; outside edit mode the fields are left unchanged
            // here.
            this.listener?.onSwitch()
        }
    }

    fun setData(start: NaviPoiInfo?, dest: NaviPoiInfo?) {
        // Both fields get a null search text, the state chooseToSetData checks for before
        // reporting both ends filled.
        binding.poiStart.setPoi(start, null)
        binding.poiDest.setPoi(dest, null)
    }

    fun requestStartFocus(activity: FragmentActivity?) {
        // focusedType is set directly, not only by the focus callback, so chooseToSetData targets
        // this field even before focus arrives.
        focusedType = TYPE_START
        binding.poiStart.showKeyboard(activity)
    }

    fun requestDestFocus(activity: FragmentActivity?) {
        focusedType = TYPE_DEST
        binding.poiDest.showKeyboard(activity)
    }

    /**
     * Puts the poi into the focused field. When both ends then hold pois without pending text the
     * listener gets onFilledChange; otherwise focus moves to the other field.
     */
    fun chooseToSetData(info: NaviPoiInfo) {
        // Example: start holds poi A with no search text, dest is focused and B is chosen. dest
        // gets B, both pois are set with no search text, so onFilledChange(A, B) fires. Had start
        // been empty, focus would move to start instead.
        if (focusedType == TYPE_START) {
            binding.poiStart.setPoi(info, null)
        } else {
            binding.poiDest.setPoi(info, null)
        }
        val start = binding.poiStart.poiInfo
        val dest = binding.poiDest.poiInfo
        if (start != null && dest != null &&
            binding.poiStart.getSearchText() == null && binding.poiDest.getSearchText() == null
        ) {
            listener?.onFilledChange(start, dest)
        } else if (focusedType == TYPE_START) {
            // Focus moves to the other field so the next chosen poi fills it.
            requestDestFocus(null)
        } else {
            requestStartFocus(null)
        }
    }

    /**
     * Rebuilt from the fields' current state on every read, not cached.
     */
    val searchActionData: SearchActionData
        get() = SearchActionData(
            binding.poiStart.getText(),
            binding.poiDest.getText(),
            binding.poiStart.getSearchText(),
            binding.poiDest.getSearchText(),
            binding.poiStart.poiInfo,
            binding.poiDest.poiInfo
        )

    companion object {
        // Also the values passed to each field by setPoiTypeAndEditMode.
        const val TYPE_START = 0
        const val TYPE_DEST = 1
    }
}
