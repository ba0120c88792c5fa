/*
 * Clears the view model's text list, then passes the question to its AudioHelper.
 */
package app.chat

class AudioAskStarter(
    private val question: String,
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke() {
        viewModel.textList.clear()
        (viewModel.activityHelper.get() as AudioHelper).ask(question)
    }
}
