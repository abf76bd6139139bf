/*
 * Date-picker validator that accepts a date only when it is at or after startDate. When parceled
 * it writes just that long, which CREATOR reads back to rebuild an equal validator.
 */
package editevent.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import kotlin.jvm.internal.Intrinsics;

public final class StartDateValidator implements CalendarConstraints.DateValidator {
    public final long startDate;

    public static final Parcelable.Creator<StartDateValidator> CREATOR = new Parcelable.Creator<StartDateValidator>() {
        @Override
        public StartDateValidator createFromParcel(Parcel source) {
            return new StartDateValidator(source.readLong());
        }

        @Override
        public StartDateValidator[] newArray(int size) {
            return new StartDateValidator[size];
        }
    };

    public StartDateValidator(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isValid(long date) {
        // The bound is inclusive: with startDate 5000, a date of 5000 passes and 4999 is rejected.
        return date >= this.startDate;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.startDate);
    }
}
