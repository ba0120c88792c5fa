package app.ui.handlers

import app.sync.DietRecommendations
import com.pritezo.melritec.pro.ui.CommonWebFragment

/**
 * Runs on [CommonWebFragment]. Saves the user id, diet type, date and content
 * of [webSource] through the fragment's diet repository.
 */
class WebDataSaver(
    private val fragment: CommonWebFragment,
    private val webSource: DietRecommendations,
) {

    suspend fun execute() {
        val repo = fragment.dietRepository
        val advice = webSource
        // No field is checked here. An empty content or any date is passed through as it is.
        repo.saveAdvice(advice.userId, advice.dietType, advice.date, advice.content)
    }
}
