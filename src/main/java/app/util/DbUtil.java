/*
 * Static shortcuts that let Java callers use two Kotlin prompt helpers in PromptsKt. Each call
 * fills in the arguments the Kotlin side would take as defaults, so callers pass only the holder
 * and the failure, or only the fragment.
 */
package app.util;

import androidx.fragment.app.Fragment;

import com.github.rennelio.tool.dialog.prompt.PromptAutoCancel;
import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;
import com.pritezo.melritec.pro.utils.PromptsKt;

import kotlin.Lazy;

/**
 * Prompt helpers that the R8 build gathered under this name: the default-argument forms of
 * com.pritezo.melritec.pro.utils.Prompts.kt (showFailed(throwable), promptToast()).
 */
public abstract class DbUtil {

    /**
     * Logs the failure and shows its readable message on the holder (nothing for a cancellation):
     * PromptDialogHolder.showFailed(throwable) with its defaults.
     */
    public static void showError(PromptDialogHolder holder, Throwable throwable) {
        PromptsKt.showFailed(holder, throwable, false, false, PromptAutoCancel.DEFAULT, 0);
    }

    /** The fragment's toast holder, built on first use: Fragment.promptToast() with no tag. */
    public static Lazy<PromptDialogHolder> toastLazy(Fragment fragment) {
        // Nothing is built here. The Lazy creates the holder the first time its value is read, and
        // later reads return that same holder.
        return PromptsKt.promptToast(fragment, null);
    }
}
