/*
 * Adds one boolean to the view's saved state and writes it as a single byte, 1 or 0, after the
 * superclass data. It is read back in the same order, and any non-zero byte reads as true.
 */
package app.refresh;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelCreator;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(22);
    public final boolean checked;

    public SavedState(Parcelable parcelable, boolean z) {
        super(parcelable);
        this.checked = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public SavedState(Parcel in) {
        super(in);
        this.checked = in.readByte() != 0;
    }

}
