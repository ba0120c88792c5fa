/*
 * Holds one nullable Uri per picture slot plus the send state, both as StateFlows that
 * FeedbackFragment collects. It sends the feedback through FeedbackRepository.
 */
package com.pritezo.melritec.pro.ui.settings

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Uninitialized
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The feedback being written: the pictures picked for its [IMAGE_COUNT] slots, and sending it with
 * the contact and the text.
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val feedbackRepository: FeedbackRepository,
) : ViewModel() {

    /**
     * Always IMAGE_COUNT entries, with null for an empty slot.
     */
    private val _images = MutableStateFlow<List<Uri?>>(List(IMAGE_COUNT) { null })
    val images: StateFlow<List<Uri?>> = _images

    private val _asyncCommit = MutableStateFlow<Async<Unit>>(Uninitialized)
    val asyncCommit: StateFlow<Async<Unit>> = _asyncCommit

    fun setImage(index: Int, uri: Uri?) {
        // Replaces the list with a changed copy so that the StateFlow emits. An index outside 0 to
        // 3 throws.
        _images.update { list -> list.toMutableList().also { it[index] = uri } }
    }

    fun commit(contact: String, content: String, appVersion: String) {
        // Ignored while a send is running, so repeated taps send once.
        if (_asyncCommit.value is Loading) return
        _asyncCommit.value = Loading()
        viewModelScope.launch {
            _asyncCommit.value = try {
                // Empty slots are dropped and order is kept: [null, a, null, b] sends [a, b].
                feedbackRepository.feedback(contact, content, _images.value.filterNotNull(), appVersion)
                Success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail(e)
            }
        }
    }

    companion object {
        const val IMAGE_COUNT = 4
    }
}
