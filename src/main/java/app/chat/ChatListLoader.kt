/*
 * Hands the view model's text list to its AudioHelper for processing, reporting results through a
 * ResultHandler.
 */
package app.chat

class ChatListLoader(
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke() {
        val audioHelper = viewModel.activityHelper.get() as AudioHelper
        audioHelper.processTexts(viewModel.textList, ResultHandler(viewModel, 4))

    }
}
