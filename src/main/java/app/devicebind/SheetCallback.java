/*
 * A bottom sheet callback whose type decides what target is and how it reacts. Type 0 holds a
 * DeviceBindFragment and calls updateSheetState(false) when the sheet reaches state 3. Type 1
 * holds a RatioBottomSheetLayout and drives its fab scale and arrow rotation from the slide
 * offset. Any other type holds a BottomSheetDialog and cancels it when the sheet reaches state 5.
 */
package app.devicebind;

import android.view.View;

import bottomsheet.BottomSheetCallback;
import bottomsheet.BottomSheetDialog;
import sheet.SheetLayout;

import com.github.rennelio.tool.widget.bottomsheet.RatioBottomSheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;

import java.lang.ref.Reference;

public final class SheetCallback extends BottomSheetCallback {
    public final int type;

    public final Object target;

    private final void onStateSettled(View view, int state) {
    }

    private final void resetFab(View view, float offset) {
    }

    private final void resetRotation(View view, float offset) {
    }

    public SheetCallback(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onSlide(View view, float offset) {
        View arrowView;
        switch (this.type) {
            case 0:
                break;
            case 1:
                SheetLayout sheetLayout = (RatioBottomSheetLayout) this.target;
                // Scaling applies only when the layout enables it, and only if it has a fab. The
                // arrow rotation below happens either way.
                if (sheetLayout.scaleFabOnSlide) {
                    FloatingActionButton floatingActionButton = sheetLayout.getFab();
                    if (floatingActionButton != null) {
                        // Uses the absolute offset, so sliding either way shrinks the fab: offset
                        // 0 gives 1.0, ±0.5 gives 0.5 and ±1 gives 0.
                        float fAbs = 1.0f - Math.abs(offset);
                        floatingActionButton.setScaleX(fAbs);
                        floatingActionButton.setScaleY(fAbs);
                    }
                }
                // The arrow is held through a Reference. If it is missing or has been cleared, no
                // rotation is applied.
                Reference reference = sheetLayout.arrowViewRef;
                if (reference != null) {
                    arrowView = (View) reference.get();
                } else {
                    arrowView = null;
                }
                if (arrowView != null) {
                    // An offset of 0.5 rotates 90°, 1 rotates 180° and -1 rotates -180°.
                    arrowView.setRotation(offset * 180.0f);
                    break;
                }
                break;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int state) {
        int type = this.type;
        switch (type) {
            case 0:
                // 3: expanded
                if (state == 3) {
                    DeviceBindFragment.updateSheetState((DeviceBindFragment) this.target, false);
                    return;
                }
                return;
            case 1:
                return;
            default:
                // 5: hidden
                if (state == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                    return;
                }
                return;
        }
    }
}
