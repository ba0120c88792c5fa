/*
 * Rebuilds SportGoal objects from a Parcel for the Android Parcelable machinery.
 */
package healthrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritezo.melritec.pro.model.data.SportGoal;

import kotlin.jvm.internal.Intrinsics;

public final class SportGoalCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the order the parcel was written in: int, int, float, int. The float
        // is passed last in the constructor call.
        int firstValue = parcel.readInt();
        int secondValue = parcel.readInt();
        float floatValue = parcel.readFloat();
        int thirdValue = parcel.readInt();
        return new SportGoal(firstValue, secondValue, thirdValue, floatValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SportGoal[size];
    }
}
