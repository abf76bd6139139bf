/*
 * Holds the two navigation arguments for the location details screen, a LocationKey and a
 * sub-location id, and reads them back from a Bundle. fromBundle requires both keys and rejects a
 * null key by throwing IllegalArgumentException. equals, hashCode and toString all use both
 * values, so instances behave as value objects.
 */
package app.locationdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import com.fenrolin.mobile.data.model.LocationKey;

import java.io.Serializable;

public final class LocationDetailsFragmentArgs implements NavArgs {
    public final LocationKey locationKey;
    public final int subLocationId;

    public LocationDetailsFragmentArgs(LocationKey locationKey, int subLocationId) {
        this.locationKey = locationKey;
        this.subLocationId = subLocationId;
    }

    public static LocationDetailsFragmentArgs fromBundle(Bundle bundle) {
        LocationKey _locationKey;
        // Set before any read, so the stored LocationKey can be rebuilt with this class's class
        // loader.
        bundle.setClassLoader(LocationDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("locationKey")) {
            // A runtime type check: a LocationKey can only sit in a Bundle if it is Parcelable or
            // Serializable, otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(LocationKey.class) || Serializable.class.isAssignableFrom(LocationKey.class)) {
                _locationKey = (LocationKey) bundle.get("locationKey");
                if (_locationKey == null) {
                    throw new IllegalArgumentException("Argument \"locationKey\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(LocationKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"locationKey\" is missing and does not have an android:defaultValue");
        }

        LocationKey _locationKeyFinal = _locationKey;
        int _subLocationId;
        if (bundle.containsKey("subLocationId")) {
            // Reached only after containsKey succeeds, because getInt returns 0 for a missing key
            // and that would hide the omission.
            _subLocationId = bundle.getInt("subLocationId");
        } else {
            throw new IllegalArgumentException("Required argument \"subLocationId\" is missing and does not have an android:defaultValue");
        }

        return new LocationDetailsFragmentArgs(_locationKeyFinal, _subLocationId);
    }


    @Override
    public String toString() {
        return "LocationDetailsFragmentArgs(locationKey=" + this.locationKey + ", subLocationId=" + this.subLocationId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationDetailsFragmentArgs)) {
            return false;
        } else {
            LocationDetailsFragmentArgs that = (LocationDetailsFragmentArgs)other;
            if (!Intrinsics.areEqual(this.locationKey, that.locationKey)) {
                return false;
            } else {
                return this.subLocationId == that.subLocationId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Assumes locationKey is non-null, which fromBundle enforces. For example, a key hash of 7
        // and an id of 3 give 7*31+3=220.
        int result = this.locationKey.hashCode();
        result = result * 31 + Integer.hashCode(this.subLocationId);
        return result;
    }
}
