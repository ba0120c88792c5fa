/*
 * One click listener class serving two adapters, chosen by kind. Kind 0 updates DialColorAdapter's
 * selection and reports the chosen color, and any other kind handles an adapter class from the
 * androidx.media3.ui package. holder is cast according to kind, so the kind must match the adapter
 * passed in.
 */
package app.dial.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter holder;
    public final int kind;
    public final int position;

    public SelectionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialColorAdapter dialColorAdapter = (DialColorAdapter) this.holder;
                int selected = this.position;
                // The selection is stored before the callback runs, so a callback that reads
                // selectedPosition sees the new value.
                dialColorAdapter.selectedPosition = selected;
                DispatchLambda callback = dialColorAdapter.onColorSelected;
                // onColorSelected is late-initialized, so a click before it is assigned throws
                // UninitializedPropertyAccessException after selectedPosition has already changed.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onColorSelected");
                    throw null;
                }
                Object color = DialColorAdapter.colors.get(selected);
                Intrinsics.checkNotNullExpressionValue(color, "colorList[position]");
                // For example, a click at position 3 sets selectedPosition to 3 and passes
                // "#FFD60A"; a click at position 11 passes the empty entry.
                callback.invoke(color);
                // Rebinding every item lets the old position hide its marker and the new one show
                // it.
                dialColorAdapter.notifyDataSetChanged();
                return;
            default:
                androidx.media3.ui.c_2 speedAdapter = (androidx.media3.ui.c_2) this.holder;
                int current = speedAdapter.c;
                int clicked = this.position;
                androidx.media3.ui.i_2 controlView = speedAdapter.d;
                // Entry b[clicked] is passed on only when the clicked position differs from field
                // c, and k is dismissed in either case.
                if (clicked != current) {
                    androidx.media3.ui.i_2.b(controlView, speedAdapter.b[clicked]);
                }
                controlView.k.dismiss();
                return;
        }
    }
}
