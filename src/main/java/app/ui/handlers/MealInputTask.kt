package app.ui.handlers

import app.ui.dialog.MealInputDialog
import com.pritezo.melritec.pro.ui.CommonWebFragment
import java.util.Date

/**
 * Loads today's diet records and takes the content of the first record whose
 * `dietType` matches [infoClazz]. Shows that text, or an empty one, in a
 * [MealInputDialog] that reports back through a [ModeLambda] callback.
 */
internal class MealInputTask(
    private val fragment: CommonWebFragment,
    private val infoClazz: Int,
) {

    suspend fun execute() {
        // The repository call may return null, so every later step is null-safe.
        val allDiet = fragment.dietRepository.getDietEntities(Date())
        val filtered = allDiet?.filter { it.dietType == infoClazz }
        // A null list, no record of this type or a null content all leave seedText null, and the
        // dialog then gets an empty string.
        val seedText = filtered?.takeIf { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.firstOrNull()?.content
        val dialog = MealInputDialog(infoClazz, seedText.orEmpty(), ModeLambda(infoClazz, 0, fragment))
        dialog.show(fragment.requireActivity().supportFragmentManager, "meal_input")
    }
}
