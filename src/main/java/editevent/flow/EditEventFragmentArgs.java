/*
 * Navigation arguments for the edit-event screen: an EventKey and a flag for editing a recurring
 * event. fromBundle rebuilds them from a Bundle and accepts only a bundle that holds both keys,
 * checking eventKey first. equals, hashCode and toString all use both fields.
 */
package editevent.flow;

import android.os.Bundle;
import android.os.Parcelable;


import com.fenrolin.mobile.data.model.EventKey;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditEventFragmentArgs implements NavArgs {
    public final boolean editRecurring;
    public final EventKey eventKey;

    public EditEventFragmentArgs(EventKey eventKey, boolean editRecurring) {
        this.eventKey = eventKey;
        this.editRecurring = editRecurring;
    }

    public static final EditEventFragmentArgs fromBundle(Bundle bundle) {
        if (bundle.containsKey("eventKey")) {
            // EventKey must be Parcelable or Serializable to be read from a bundle; otherwise
            // UnsupportedOperationException is thrown before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(EventKey.class) && !Serializable.class.isAssignableFrom(EventKey.class)) {
                throw new UnsupportedOperationException(EventKey.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type under "eventKey" makes this cast throw ClassCastException; a
            // stored null is rejected just below.
            EventKey eventKey = (EventKey) bundle.get("eventKey");
            if (eventKey == null) {
                throw new IllegalArgumentException("Argument \"eventKey\" is marked as non-null but was passed a null value.");
            }
            // The key must be present, and its value is then read with getBoolean; a non-boolean
            // value stored there reads as false.
            if (bundle.containsKey("editRecurring")) {
                return new EditEventFragmentArgs(eventKey, bundle.getBoolean("editRecurring"));
            }
            throw new IllegalArgumentException("Required argument \"editRecurring\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"eventKey\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEventFragmentArgs)) {
            return false;
        }
        EditEventFragmentArgs editEventFragmentArgs = (EditEventFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.eventKey, editEventFragmentArgs.eventKey) || this.editRecurring != editEventFragmentArgs.editRecurring) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: an eventKey hash of 10 with editRecurring true gives 10 * 31 + 1 = 311.
        return (this.editRecurring ? 1 : 0) + (this.eventKey.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditEventFragmentArgs(eventKey=");
        sb.append(this.eventKey);
        sb.append(", editRecurring=");
        return sb.append(this.editRecurring).append(')').toString();
    }
}
