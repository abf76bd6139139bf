/*
 * Date-picker validator that accepts a date only when it is at or after minDate. When parceled it
 * stores that bound as a single long, so the constraint survives the picker's saved state.
 */
package editevent.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import kotlin.jvm.internal.Intrinsics;

public final class MinDateValidator implements CalendarConstraints.DateValidator {
    public final long minDate;

    public static final Parcelable.Creator<MinDateValidator> CREATOR = new Parcelable.Creator<MinDateValidator>() {
        @Override
        public MinDateValidator createFromParcel(Parcel source) {
            // Reads back the single long written by writeToParcel; the two methods must keep the
            // same order and type.
            return new MinDateValidator(source.readLong());
        }

        @Override
        public MinDateValidator[] newArray(int size) {
            return new MinDateValidator[size];
        }
    };

    public MinDateValidator(long minDate) {
        this.minDate = minDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isValid(long date) {
        // The bound is inclusive: with minDate 1000, a date of 1000 is valid and 999 is not.
        return date >= this.minDate;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.minDate);
    }
}
