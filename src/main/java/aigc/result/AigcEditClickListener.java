/*
 * Routes clicks on the AIGC edit screen to the fragment, choosing the action from the type fixed
 * at construction: a count label, image picking, image removal or starting generation. Each branch
 * reads or changes state held on the fragment (view binding, selected count, image URI, algorithm
 * adapter). The generate branch combines that state into one view-model call. Every branch returns
 * Unit.
 */
package aigc.result;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.pritezo.melritec.pro.model.aigc.AigcAlgorithm;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel;

import java.util.List;

import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcAlgorithmAdapter;
import com.pritezo.melritec.pro.utils.EditTextExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Click handlers of the AIGC edit screen; {@code type} selects which one.
 */
public final class AigcEditClickListener extends Lambda implements Function1 {
    /**
     * 0 handles count labels, 1 picks an image and 2 clears it; any other value starts generation.
     */
    public final int type;
    public final AigcEditFragment fragment;

    public AigcEditClickListener(AigcEditFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        AigcEditFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // one of the count labels was clicked
                    View view = (View) arg;
                    // The labels map to indices 0 to 3 in order; a view that matches none of them
                    // is ignored.
                    if (view.equals(fragment.getViewBind().tvCount1)) {
                        fragment.selectCount(0);
                    } else if (view.equals(fragment.getViewBind().tvCount2)) {
                        fragment.selectCount(1);
                    } else if (view.equals(fragment.getViewBind().tvCount3)) {
                        fragment.selectCount(2);
                    } else if (view.equals(fragment.getViewBind().tvCount4)) {
                        fragment.selectCount(3);
                    }
                    return unit;
                }
            case 1:
                fragment.pickImage(1);
                return unit;
            case 2:
                // With the URI cleared, a later generate click passes null as the image.
                fragment.setImageUri(null);
                return unit;
            default:
                {
                    AigcAlgorithmAdapter algorithmAdapter = fragment.algorithmAdapter;
                    Integer selectedPosition = algorithmAdapter.getSelectedIndex();
                    AigcAlgorithm algorithm;
                    // The adapter's item is read only when an index is selected, so with no
                    // selection the algorithm stays null.
                    if (selectedPosition != null) {
                        algorithm = algorithmAdapter.getSelectedItem();
                    } else {
                        algorithm = null;
                    }
                    // Generation needs both an algorithm and a count; if either is missing, the
                    // click does nothing.
                    if (algorithm != null) {
                        Integer selectedCount = fragment.selectedCount;
                        if (selectedCount != null) {
                            // The stored count is a zero-based label index, so the request asks
                            // for one more: the third label, index 2, asks for 3 results.
                            int times = selectedCount.intValue() + 1;
                            AigcEditViewModel model = fragment.getViewModel();
                            EditText editTextContent = fragment.getViewBind().editTextContent;
                            // The prompt text is the edit field's content with surrounding
                            // whitespace trimmed.
                            String content = EditTextExtKt.getTrimText(editTextContent);
                            Uri imageUri = fragment.imageUri;
                            model.generate(algorithm, content, imageUri, times);
                        }
                    }
                    return unit;
                }
        }
    }
}
