/*
 * Routes a dialog button click to one of three actions chosen by the kind passed in: leaving
 * navigation on the host activity, deleting selected feedback, or finishing a feedback chat. Each
 * branch casts the owning dialog to the type it expects and reaches its handler through the
 * activity or parent fragment. A kind that does not match the owner's real class throws
 * ClassCastException.
 */
package app.navi2

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity
import com.pritezo.melritec.pro.ui.settings.feedback.DeleteFeedbackFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackChatFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment
import com.pritezo.melritec.pro.ui.settings.feedback.FinishFeedbackFragment
import com.pritezo.melritec.pro.ui.settings.feedback.OnDeleteListListener
import kotlinx.coroutines.launch

class DialogClickListener(
    private val owner: AppCompatDialogFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    /**
     * The pressed button index is ignored, so any button wired to this listener triggers the
     * action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val fragment = owner as ConfirmDialogFragment
                val activity = fragment.activity
                // A null activity fails this check, so a detached fragment does nothing.
                if (activity is AlarmEditable) {
                    (activity as BdNaviActivity).exitNavi()
                }
            }
            1 -> {
                val fragment = owner as DeleteFeedbackFragment
                val parent = fragment.parentFragment as OnDeleteListListener
                val feedbackManager = (parent as FeedbackListFragment).feedbackManager
                val viewLifecycleOwner = feedbackManager.feedbackListFragment.viewLifecycleOwner
                // The work runs in the list fragment's view lifecycle scope, so it is cancelled if
                // that view is destroyed. Reading viewLifecycleOwner throws if the fragment has no
                // view.
                viewLifecycleOwner.lifecycleScope.launch { feedbackManager.deleteSelectedFeedback() }
            }
            else -> {
                val fragment = owner as FinishFeedbackFragment
                val parent = fragment.parentFragment as FinishFeedbackFragment.OnFinishFeedbackListener
                val feedbackChatHelper = (parent as FeedbackChatFragment).feedbackChatHelper
                val viewLifecycleOwner = feedbackChatHelper.feedbackChatFragment.viewLifecycleOwner
                // This is the same pattern as the delete branch, scoped to the chat fragment's
                // view.
                viewLifecycleOwner.lifecycleScope.launch { feedbackChatHelper.finishFeedback() }
            }
        }
    }
}
